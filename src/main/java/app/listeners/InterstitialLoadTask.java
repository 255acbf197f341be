package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import app.helpers.ActivityUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Keeps the player activity so each callback can reach its interstitial ads and listener.
 */
public class InterstitialLoadTask extends AdListener {
    public final PlayerActivity activity;

    // Constructor
    public InterstitialLoadTask(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {}

    @Override
    public void onAdOpened() {}

    @Override
    public void onAdClosed() {
        // Each time the ad closes, the activity loads its Google interstitial again.
        activity.loadGoogleInterstitial();
    }

    // Falls back to loading the Facebook interstitial
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        PlayerActivity activity = this.activity;
        // Reuses the activity's existing Facebook interstitial and the activity's shared
        // interstitial listener, rather than building new ones.
        InterstitialAd ad = activity.fb_interstitial;
        ActivityUtils.loadInterstitial(ad.buildLoadAdConfig(), activity.interestialListener, ad);
    }
}
