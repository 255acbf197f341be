/*
 * Implements every callback of the Facebook interstitial listener with an empty body, so no click,
 * load, error, display, dismissal or impression event changes any state. The constructor takes the
 * host fragment but keeps no reference to it.
 */
package app.status;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class AdListener implements InterstitialAdListener {
    public AdListener(StatusFragment host) {
        super();
    }

    @Override
    public void onAdClicked(final Ad ad) {

    }

    @Override
    public void onAdLoaded(final Ad ad) {

    }

    @Override
    public void onError(final Ad ad, final AdError error) {
    }

    @Override
    public void onInterstitialDismissed(final Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(final Ad ad) {

    }

    @Override
    public void onLoggingImpression(final Ad ad) {

    }
}
