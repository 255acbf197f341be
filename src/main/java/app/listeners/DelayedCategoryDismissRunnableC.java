/*
 * Deferred navigation step for CategoryActivity: puts AdConfig.categoryId "1" and appId "7" in
 * place, then opens MainActivity via openScreenFromTask. Only after that does it dismiss
 * progressDialog, which must already exist on the activity when this runs.
 */
package app.listeners;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;
import app.util.AdConfig;
import app.helpers.ActivityUtils;

public final class DelayedCategoryDismissRunnableC implements Runnable {
    public final CategoryActivity categoryActivity;

    public DelayedCategoryDismissRunnableC(CategoryActivity categoryActivity) {
        this.categoryActivity = categoryActivity;
    }

    @Override
    public final void run() {
        CategoryActivity categoryActivity = this.categoryActivity;
        AdConfig.categoryId = "1";
        AdConfig.appId = "7";
        ActivityUtils.openScreenFromTask(categoryActivity, MainActivity.class);
        categoryActivity.progressDialog.dismiss();
    }
}
