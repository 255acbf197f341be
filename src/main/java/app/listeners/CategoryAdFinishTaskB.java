/*
 * Same delayed hand-off as the other category finish tasks, with "8" and "15" as the values. It
 * holds the activity so it can run later from a Handler post.
 */
package app.listeners;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

import app.helpers.ActivityUtils;
import app.util.AdConfig;

public final class CategoryAdFinishTaskB implements Runnable {
    public final CategoryActivity activity;

    public CategoryAdFinishTaskB(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void run() {
        AdConfig.categoryId = "8";
        AdConfig.appId = "15";
        // The activity reference stays valid after finishing is requested, so the dialog can still
        // be dismissed here.
        ActivityUtils.startActivityAndFinish(this.activity, MainActivity.class);
        this.activity.progressDialog.dismiss();
    }
}
