// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError; no ad ever fills, so no-fill is all it reports.
package com.google.android.gms.ads;

public class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
