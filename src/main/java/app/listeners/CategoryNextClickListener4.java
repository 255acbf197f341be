/*
 * While the device is online, a click either defers to a task posted after 1500 ms, or sets a
 * fixed id pair and opens MainActivity. The choice depends on savedCounter modulo 5. When offline,
 * only a toast appears.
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

public final class CategoryNextClickListener4 implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryNextClickListener4(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View ev) {
        CategoryActivity activity = this.activity;
        if (NetworkUtils.isOnline(activity)) {
            // Example: savedCounter 10 gives remainder 0 and posts the task, while 11 gives 1 and
            // opens MainActivity.
            if (activity.savedCounter % 5 == 0) {
                Handler handler = ActivityUtils.getHandler(activity.progressDialog);
                Runnable runnable = new CategoryDismissRunnableTwo(activity);
                handler.postDelayed(runnable, 1500);
            } else {
                AdConfig.categoryId = "7";
                AdConfig.appId = "8";
                ActivityUtils.openScreen(activity, MainActivity.class);
            }
            // The increment follows either branch, so the next click sees the new value.
            activity.savedCounter++;
            activity.preferences.edit().putInt(null, activity.savedCounter).apply();
        } else {
            ToastHelper.makeToast(activity, "No Internet Connection").show();
        }
    }
}
