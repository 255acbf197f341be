// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds; no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Nothing to set up: the stand-in has no network side. */
    public static void initialize(Context context, String applicationCode) {
    }
}
