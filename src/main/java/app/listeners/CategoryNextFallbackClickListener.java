/*
 * Category click handler with the same branching as the other next listeners. Online clicks either
 * post a delayed CategoryAdDismissTaskThree or open MainActivity with ids 9 and 7, split by
 * savedCounter modulo 5. The counter is then incremented and stored. Offline clicks only raise a
 * toast.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import app.util.NetworkUtils;
import app.util.ToastHelper;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

public final class CategoryNextFallbackClickListener implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryNextFallbackClickListener(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View ev) {
        CategoryActivity activity = this.activity;
        if (NetworkUtils.isOnline(activity)) {
            if (activity.savedCounter % 5 == 0) {
                Handler handler = ActivityUtils.getHandler(activity.progressDialog);
                // The task is declared by its concrete class here, but postDelayed only needs it
                // as a Runnable.
                CategoryAdDismissTaskThree runnable = new CategoryAdDismissTaskThree(activity);
                handler.postDelayed(runnable, 1500);
            } else {
                AdConfig.categoryId = "9";
                AdConfig.appId = "7";
                ActivityUtils.openScreen(activity, MainActivity.class);
            }
            activity.savedCounter++;
            // The save happens after either online branch, so a delayed click is counted before
            // its task has run.
            activity.preferences.edit().putInt(null, activity.savedCounter).apply();
        } else {
            ToastHelper.makeToast(activity, "No Internet Connection").show();
        }
    }
}
