/*
 * Delayed half of ConnectedCategoryClickListenerE: when it runs, it writes categoryId "2" and
 * appId "17" into AdConfig. These match that listener's direct path, so both routes leave the same
 * values behind. It then opens MainActivity and dismisses the progress dialog.
 */
package app.listeners;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;
import app.util.AdConfig;
import app.helpers.ActivityUtils;

public final class DelayedCategoryDismissRunnableE implements Runnable {
    public final CategoryActivity categoryActivity;

    public DelayedCategoryDismissRunnableE(CategoryActivity categoryActivity) {
        this.categoryActivity = categoryActivity;
    }

    @Override
    public final void run() {
        CategoryActivity categoryActivity = this.categoryActivity;
        AdConfig.categoryId = "2";
        AdConfig.appId = "17";
        ActivityUtils.openScreenFromTask(categoryActivity, MainActivity.class);
        categoryActivity.progressDialog.dismiss();
    }
}
