/*
 * Same delayed navigation step as its sibling tasks, differing only in the values: categoryId "1"
 * and appId "9" go into AdConfig before MainActivity opens and the progress dialog closes.
 */
package app.listeners;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

import app.helpers.ActivityUtils;
import app.util.AdConfig;

public final class CategoryAdDismissTaskFour implements Runnable {
    public final CategoryActivity activity;

    public CategoryAdDismissTaskFour(CategoryActivity categoryActivity) {
        activity = categoryActivity;
    }

    @Override
    public final void run() {
        CategoryActivity activity = this.activity;
        // getClass() is kept for its side effect of throwing NullPointerException on a null
        // activity, which stops the run before AdConfig is touched.
        activity.getClass();
        AdConfig.categoryId = "1";
        AdConfig.appId = "9";
        ActivityUtils.launchActivity(activity, MainActivity.class);
        activity.progressDialog.dismiss();
    }
}
