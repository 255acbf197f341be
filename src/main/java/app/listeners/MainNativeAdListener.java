/*
 * Fills the main screen's ad slot from an Audience Network native banner, falling back to the
 * AdMob banner view. On load it swaps the AdMob view out for the native container, inflates the
 * nativebanner layout, fills its views from the ad and registers it for clicks. On error it shows
 * the AdMob view and requests an ad for it.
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
import com.veldavia.world.snackvideos.Activity.MainActivity;
import com.veldavia.world.snackvideos.R;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;

public class MainNativeAdListener implements NativeAdListener {
    public final MainActivity activity;
    public final NativeBannerAd bannerAd;

    public MainNativeAdListener(MainActivity activity, NativeBannerAd bannerAd) {
        this.activity = activity;
        this.bannerAd = bannerAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Guards the fallback so an error reported after a successful load does not replace a
        // native ad that is already showing.
        if (!bannerAd.isAdLoaded()) {
            activity.bannerAdView.setVisibility(View.VISIBLE);
            activity.nativeAdContainer.setVisibility(View.GONE);

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest placeholder = builder.build();
            activity.bannerAdView.loadAd(placeholder);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.bannerAdView.setVisibility(View.GONE);
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        // Clears any earlier registration on this ad before the views are bound again at the end
        // of the method.
        bannerAd.unregisterView();

        // attachToRoot is false, so inflate returns the LinearLayout itself, which is then added
        // to the container explicitly.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.nativebanner, activity.nativeAdContainer, false);
        activity.nativeAdContainer.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, bannerAd, activity.nativeAdContainer);
        // Emptied before the options view is inserted at index 0, so the options view ends up as
        // the container's only child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when there is no call to action, so the rest of the
        // layout does not shift.
        nativeAdCallToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        sponsoredLabel.setText(bannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button receive clicks; the social context and
        // sponsored label are left out, and the icon is passed separately as the media view.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        bannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
