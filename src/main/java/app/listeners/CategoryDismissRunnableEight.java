/*
 * Delayed task for the category screen. It stores category "5" and app "9" in AdConfig, hands off
 * to MainActivity through ActivityUtils.startActivityAndFinish, then dismisses the activity's
 * progress dialog.
 */
package app.listeners;

import app.util.AdConfig;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;
import app.helpers.ActivityUtils;

public final class CategoryDismissRunnableEight implements Runnable {
  public final CategoryActivity activity;

  public final void run() {
    AdConfig.categoryId = "5";
    AdConfig.appId = "9";
    // Both static values are written before this call, and the dialog closes only after it
    // returns.
    ActivityUtils.startActivityAndFinish(this.activity, MainActivity.class);
    this.activity.progressDialog.dismiss();
  }

  public CategoryDismissRunnableEight(CategoryActivity categoryActivity) {
    this.activity = categoryActivity;
  }
}
