/*
 * Task that puts ids 1 and 17 into the static AdConfig fields, navigates to MainActivity through
 * openScreenSafely and finally dismisses the activity's progress dialog.
 */
package app.listeners;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

public final class CategoryExitRunnable4 implements Runnable {
    public final CategoryActivity activity;

    public CategoryExitRunnable4(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void run() {
        CategoryActivity activity = this.activity;
        // The assignments come before navigation, so the pair is in place before MainActivity is
        // started.
        AdConfig.categoryId = "1";
        AdConfig.appId = "17";
        ActivityUtils.openScreenSafely(activity, MainActivity.class);
        activity.progressDialog.dismiss();
    }
}
