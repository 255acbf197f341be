/*
 * Ad listener for the splash screen: only onAdClosed acts, calling SplashActivity.loadAdRequest
 * once the ad is closed, while load and open events are ignored.
 */
package app.listeners;

import com.veldavia.world.snackvideos.Activity.SplashActivity;

public class SplashAdListener extends com.google.android.gms.ads.AdListener {
    public final SplashActivity splashActivity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        this.splashActivity.loadAdRequest();
    }
}
