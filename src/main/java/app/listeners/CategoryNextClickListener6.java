/*
 * Category screen click listener. When the network check passes, it either posts a deferred task
 * or opens MainActivity with the fixed ids 1 and 9, depending on whether savedCounter is a
 * multiple of 5. It then saves the incremented counter.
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

public final class CategoryNextClickListener6 implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryNextClickListener6(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View ev) {
        CategoryActivity activity = this.activity;
        if (NetworkUtils.isOnline(activity)) {
            if (activity.savedCounter % 5 == 0) {
                // A Handler is fetched through the helper using the progress dialog, and the task
                // bound to this activity is posted on it with a 1500 ms delay.
                Handler handler = ActivityUtils.getHandler(activity.progressDialog);
                Runnable runnable = new CategoryAdDismissTaskFour(activity);
                handler.postDelayed(runnable, 1500);
            } else {
                AdConfig.categoryId = "1";
                AdConfig.appId = "9";
                ActivityUtils.openScreen(activity, MainActivity.class);
            }
            activity.savedCounter++;
            activity.preferences.edit().putInt(null, activity.savedCounter).apply();
        } else {
            ToastHelper.makeToast(activity, "No Internet Connection").show();
        }
    }
}
