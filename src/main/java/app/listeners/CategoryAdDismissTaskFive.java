/*
 * Delayed step of a category-screen navigation: writes the shared AdConfig values, opens
 * MainActivity through ActivityUtils and then closes the activity's progress dialog.
 */
package app.listeners;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

import app.helpers.ActivityUtils;
import app.util.AdConfig;

public final class CategoryAdDismissTaskFive implements Runnable {
    public final CategoryActivity activity;

    public CategoryAdDismissTaskFive(CategoryActivity categoryActivity) {
        activity = categoryActivity;
    }

    @Override
    public final void run() {
        CategoryActivity categoryActivity = this.activity;
        categoryActivity.getClass();
        // Both static fields are assigned before the launch call, so they already hold "7" and "9"
        // when MainActivity is started.
        AdConfig.categoryId = "7";
        AdConfig.appId = "9";
        ActivityUtils.launchActivity(categoryActivity, MainActivity.class);
        categoryActivity.progressDialog.dismiss();
    }
}
