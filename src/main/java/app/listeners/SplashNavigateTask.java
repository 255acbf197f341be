package app.listeners;

import android.content.Intent;

import com.veldavia.world.snackvideos.Activity.HomeActivity;
import com.veldavia.world.snackvideos.Activity.SplashActivity;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Ends the splash screen. It starts HomeActivity, shows the splash's interstitial ad over it only
 * if one exists and has loaded, then finishes the splash.
 */
public final class SplashNavigateTask implements Runnable {
    public final SplashActivity activity;

    public SplashNavigateTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
        InterstitialAd ad = this.activity.interstitialAd;
        // The null check covers an interstitial that was never created. Without a loaded ad,
        // navigation simply goes ahead.
        if (ad != null && ad.isLoaded()) {
            this.activity.interstitialAd.show();
        }
        this.activity.finish();
    }
}
