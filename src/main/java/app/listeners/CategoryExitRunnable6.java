/*
 * Task that assigns ids 5 and 7 to the static AdConfig fields, opens MainActivity through
 * openScreenSafely and then dismisses the CategoryActivity's progress dialog.
 */
package app.listeners;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

public final class CategoryExitRunnable6 implements Runnable {
    public final CategoryActivity activity;

    public CategoryExitRunnable6(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void run() {
        CategoryActivity activity = this.activity;
        // Setting these static fields before the call means the new pair replaces any values an
        // earlier click left behind.
        AdConfig.categoryId = "5";
        AdConfig.appId = "7";
        ActivityUtils.openScreenSafely(activity, MainActivity.class);
        activity.progressDialog.dismiss();
    }
}
