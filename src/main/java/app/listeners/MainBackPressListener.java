/*
 * Forwards a click on a view to the main activity's normal back handling.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.MainActivity;

public final class MainBackPressListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainBackPressListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
