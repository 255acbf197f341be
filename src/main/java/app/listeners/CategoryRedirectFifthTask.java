/*
 * Completes a delayed tap on the category screen; posted on the handler from
 * ActivityUtils.getHandler, it runs on the main looper and closes the dialog shown there.
 */
package app.listeners;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

/**
 * Delayed step posted by CategoryRateClickListener: sets the pair "3"/"9", opens MainActivity, then closes
 * the progress dialog.
 */
public final class CategoryRedirectFifthTask implements Runnable {
    public final CategoryActivity activity;

    public CategoryRedirectFifthTask(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void run() {
        // Writes "3"/"9" into AdConfig's shared static fields before launching; dismissal of the
        // dialog comes last, after startActivityAndFinish.
        AdConfig.categoryId = "3";
        AdConfig.appId = "9";
        ActivityUtils.startActivityAndFinish(activity, MainActivity.class);
        activity.progressDialog.dismiss();
    }
}
