/*
 * Google Mobile Ads listener for a DownloadFragment's interstitial. A failed load switches to
 * loading the fragment's Facebook interstitial through ActivityUtils.loadFacebookAd, and closing
 * the ad calls the fragment's loadAd, so the next ad is requested after each close.
 */
package app.home;

import com.facebook.ads.InterstitialAd;

import app.helpers.ActivityUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAdLoadCallback extends AdListener {
    public final DownloadFragment interstitialAd;

    public InterstitialAdLoadCallback(DownloadFragment adMobAd) {
        this.interstitialAd = adMobAd;
    }

    // falls back to the Facebook interstitial
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        InterstitialAd buildLoadAdConfig_interstitialAd = interstitialAd.facebookAd;
        ActivityUtils.loadFacebookAd(buildLoadAdConfig_interstitialAd.buildLoadAdConfig(), interstitialAd.facebookAdListener, buildLoadAdConfig_interstitialAd);
    }

    @Override
    public void onAdClosed() {
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
