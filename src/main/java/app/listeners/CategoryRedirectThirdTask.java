/*
 * Last step of a delayed category tap, run on the main looper through the handler from
 * ActivityUtils.getHandler; it closes the dialog shown by that call.
 */
package app.listeners;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

/**
 * Delayed step posted by CategoryNavClickFourth: sets the pair "3"/"8", opens MainActivity, then closes
 * the progress dialog.
 */
public final class CategoryRedirectThirdTask implements Runnable {
    public final CategoryActivity activity;

    public CategoryRedirectThirdTask(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void run() {
        // Sets "3"/"8" in AdConfig's shared static fields first, then launches; the dialog is
        // dismissed once startActivityAndFinish has returned.
        AdConfig.categoryId = "3";
        AdConfig.appId = "8";
        ActivityUtils.startActivityAndFinish(activity, MainActivity.class);
        activity.progressDialog.dismiss();
    }
}
