/*
 * Audience Network interstitial listener whose constructor discards its activity and whose six
 * callbacks all have empty bodies, so every display, dismissal, error, load, click and impression
 * event is received and dropped without effect.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.veldavia.world.snackvideos.Activity.HomeActivity;

public class HomeInterstitialAdListener implements InterstitialAdListener {
    public HomeInterstitialAdListener(HomeActivity activity) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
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
}
