/*
 * Implements every Facebook interstitial callback with an empty body. The Facebook ad loaded by
 * AdMobListener's fallback can therefore load, display, be dismissed or fail, and nothing further
 * happens, including no retry after an error.
 */
package app.home;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FbAdListener implements InterstitialAdListener {

    public FbAdListener(HomeFragment fragment) {
        super();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
