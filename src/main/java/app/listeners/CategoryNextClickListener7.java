/*
 * Click logic for a category entry. Offline, it shows a toast. Online, it either runs a delayed
 * task or launches MainActivity immediately, and every online click raises the persisted
 * savedCounter by one.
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

public final class CategoryNextClickListener7 implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryNextClickListener7(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View ev) {
        CategoryActivity activity = this.activity;
        if (NetworkUtils.isOnline(activity)) {
            // Five clicks starting at counter 3 go like this: 3 and 4 navigate, 5 posts the task,
            // and 6 and 7 navigate.
            if (activity.savedCounter % 5 == 0) {
                Handler handler = ActivityUtils.getHandler(activity.progressDialog);
                Runnable runnable = new CategoryDismissRunnableSix(activity);
                handler.postDelayed(runnable, 1500);
            } else {
                // These static ids are shared state, so the last click that sets them wins.
                AdConfig.categoryId = "8";
                AdConfig.appId = "17";
                ActivityUtils.openScreen(activity, MainActivity.class);
            }
            activity.savedCounter++;
            activity.preferences.edit().putInt(null, activity.savedCounter).apply();
        } else {
            ToastHelper.makeToast(activity, "No Internet Connection").show();
        }
    }
}
