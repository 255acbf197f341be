/*
 * Click handler for CategoryActivity that acts only when online. It either schedules a delayed
 * task or navigates to MainActivity with ids 5 and 15, then increments and saves the activity's
 * click counter.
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

public final class CategoryNextClickListener5 implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryNextClickListener5(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View ev) {
        CategoryActivity activity = this.activity;
        if (NetworkUtils.isOnline(activity)) {
            // The modulo test reads the counter before it is incremented, so a counter of 0 takes
            // the delayed route and then becomes 1.
            if (activity.savedCounter % 5 == 0) {
                Handler handler = ActivityUtils.getHandler(activity.progressDialog);
                Runnable runnable = new CategoryDismissRunnable(activity);
                handler.postDelayed(runnable, 1500);
            } else {
                AdConfig.categoryId = "5";
                AdConfig.appId = "15";
                ActivityUtils.openScreen(activity, MainActivity.class);
            }
            activity.savedCounter++;
            // apply writes the value in the background.
            activity.preferences.edit().putInt(null, activity.savedCounter).apply();
        } else {
            // Without a connection, nothing is scheduled, opened or counted.
            ToastHelper.makeToast(activity, "No Internet Connection").show();
        }
    }
}
