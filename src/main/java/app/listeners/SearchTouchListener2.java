/*
 * Hides the soft keyboard on the search screen whenever the attached view is touched.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.veldavia.world.snackvideos.Activity.SearchActivity;

public final class SearchTouchListener2 implements View.OnTouchListener {
    public final SearchActivity activity;

    public SearchTouchListener2(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.hideKeyboard();
        // Returning false leaves the event unconsumed, so scrolling and clicks on the view still
        // work.
        return false;
    }
}
