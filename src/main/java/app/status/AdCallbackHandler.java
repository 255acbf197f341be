package app.status;

import com.facebook.ads.InterstitialAd;

import app.support.common.util.ActivityUtils;

/**
 * Only o() and v() act; B() and G() are empty.
 */
public class AdCallbackHandler extends g.d.b.a.a.c {
    public final StatusFragment host;

    @Override
    public void o() {
        host.loadAd();
    }

    // The Google ad failed to load, so the Facebook interstitial is loaded instead.
    @Override
    public void v(g.d.b.a.a.l error) {
        StatusFragment host = this.host;
        InterstitialAd fbAd = host.fbAd;
        // fbAd must already exist at this point, and its load events go to host.adListener.
        ActivityUtils.loadAd(fbAd.buildLoadAdConfig(), host.adListener, fbAd);
    }

    @Override
    public void B() { }

    @Override
    public void G() { }

    public AdCallbackHandler(StatusFragment host) {
        super();
        this.host = host;
    }
}
