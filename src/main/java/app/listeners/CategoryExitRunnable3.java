/*
 * Task that sets AdConfig to ids 3 and 15, opens MainActivity with openScreenSafely and then
 * dismisses the progress dialog of the CategoryActivity it holds.
 */
package app.listeners;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

public final class CategoryExitRunnable3 implements Runnable {
    public final CategoryActivity activity;

    public CategoryExitRunnable3(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void run() {
        CategoryActivity activity = this.activity;
        AdConfig.categoryId = "3";
        AdConfig.appId = "15";
        ActivityUtils.openScreenSafely(activity, MainActivity.class);
        // Dismissal comes after the navigation call, so the dialog stays up until openScreenSafely
        // returns.
        activity.progressDialog.dismiss();
    }
}
