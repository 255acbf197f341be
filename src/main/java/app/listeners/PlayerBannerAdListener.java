/*
 * Reacts to the Facebook native banner on the player screen. A successful load hides the Google
 * banner view, shows the banner container, and fills an inflated nativebanner layout with the ad's
 * texts, AdChoices view and click areas. An error while no banner is loaded does the reverse: it
 * shows the Google banner view and loads it with a plain AdRequest.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.veldavia.world.snackvideos.Activity.PlayerActivity;
import com.veldavia.world.snackvideos.R;

import java.util.ArrayList;

public class PlayerBannerAdListener implements NativeAdListener {
    public final PlayerActivity activity;
    /**
     * The banner this listener serves. Its state, not the callback argument, decides the fallback
     * and supplies every text.
     */
    public final NativeBannerAd ad;
    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Fall back to the Google banner when the Facebook banner could not be shown
        if (!this.ad.isAdLoaded()) {
            // Visibility is swapped before the request, so the Google view is already on screen
            // while it loads.
            activity.adView.setVisibility(View.VISIBLE);
            activity.bannerContainer.setVisibility(View.GONE);
            com.google.android.gms.ads.AdRequest.Builder adBuilder = new com.google.android.gms.ads.AdRequest.Builder();
            final com.google.android.gms.ads.AdRequest adRequest = adBuilder.build();
            activity.adView.loadAd(adRequest);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.adView.setVisibility(View.GONE);
        activity.bannerContainer.setVisibility(View.VISIBLE);
        // Detaches views registered by an earlier load before the new layout is registered below.
        this.ad.unregisterView();

        // Add the Banner Ad to the Ad Placeholder
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.nativebanner, activity.bannerContainer, false);
        // The layout was inflated with attachToRoot false, so it takes the container's layout
        // params and is attached here explicitly.
        activity.bannerContainer.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, this.ad, activity.bannerContainer);

        // Clearing first leaves a single options view in the slot, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(this.ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(    (this.ad.hasCallToAction()) ? View.VISIBLE : View.INVISIBLE    );
        nativeAdTitle.setText(this.ad.getAdvertiserName());
        nativeAdSocialContext.setText(this.ad.getAdSocialContext());
        sponsoredLabel.setText(this.ad.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the button react to clicks, and the icon view is passed to the SDK as
        // the ad's icon.
        this.ad.registerViewForInteraction(adView, nativeAdIconView, clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    public PlayerBannerAdListener(PlayerActivity activity, NativeBannerAd ad) {
        this.activity = activity;
        this.ad = ad;
    }
}
