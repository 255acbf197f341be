package app.listeners;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.veldavia.world.snackvideos.Activity.PlayerActivity;

/**
 * Receives the Google native ad of the download dialog: keeps it, shows its layouts and follows
 * its video.
 */
public class PlayerNativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final PlayerActivity activity;

    public PlayerNativeAdLoadListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        activity.adHelper = ad;
        activity.googleNativeLayout.setVisibility(View.VISIBLE);
        activity.adsNativeLayout.setVisibility(View.VISIBLE);
        ad.getVideoController().setVideoLifecycleCallbacks(new PlayerAdapterListener(activity));
    }
}
