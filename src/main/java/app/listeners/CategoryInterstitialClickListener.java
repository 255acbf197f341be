/*
 * Click handler for CategoryActivity. Offline it only shows a toast. Online it either posts
 * CategoryExitRunnable5 to run after 1500 ms, or sets AdConfig to category "2" and app "7" and
 * opens MainActivity, then advances the click counter.
 */
package app.listeners;

import android.view.View;

import app.util.AdConfig;
import app.util.NetworkUtils;
import app.util.ToastHelper;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;
import app.helpers.ActivityUtils;

public final class CategoryInterstitialClickListener implements View.OnClickListener {
  public final CategoryActivity activity;


  public final void onClick(View v) {
    if (NetworkUtils.isConnected(this.activity)) {
      // Counter values 0, 5, 10 and so on take the delayed path, while values 1 to 4 open
      // MainActivity at once.
      if (this.activity.savedCounter % 5 == 0) {
        ActivityUtils.getRootView(this.activity.progressDialog).postDelayed(new CategoryExitRunnable5(this.activity), 1500);
      } else {
        AdConfig.categoryId = "2";
        AdConfig.appId = "7";
        ActivityUtils.startActivity(this.activity, MainActivity.class);
      }
      // The counter rises and is saved on both online paths, so offline clicks never advance the
      // five-click cycle.
      this.activity.savedCounter++;
      this.activity.preferences.edit().putInt(null, this.activity.savedCounter).apply();
    } else {
      ToastHelper.makeToast(this.activity, "No Internet Connection").show();
    }
  }

  public CategoryInterstitialClickListener(CategoryActivity categoryActivity) {
    this.activity = categoryActivity;
  }
}
