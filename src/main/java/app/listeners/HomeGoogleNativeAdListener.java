/*
 * Success callback of the Google native request that NativeAdFacebookListener starts when the
 * Facebook ad fails; it keeps the ad in activity.adLoader and reveals both the Google and the
 * outer containers.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.veldavia.world.snackvideos.Activity.HomeActivity;

/**
 * Google native fallback of the landing screen: keeps the loaded ad on the activity, shows its
 * containers and attaches the (empty) video callbacks.
 */
public class HomeGoogleNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final HomeActivity activity;

    public HomeGoogleNativeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        activity.adLoader = unifiedNativeAd;
        activity.googleNativeLayout.setVisibility(View.VISIBLE);
        activity.adsNativeLayout.setVisibility(View.VISIBLE);
        // Each loaded ad's video controller gets a new HomeAdCallbackStub bound to the same
        // activity.
        unifiedNativeAd.getVideoController().setVideoLifecycleCallbacks(new HomeAdCallbackStub(activity));
    }
}
