/*
 * Listens to the AdMob interstitial built by HomeFragment. It starts a new AdMob request whenever
 * the ad is closed and turns a load failure into a Facebook interstitial load. Both paths read the
 * fragment's ad fields, which onCreateView sets before any load is started.
 */
package app.home;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.helpers.ActivityUtils;

public class AdMobListener extends AdListener {
    public final HomeFragment fragment;

    public AdMobListener(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        // Reloading on close means the next showInterstitialAd call can find a loaded AdMob ad
        // again.
        fragment.requestAdMobAd();
    }

    // Falls back to the Facebook interstitial when AdMob fails to load
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        HomeFragment fragment = this.fragment;
        InterstitialAd fbAd = fragment.fbInterstitial;
        // Uses the fragment's own fbAdListener, so the events of this fallback load end up in
        // FbAdListener.
        ActivityUtils.loadInterstitial(fbAd.buildLoadAdConfig(), fragment.fbAdListener, fbAd);
    }
}
