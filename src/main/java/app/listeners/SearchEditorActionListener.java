/*
 * Runs a video search when the keyboard's search action fires. It builds the API call from the
 * token string resource, the typed query and AdConfig.appId, and enqueues it with
 * SearchResponseCallback. It then reveals the result list and hides the keyboard.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.network.RetrofitClient;
import app.network.VideoApi;
import app.util.AdConfig;
import com.veldavia.world.snackvideos.Activity.SearchActivity;
import com.veldavia.world.snackvideos.R;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity searchActivity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchActivity searchActivity = this.searchActivity;
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH; any other action returns false so the
        // TextView handles it as usual.
        if (i != 3 || searchActivity.searchInput.getText().toString() == null) {
            return false;
        }
        if (i == 3) {
            // enqueue is asynchronous, so the list is shown before results arrive; an empty query
            // is sent as it is.
            RetrofitClient.getRetrofit().create(VideoApi.class).searchVideos(searchActivity.getResources().getString(R.string.token), searchActivity.searchInput.getText().toString(), AdConfig.appId).enqueue(new SearchResponseCallback(searchActivity));
            searchActivity.resultsList.setVisibility(View.VISIBLE);
        }
        searchActivity.hideKeyboard();
        return true;
    }
}
