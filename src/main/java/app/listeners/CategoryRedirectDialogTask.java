/*
 * Finishes a delayed card tap on the category screen; on the handler from ActivityUtils.getHandler
 * it runs on the main looper and closes the dialog that getHandler showed.
 */
package app.listeners;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

/**
 * Delayed step posted by CategoryNavClickFifth: sets the pair "9"/"15", opens MainActivity, then closes
 * the progress dialog.
 */
public final class CategoryRedirectDialogTask implements Runnable {
    public final CategoryActivity activity;

    public CategoryRedirectDialogTask(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void run() {
        // The pair "9"/"15" overwrites AdConfig's static fields before the launch; the dialog is
        // dismissed only after startActivityAndFinish returns.
        AdConfig.categoryId = "9";
        AdConfig.appId = "15";
        ActivityUtils.startActivityAndFinish(activity, MainActivity.class);
        activity.progressDialog.dismiss();
    }
}
