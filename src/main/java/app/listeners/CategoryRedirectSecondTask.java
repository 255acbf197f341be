/*
 * Completes a delayed category tap on the main looper, via the handler from
 * ActivityUtils.getHandler, and closes the progress dialog that call showed.
 */
package app.listeners;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

/**
 * Delayed step posted by CategoryBackToMainClickB: sets the pair "8"/"9", opens MainActivity, then closes
 * the progress dialog.
 */
public final class CategoryRedirectSecondTask implements Runnable {
    public final CategoryActivity activity;

    public CategoryRedirectSecondTask(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void run() {
        // Stores "8"/"9" in AdConfig's shared fields before the launch; dismissing the dialog
        // waits until startActivityAndFinish has returned.
        AdConfig.categoryId = "8";
        AdConfig.appId = "9";
        ActivityUtils.startActivityAndFinish(activity, MainActivity.class);
        activity.progressDialog.dismiss();
    }
}
