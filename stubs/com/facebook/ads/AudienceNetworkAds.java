// Stand-in for Facebook Audience Network's com.facebook.ads.AudienceNetworkAds; no ad ever fills.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Nothing to set up: the stand-in has no network side. */
    public static void initialize(Context context) {
    }
}
