package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

import app.common.Outline;
import app.utils.AdConfig;
import app.utils.NetworkUtils;
import app.utils.ToastHelper;

/**
 * Opens MainActivity with the pair "4"/"7", sending every fifth tap through the loading dialog
 * first.
 */
public final class CategoryNavTertiaryListener implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryNavTertiaryListener(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View v) {
        if (NetworkUtils.isConnected(this.activity)) {
            // Every fifth tap shows the loading dialog and opens the screen after a delay
            if (this.activity.clickCount % 5 == 0) {
                Outline.showWithHandler(this.activity.loadingDialog)
                        .postDelayed(new CategoryNavTertiaryTask(this.activity), 1500L);
            } else {
                AdConfig.categoryId = "4";
                AdConfig.subCategoryId = "7";
                Outline.openActivity(this.activity, MainActivity.class);
            }
            // Counted after either branch, so the check sees the pre-tap value: counts 0, 5 and 10
            // take the delayed path. The new value is saved asynchronously.
            this.activity.clickCount++;
            this.activity.preferences.edit().putInt(null, this.activity.clickCount).apply();
        } else {
            ToastHelper.makeText(this.activity, "No Internet Connection").show();
        }
    }
}
