/*
 * Handles the Facebook native ad on the player screen and falls back to a Google native ad. A
 * successful Facebook load shows the outer ads layout and the Facebook layout, then binds the ad's
 * texts, AdChoices view, media and icon into an inflated fb_native_ad_unit. An error while no ad
 * is loaded shows the Google layout and starts an AdLoader. That loader sends unified native
 * results to PlayerNativeAdLoadListener and failures to PlayerAdListener, which hides the Google
 * and outer layouts again. The download, click and impression callbacks only log.
 */
package app.listeners;

import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.veldavia.world.snackvideos.Activity.PlayerActivity;
import com.veldavia.world.snackvideos.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import java.util.ArrayList;

public class PlayerNativeAdListener implements NativeAdListener {
    public final PlayerActivity activity;
    /**
     * The ad whose callbacks arrive here. Its isAdLoaded state gates the fallback, and its fields
     * fill the views.
     */
    public final NativeAd ad;
    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("Play_Video_Activity", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load: fall back to a Google native ad
        if (!this.ad.isAdLoaded()) {
            // The Google layout becomes visible before the request is sent, and only a later
            // Google failure hides it again.
            activity.googleNativeLayout.setVisibility(View.VISIBLE);
            PlayerActivity playerActivity = this.activity;
            // The Google ad unit id is read from the string resource google_native.
            String adUnitId = playerActivity.getString(R.string.google_native);
            AdLoader.Builder loaderBuilder = new AdLoader.Builder(playerActivity, adUnitId);
            PlayerNativeAdLoadListener nativeAdLoadListener = new PlayerNativeAdLoadListener(playerActivity);
            loaderBuilder.forUnifiedNativeAd(nativeAdLoadListener);
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Video creatives in the Google native ad start with sound on.
            videoOptionsBuilder.setStartMuted(false);
            VideoOptions videoOptions = videoOptionsBuilder.build();
            NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
            adOptionsBuilder.setVideoOptions(videoOptions);
            NativeAdOptions adOptions = adOptionsBuilder.build();
            loaderBuilder.withNativeAdOptions(adOptions);
            PlayerAdListener adListener = new PlayerAdListener(playerActivity);
            // On a Google failure, PlayerAdListener collapses googleNativeLayout and
            // adsNativeLayout, which ends the chain with no ad on screen.
            loaderBuilder.withAdListener(adListener);
            AdLoader adLoader = loaderBuilder.build();
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest request = requestBuilder.build();
            adLoader.loadAd(request);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        activity.adsNativeLayout.setVisibility(View.VISIBLE);
        // Unregister last ad
        this.ad.unregisterView();
        // Success shows the Facebook layout and leaves the Google layout's visibility as it was.
        activity.facebookNativeLayout.setVisibility(View.VISIBLE);
        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_unit, activity.facebookNativeLayout, false);
        // The view was inflated without attaching, so it takes the container's layout params and
        // is added here explicitly.
        activity.facebookNativeLayout.addView(adView);
        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, this.ad, activity.facebookNativeLayout);
        // Clearing first leaves a single AdOptionsView in the slot, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(this.ad.getAdvertiserName());
        nativeAdBody.setText(this.ad.getAdBodyText());
        nativeAdSocialContext.setText(this.ad.getAdSocialContext());
        // INVISIBLE keeps the button's space when the ad has no call to action, and its text is
        // set either way.
        nativeAdCallToAction.setVisibility(    (this.ad.hasCallToAction()) ? View.VISIBLE : View.INVISIBLE    );
            nativeAdCallToAction.setText(this.ad.getAdCallToAction());
        sponsoredLabel.setText(this.ad.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The media view and the icon view are passed separately from the clickable list, which
        // holds only the title and the button.
        this.ad.registerViewForInteraction(adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d("Play_Video_Activity", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("Play_Video_Activity", "Native ad impression logged!");
    }

    public PlayerNativeAdListener(PlayerActivity activity, NativeAd ad) {
        this.activity = activity;
        this.ad = ad;
    }
}
