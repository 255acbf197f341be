/*
 * Task that stores the id pair 8 and 7 in the static AdConfig fields, opens MainActivity through
 * openScreenSafely, then dismisses the CategoryActivity's progress dialog.
 */
package app.listeners;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

public final class CategoryExitRunnable1 implements Runnable {
    public final CategoryActivity activity;

    public CategoryExitRunnable1(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void run() {
        CategoryActivity activity = this.activity;
        // Both ids are assigned before the navigation call, so they are already set when it runs.
        AdConfig.categoryId = "8";
        AdConfig.appId = "7";
        ActivityUtils.openScreenSafely(activity, MainActivity.class);
        activity.progressDialog.dismiss();
    }
}
