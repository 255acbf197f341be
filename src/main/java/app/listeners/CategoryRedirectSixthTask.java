/*
 * Delayed end of a category tap; it runs on the main-looper handler that ActivityUtils.getHandler
 * returns and closes the dialog that call showed.
 */
package app.listeners;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

/**
 * Delayed step posted by CategoryWallpaperClickListener: sets the pair "2"/"15", opens MainActivity, then closes
 * the progress dialog.
 */
public final class CategoryRedirectSixthTask implements Runnable {
    public final CategoryActivity activity;

    public CategoryRedirectSixthTask(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void run() {
        // Overwrites the static AdConfig pair with "2"/"15" before starting MainActivity; the
        // dialog is dismissed after the launch and finish calls.
        AdConfig.categoryId = "2";
        AdConfig.appId = "15";
        ActivityUtils.startActivityAndFinish(activity, MainActivity.class);
        activity.progressDialog.dismiss();
    }
}
