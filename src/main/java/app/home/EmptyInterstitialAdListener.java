/*
 * Facebook interstitial listener whose six callbacks all have empty bodies, so an ad it is
 * attached to reports its events here and nothing is done with them. The constructor keeps no
 * reference to its argument.
 */
package app.home;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class EmptyInterstitialAdListener implements InterstitialAdListener {
    public EmptyInterstitialAdListener(DownloadFragment interstitialAd) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }
}
