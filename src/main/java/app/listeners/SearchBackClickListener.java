/*
 * Back button on the search screen: forwards the click to SearchActivity.onBackPressed, so it acts
 * the same as the system back key.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.SearchActivity;

public final class SearchBackClickListener implements View.OnClickListener {
    public final SearchActivity searchActivity;

    public SearchBackClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        this.searchActivity.onBackPressed();
    }
}
