package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import app.util.ActivityUtils;
import g.d.b.a.a.c;
import g.d.b.a.a.l;

/**
 * Keeps the player activity so each callback can reach its interstitial ads and listener.
 */
public class InterstitialLoadTask extends c {
    public final PlayerActivity activity;

    // Constructor
    public InterstitialLoadTask(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void B() {}

    @Override
    public void G() {}

    @Override
    public void o() {
        // Each time o runs, the activity loads its Google interstitial again.
        activity.loadGoogleInterstitial();
    }

    // Falls back to loading the Facebook interstitial
    @Override
    public void v(l error) {
        PlayerActivity activity = this.activity;
        // Reuses the activity's existing Facebook interstitial and the activity's shared
        // interstitial listener, rather than building new ones.
        InterstitialAd ad = activity.fbInterstitial;
        ActivityUtils.loadAd(ad.buildLoadAdConfig(), activity.interstitialListener, ad);
    }
}
