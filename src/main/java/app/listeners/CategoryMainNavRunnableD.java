/*
 * Posted by CategoryBackToMainClickA. It sets AdConfig.categoryId to "4" and appId to "17", opens
 * MainActivity while finishing the category screen, and then dismisses activity.progressDialog.
 */
package app.listeners;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

import app.helpers.ActivityUtils;
import app.util.AdConfig;

public final class CategoryMainNavRunnableD implements Runnable
{

    public final CategoryActivity activity;

    public CategoryMainNavRunnableD (CategoryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run ()
    {
        CategoryActivity activity = this.activity;
        activity.getClass();
        // The static AdConfig values are set before the start call, so they are already in place
        // when MainActivity is launched.
        AdConfig.categoryId = "4";
        AdConfig.appId = "17";
        ActivityUtils.startActivityAndFinish(activity, MainActivity.class);
        activity.progressDialog.dismiss();
    }
}
