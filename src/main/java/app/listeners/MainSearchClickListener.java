/*
 * Opens the search screen on top of the main activity. The main activity is not finished, so going
 * back returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.veldavia.world.snackvideos.Activity.MainActivity;
import com.veldavia.world.snackvideos.Activity.SearchActivity;

public final class MainSearchClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainSearchClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SearchActivity.class));
    }
}
