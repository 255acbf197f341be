/*
 * Routes a tap on one category entry of CategoryActivity. Offline, it shows a toast. Online, it
 * sets AdConfig to categoryId "2" and appId "8" and opens MainActivity. When savedCounter is a
 * multiple of 5, it instead posts DelayedCategoryDismissRunnableB, which sets the same values 1500
 * ms later.
 */
package app.listeners;

import android.view.View;

import app.util.AdConfig;
import app.util.NetworkUtils;
import app.util.ToastHelper;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;
import app.helpers.ActivityUtils;

public final class ConnectedCategoryClickListener implements View.OnClickListener {
    public final CategoryActivity categoryActivity;

    public ConnectedCategoryClickListener(CategoryActivity categoryActivity) {
        this.categoryActivity = categoryActivity;
    }

    @Override
    public final void onClick(View view) {
        CategoryActivity categoryActivity = this.categoryActivity;
        if (NetworkUtils.isOnline(categoryActivity)) {
            // The test uses the count before it is incremented: 0 or 5 take the delayed path, and
            // 1 to 4 open directly.
            if (categoryActivity.savedCounter % 5 == 0) {
                ActivityUtils.getHandler(categoryActivity.progressDialog).postDelayed(new DelayedCategoryDismissRunnableB(categoryActivity), 1500L);
            } else {
                AdConfig.categoryId = "2";
                AdConfig.appId = "8";
                ActivityUtils.openScreen(categoryActivity, MainActivity.class);
            }
            // Both online paths advance and persist the count, while offline taps leave it
            // unchanged.
            categoryActivity.savedCounter++;
            categoryActivity.preferences.edit().putInt(null, categoryActivity.savedCounter).apply();
            return;
        }
        ToastHelper.makeToast(categoryActivity, "No Internet Connection").show();
    }
}
