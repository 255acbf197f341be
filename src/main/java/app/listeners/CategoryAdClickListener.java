/*
 * Decides per tap between a direct launch and a delayed one, driven by the activity's shared
 * savedCounter, which the other card listeners shown here also advance and store; offline taps
 * only show a toast.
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
 * Telugu card of the Funny tab: opens MainActivity with the pair "5"/"17", every fifth tap through the
 * "Show Ads..." dialog and CategoryAdDismissTaskSix.
 */
public final class CategoryAdClickListener implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryAdClickListener(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View v) {
        if (NetworkUtils.isOnline(activity)) {
            // Counts 0, 5, 10 and so on take the delayed path: with savedCounter at 5 the task is
            // posted after 1500 ms, the counter becomes 6, and the taps at 6 through 9 open
            // MainActivity directly.
            if (activity.savedCounter % 5 == 0) {
                ActivityUtils.getHandler(activity.progressDialog).postDelayed(new CategoryAdDismissTaskSix(activity), 1500);
            } else {
                AdConfig.categoryId = "5";
                AdConfig.appId = "17";
                ActivityUtils.openScreen(activity, MainActivity.class);
            }
            // Incremented on both online paths and persisted with apply(), which writes
            // asynchronously; an offline tap leaves the counter as it was.
            activity.savedCounter++;
            activity.preferences.edit().putInt(null, activity.savedCounter).apply();
        } else {
            ToastHelper.makeToast(activity, "No Internet Connection").show();
        }
    }
}
