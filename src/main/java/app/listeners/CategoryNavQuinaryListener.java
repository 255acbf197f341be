/*
 * Click handler for the quinary category entry. When online it either posts a delayed runnable or
 * writes "7" and "7" to AdConfig and opens MainActivity, then saves the raised tap count. When
 * offline only a toast appears and the count is left alone.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import app.util.NetworkUtils;
import app.util.ToastHelper;

public final class CategoryNavQuinaryListener implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryNavQuinaryListener(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View v) {
        if (NetworkUtils.isConnected(this.activity)) {
            // Every fifth tap shows the loading dialog and opens the screen after a delay
            if (this.activity.savedCounter % 5 == 0) {
                ActivityUtils.getHandler(this.activity.progressDialog)
                        .postDelayed(new DelayedCategoryDismissRunnable(this.activity), 1500L);
            } else {
                AdConfig.categoryId = "7";
                AdConfig.appId = "7";
                ActivityUtils.openScreen(this.activity, MainActivity.class);
            }
            // The count is kept in memory on the activity and also written out, so later taps
            // continue the five-tap cycle.
            this.activity.savedCounter++;
            this.activity.preferences.edit().putInt(null, this.activity.savedCounter).apply();
        } else {
            ToastHelper.makeText(this.activity, "No Internet Connection").show();
        }
    }
}
