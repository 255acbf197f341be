/*
 * Handles a category button click. When a connection is present, the activity's stored click
 * counter decides whether a task is scheduled for later or MainActivity opens at once. The counter
 * is then incremented and saved. With no connection, the click only shows a toast.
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

public final class CategoryNextClickListener implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryNextClickListener(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View ev) {
        CategoryActivity activity = this.activity;
        if (NetworkUtils.isOnline(activity)) {
            // Counter values divisible by 5 take the delayed path, so counter 0 and 5 post the
            // task while 1 through 4 navigate immediately.
            if (activity.savedCounter % 5 == 0) {
                Handler handler = ActivityUtils.getHandler(activity.progressDialog);
                Runnable runnable = new CategoryRedirectWaitTask(activity);
                handler.postDelayed(runnable, 1500);
            } else {
                AdConfig.categoryId = "10";
                AdConfig.appId = "8";
                ActivityUtils.openScreen(activity, MainActivity.class);
            }
            activity.savedCounter++;
            activity.preferences.edit().putInt(null, activity.savedCounter).apply();
        } else {
            // Offline clicks leave the counter unchanged.
            ToastHelper.makeToast(activity, "No Internet Connection").show();
        }
    }
}
