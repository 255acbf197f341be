// Stand-in for Facebook Audience Network's com.facebook.ads.AdError; no ad ever fills, so NO_FILL is all it reports.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    /**
     * Public fields here; the library's AdError keeps them behind getErrorCode and
     * getErrorMessage.
     */
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
