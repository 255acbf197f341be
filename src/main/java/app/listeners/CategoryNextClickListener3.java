/*
 * Reacts to a click on the category screen. On every fifth online click it routes through a
 * delayed task, and on the other online clicks it goes straight to MainActivity. The click count
 * is kept both in the activity and in its preferences.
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

public final class CategoryNextClickListener3 implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryNextClickListener3(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View ev) {
        CategoryActivity activity = this.activity;
        if (NetworkUtils.isOnline(activity)) {
            if (activity.savedCounter % 5 == 0) {
                Handler handler = ActivityUtils.getHandler(activity.progressDialog);
                Runnable runnable = new CategoryMainNavRunnableA(activity);
                handler.postDelayed(runnable, 1500);
            } else {
                // The ids are assigned before openScreen, so they are already set when
                // MainActivity is started.
                AdConfig.categoryId = "7";
                AdConfig.appId = "17";
                ActivityUtils.openScreen(activity, MainActivity.class);
            }
            activity.savedCounter++;
            // apply commits the preference edit asynchronously, while savedCounter already holds
            // the new value in memory for the next click.
            activity.preferences.edit().putInt(null, activity.savedCounter).apply();
        } else {
            ToastHelper.makeToast(activity, "No Internet Connection").show();
        }
    }
}
