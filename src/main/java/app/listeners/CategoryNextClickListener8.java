/*
 * Handles one category button. If online, it either defers to a task posted after 1500 ms, on
 * every fifth click, or stores ids 8 and 15 in AdConfig and opens MainActivity. It then counts the
 * click both in memory and in preferences.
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

public final class CategoryNextClickListener8 implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryNextClickListener8(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View ev) {
        CategoryActivity activity = this.activity;
        if (NetworkUtils.isOnline(activity)) {
            // Counter 15 gives remainder 0 and posts the task, while 16 opens MainActivity.
            if (activity.savedCounter % 5 == 0) {
                Handler handler = ActivityUtils.getHandler(activity.progressDialog);
                Runnable runnable = new CategoryAdFinishTaskB(activity);
                handler.postDelayed(runnable, 1500);
            } else {
                AdConfig.categoryId = "8";
                AdConfig.appId = "15";
                ActivityUtils.openScreen(activity, MainActivity.class);
            }
            activity.savedCounter++;
            activity.preferences.edit().putInt(null, activity.savedCounter).apply();
        } else {
            // When offline, the toast is the only effect.
            ToastHelper.makeToast(activity, "No Internet Connection").show();
        }
    }
}
