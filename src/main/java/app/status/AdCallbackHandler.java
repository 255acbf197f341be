/*
 * Handles the Google interstitial's events for a StatusFragment. Closing an ad asks the host to
 * load another one. A failed load falls back to the host's Facebook interstitial, loaded through
 * ActivityUtils with the host's adListener. The loaded and opened events are ignored.
 */
package app.status;

import com.facebook.ads.InterstitialAd;

import app.helpers.ActivityUtils;

public class AdCallbackHandler extends com.google.android.gms.ads.AdListener {
    /**
     * The fragment whose ad objects and loadAd method both active callbacks use. It is set once in
     * the constructor.
     */
    public final StatusFragment host;

    @Override
    public void onAdClosed() {
        // Runs after each close, so every shown ad is followed by a new load request on the host.
        host.loadAd();
    }

    // The Google ad failed to load, so the Facebook interstitial is loaded instead.
    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        StatusFragment host = this.host;
        InterstitialAd fbAd = host.fbAd;
        ActivityUtils.loadAd(fbAd.buildLoadAdConfig(), host.adListener, fbAd);
    }

    @Override
    public void onAdLoaded() { }

    @Override
    public void onAdOpened() { }

    public AdCallbackHandler(StatusFragment host) {
        super();
        this.host = host;
    }
}
