/*
 * A no-op InterstitialAdListener: a load that uses it reports nothing back, so failures,
 * dismissals and clicks are all dropped without any state change.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;

/**
 * Ignores every callback of the category screen's Facebook interstitial. The activity passed to
 * the constructor is not kept.
 */
public class EmptyInterstitialAdListener2 implements InterstitialAdListener {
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

    /**
     * Because the argument is not stored, this listener holds no reference to the category screen.
     */
    public EmptyInterstitialAdListener2(CategoryActivity categoryActivity) {
    }
}
