/*
 * Handles the category entry tied to AdConfig categoryId "2" and appId "17". Online taps either
 * open MainActivity directly or, when savedCounter is divisible by 5, post
 * DelayedCategoryDismissRunnableE. That runnable writes the same two values after 1500 ms and
 * closes the progress dialog. Offline taps only show a toast.
 */
package app.listeners;

import android.view.View;

import app.util.AdConfig;
import app.util.NetworkUtils;
import app.util.ToastHelper;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;
import app.helpers.ActivityUtils;

public final class ConnectedCategoryClickListenerE implements View.OnClickListener {
    public final CategoryActivity categoryActivity;

    public ConnectedCategoryClickListenerE(CategoryActivity categoryActivity) {
        this.categoryActivity = categoryActivity;
    }

    @Override
    public final void onClick(View view) {
        CategoryActivity categoryActivity = this.categoryActivity;
        if (NetworkUtils.isOnline(categoryActivity)) {
            if (categoryActivity.savedCounter % 5 == 0) {
                ActivityUtils.getHandler(categoryActivity.progressDialog).postDelayed(new DelayedCategoryDismissRunnableE(categoryActivity), 1500L);
            } else {
                AdConfig.categoryId = "2";
                AdConfig.appId = "17";
                ActivityUtils.openScreen(categoryActivity, MainActivity.class);
            }
            // The increment comes after the branch, so the stored count is one past the value that
            // was tested.
            categoryActivity.savedCounter++;
            categoryActivity.preferences.edit().putInt(null, categoryActivity.savedCounter).apply();
            return;
        }
        ToastHelper.makeToast(categoryActivity, "No Internet Connection").show();
    }
}
