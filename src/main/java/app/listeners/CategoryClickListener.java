/*
 * Switches each tap between an immediate MainActivity launch and a delayed one behind the progress
 * dialog, based on the activity's shared savedCounter; when offline it shows a toast and changes
 * nothing.
 */
package app.listeners;

import android.view.View;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import app.util.NetworkUtils;
import app.util.ToastHelper;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

/**
 * Telugu card of the Love tab: opens MainActivity with the pair "5"/"7", every fifth tap through the
 * "Show Ads..." dialog and CategoryExitRunnable6.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryClickListener(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View v) {
        if (NetworkUtils.isOnline(activity)) {
            // Zero and every multiple of five go through the dialog: with the counter at 0 the
            // runnable is posted for 1500 ms, then taps at 1 to 4 set "5"/"7" and open
            // MainActivity directly.
            if (activity.savedCounter % 5 == 0) {
                ActivityUtils.getHandler(activity.progressDialog).postDelayed(new CategoryExitRunnable6(activity), 1500);
            } else {
                AdConfig.categoryId = "5";
                AdConfig.appId = "7";
                ActivityUtils.openScreen(activity, MainActivity.class);
            }
            // Both online paths increment and store the counter with an asynchronous apply(); the
            // offline branch skips this, so failed taps do not move the five-tap cycle.
            activity.savedCounter++;
            activity.preferences.edit().putInt(null, activity.savedCounter).apply();
        } else {
            ToastHelper.makeToast(activity, "No Internet Connection").show();
        }
    }
}
