// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener; no ad ever fills, so only the failed-load callbacks run.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** ERROR_CODE_NO_FILL of the real SDK. */
    static final int NO_FILL = 3;

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    /** Reports a load that found no ad: the old int callback first, then the LoadAdError one. */
    final void reportNoFill() {
        onAdFailedToLoad(NO_FILL);
        onAdFailedToLoad(new LoadAdError(NO_FILL, "No fill."));
    }
}
