// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAd; never fills (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
    }

    public String getAdBodyText() {
        return null;
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
    }
}
