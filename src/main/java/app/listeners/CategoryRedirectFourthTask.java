/*
 * Ends a delayed category-card tap; posted to the main-looper handler from
 * ActivityUtils.getHandler, it closes the dialog that call displayed.
 */
package app.listeners;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

/**
 * Delayed step posted by CategoryNavClickThird: sets the pair "1"/"8", opens MainActivity, then closes
 * the progress dialog.
 */
public final class CategoryRedirectFourthTask implements Runnable {
    public final CategoryActivity activity;

    public CategoryRedirectFourthTask(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void run() {
        // Sets the shared AdConfig pair to "1"/"8" before starting MainActivity; the dialog is
        // dismissed only once startActivityAndFinish has returned.
        AdConfig.categoryId = "1";
        AdConfig.appId = "8";
        ActivityUtils.startActivityAndFinish(activity, MainActivity.class);
        activity.progressDialog.dismiss();
    }
}
