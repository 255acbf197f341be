/*
 * Forces the soft keyboard open for the search field whenever the view this listener is attached
 * to is touched.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.veldavia.world.snackvideos.Activity.SearchActivity;

public final class SearchTouchListener implements View.OnTouchListener {
    public final SearchActivity searchActivity;

    public SearchTouchListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SearchActivity searchActivity = this.searchActivity;
        ((InputMethodManager) searchActivity.getApplicationContext().getSystemService("input_method")).showSoftInput(searchActivity.searchInput, 0);
        // Returning true consumes every touch event, including down, move and up, so the view's
        // own touch handling does not run and the keyboard is requested each time.
        return true;
    }
}
