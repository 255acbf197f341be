/*
 * Task that records ids 2 and 7 in AdConfig, opens MainActivity through openScreenSafely and then
 * dismisses the progress dialog of the held CategoryActivity.
 */
package app.listeners;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

public final class CategoryExitRunnable5 implements Runnable {
    public final CategoryActivity activity;

    public CategoryExitRunnable5(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void run() {
        CategoryActivity activity = this.activity;
        AdConfig.categoryId = "2";
        AdConfig.appId = "7";
        ActivityUtils.openScreenSafely(activity, MainActivity.class);
        // This line reads progressDialog from the activity at run time, not when the task is
        // built.
        activity.progressDialog.dismiss();
    }
}
