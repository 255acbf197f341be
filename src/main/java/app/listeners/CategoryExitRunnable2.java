/*
 * Task that writes ids 2 and 9 into the shared static AdConfig fields, starts MainActivity via
 * openScreenSafely and then dismisses the category screen's progress dialog.
 */
package app.listeners;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

public final class CategoryExitRunnable2 implements Runnable {
    public final CategoryActivity activity;

    public CategoryExitRunnable2(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void run() {
        CategoryActivity activity = this.activity;
        // The ids are static and shared, so whichever code sets them last decides the values
        // MainActivity can see.
        AdConfig.categoryId = "2";
        AdConfig.appId = "9";
        ActivityUtils.openScreenSafely(activity, MainActivity.class);
        activity.progressDialog.dismiss();
    }
}
