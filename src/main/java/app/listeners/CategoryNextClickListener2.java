/*
 * Category click listener that checks connectivity and then branches on the saved counter. It
 * either posts a delayed task for the activity, or sets the shared AdConfig ids and opens
 * MainActivity. After either branch the counter grows by one and is stored.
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

public final class CategoryNextClickListener2 implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryNextClickListener2(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View ev) {
        CategoryActivity activity = this.activity;
        if (NetworkUtils.isOnline(activity)) {
            if (activity.savedCounter % 5 == 0) {
                Handler handler = ActivityUtils.getHandler(activity.progressDialog);
                Runnable runnable = new CategoryRedirectTask(activity);
                // The task runs 1500 ms later on the Handler that the helper returns for the
                // progress dialog.
                handler.postDelayed(runnable, 1500);
            } else {
                AdConfig.categoryId = "3";
                AdConfig.appId = "7";
                ActivityUtils.openScreen(activity, MainActivity.class);
            }
            // This increment runs on both online branches, which keeps the cycle of five clicks
            // going.
            activity.savedCounter++;
            activity.preferences.edit().putInt(null, activity.savedCounter).apply();
        } else {
            ToastHelper.makeToast(activity, "No Internet Connection").show();
        }
    }
}
