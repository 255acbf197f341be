/*
 * Runnable posted by the secondary category listener after its delay. It writes the same two
 * AdConfig ids as that listener's immediate path, opens MainActivity and then closes the progress
 * dialog.
 */
package app.listeners;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

import app.helpers.ActivityUtils;
import app.util.AdConfig;

/**
 * Keeping the settings here lets both paths of the secondary entry end with the same AdConfig
 * values.
 */
public final class CategoryAdFinishTaskC implements Runnable {
    public final CategoryActivity activity;

    public CategoryAdFinishTaskC(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void run() {
        AdConfig.categoryId = "10";
        AdConfig.appId = "7";
        ActivityUtils.startActivityAndFinish(this.activity, MainActivity.class);
        this.activity.progressDialog.dismiss();
    }
}
