package app.home;

import com.facebook.ads.InterstitialAd;

import util.ActivityUtils;

import g.d.b.a.a.c;
import g.d.b.a.a.l;

/**
 * The field named interstitialAd holds the owning DownloadFragment, not an ad.
 */
public class InterstitialAdLoadCallback extends c {
    public final DownloadFragment interstitialAd;

    public InterstitialAdLoadCallback(DownloadFragment adMobAd) {
        this.interstitialAd = adMobAd;
    }

    // falls back to the Facebook interstitial
    @Override
    public void v(l adError) {
        InterstitialAd buildLoadAdConfig_interstitialAd = interstitialAd.facebookAd;
        // Loads the fragment's Facebook ad with the fragment's facebookAdListener.
        ActivityUtils.loadFacebookAd(buildLoadAdConfig_interstitialAd.buildLoadAdConfig(), interstitialAd.facebookAdListener, buildLoadAdConfig_interstitialAd);
    }

    @Override
    public void o() {
        // Starts another load on the same fragment.
        interstitialAd.loadAd();
    }

    @Override
    public void B() {
    }

    @Override
    public void G() {
    }
}
