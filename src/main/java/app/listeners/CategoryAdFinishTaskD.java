/*
 * Runnable posted by the septenary category listener on its delayed path. It mirrors that
 * listener's immediate branch: it writes the ids to AdConfig, switches to MainActivity and
 * dismisses the dialog.
 */
package app.listeners;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

import app.helpers.ActivityUtils;
import app.util.AdConfig;

/**
 * It only works through public fields of the held activity.
 */
public final class CategoryAdFinishTaskD implements Runnable {
    public final CategoryActivity activity;

    public CategoryAdFinishTaskD(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void run() {
        AdConfig.categoryId = "4";
        AdConfig.appId = "9";
        ActivityUtils.startActivityAndFinish(this.activity, MainActivity.class);
        this.activity.progressDialog.dismiss();
    }
}
