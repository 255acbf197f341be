/*
 * Category tap listener that checks connectivity first; offline taps only raise a toast and leave
 * savedCounter untouched. Online, a count divisible by five posts CategoryRedirectThirdTask on the
 * progress dialog's handler for 1.5 s later. Any other count writes categoryId "3" and appId "8"
 * and opens MainActivity right away.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import app.util.NetworkUtils;
import app.util.ToastHelper;

public final class CategoryNavClickFourth implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryNavClickFourth(CategoryActivity categoryActivity) {
        activity = categoryActivity;
    }

    @Override
    public final void onClick(View view) {
        CategoryActivity activity = this.activity;
        if (NetworkUtils.isConnected(activity)) {
            // Every fifth click goes through the dialog and opens the screen after a delay
            if (activity.savedCounter % 5 == 0) {
                ActivityUtils.handlerFor(activity.progressDialog).postDelayed(new CategoryRedirectThirdTask(activity), 1500);
            } else {
                AdConfig.categoryId = "3";
                AdConfig.appId = "8";
                ActivityUtils.openActivity(activity, MainActivity.class);
            }
            // With the counter at 10, the delayed task is posted and the counter becomes 11; the
            // next four taps open MainActivity directly.
            activity.savedCounter++;
            activity.preferences.edit().putInt((String) null, activity.savedCounter).apply();
            return;
        }
        ToastHelper.create(activity, "No Internet Connection").show();
    }
}
