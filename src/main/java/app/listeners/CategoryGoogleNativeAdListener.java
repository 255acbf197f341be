/*
 * Runs only after a Google native ad has loaded for the category screen; it binds no ad assets to
 * a view, it only stores the ad in activity.adLoader and reveals the Google container and the
 * outer ad layout.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;

/**
 * Google native fallback of the exit dialog: keeps the loaded ad on the activity, shows its
 * containers and attaches the (empty) video callbacks.
 */
public class CategoryGoogleNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final CategoryActivity activity;

    public CategoryGoogleNativeAdListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        activity.adLoader = unifiedNativeAd;
        activity.googleNativeLayout.setVisibility(View.VISIBLE);
        activity.adsNativeLayout.setVisibility(View.VISIBLE);
        // Attached to this ad's own video controller, so each newly loaded ad gets a fresh
        // EmptyAdCallback.
        unifiedNativeAd.getVideoController().setVideoLifecycleCallbacks(new EmptyAdCallback(activity));
    }
}
