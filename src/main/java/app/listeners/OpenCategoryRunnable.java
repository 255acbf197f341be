/*
 * Posted 1500 ms after an online tap in HomeActivity: opens CategoryActivity, shows the
 * interstitial on top if one has finished loading, then dismisses the progress dialog.
 */
package app.listeners;

import android.content.Intent;

import com.facebook.ads.InterstitialAd;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.HomeActivity;

public final class OpenCategoryRunnable implements Runnable {
    public final HomeActivity homeActivity;

    public OpenCategoryRunnable(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void run() {
        HomeActivity homeActivity = this.homeActivity;
        homeActivity.startActivity(new Intent(homeActivity, CategoryActivity.class));
        InterstitialAd interstitialAd = homeActivity.interstitialAd;
        // The null check and isAdLoaded() mean a missing or still-loading ad is skipped rather
        // than shown.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            homeActivity.interstitialAd.show();
        }
        homeActivity.progressDialog.dismiss();
    }
}
