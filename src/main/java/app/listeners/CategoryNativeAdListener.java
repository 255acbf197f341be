/*
 * Handles Facebook Audience Network callbacks for one native banner ad on the category screen. On
 * success it hides the Google AdView, shows the banner container, inflates the banner layout into
 * it, fills it from the ad and registers its clickable parts. On error it falls back to loading a
 * Google Mobile Ads banner. The ad and the activity's two views are shared, so only one of the two
 * banners is made visible at a time.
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
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.R;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;

public class CategoryNativeAdListener implements NativeAdListener {
    public final CategoryActivity activity;
    public final NativeBannerAd ad;

    public CategoryNativeAdListener(CategoryActivity categoryActivity, NativeBannerAd nativeBannerAd) {
        this.activity = categoryActivity;
        this.ad = nativeBannerAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad2) {
    }

    @Override
    public void onError(Ad ad2, AdError adError) {
        // The fallback runs only while the native ad has nothing loaded, so a late error cannot
        // replace a banner that is already shown.
        if (!this.ad.isAdLoaded()) {
            this.activity.adView.setVisibility(View.VISIBLE);
            this.activity.bannerContainer.setVisibility(View.GONE);
            this.activity.adView.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onAdLoaded(Ad ad2) {
        this.activity.adView.setVisibility(View.GONE);
        this.activity.bannerContainer.setVisibility(View.VISIBLE);
        // Any earlier view binding is dropped before the new layout is registered below.
        this.ad.unregisterView();
        // The layout is inflated with attachToRoot false and then added explicitly on the next
        // line.
        LinearLayout bannerView = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.nativebanner, this.activity.bannerContainer, false);
        this.activity.bannerContainer.addView(bannerView);
        RelativeLayout adChoicesContainer = bannerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.activity, this.ad, this.activity.bannerContainer);
        // Any old options view is cleared so that only the one just created sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView adTitle = bannerView.findViewById(R.id.native_ad_title);
        TextView adBody = bannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = bannerView.findViewById(R.id.native_ad_sponsored_label);
        MediaView adIcon = bannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = bannerView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(this.ad.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(this.ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adTitle.setText(this.ad.getAdvertiserName());
        adBody.setText(this.ad.getAdSocialContext());
        sponsoredLabel.setText(this.ad.getSponsoredTranslation());
        // Only the title and the button go in this list, while the icon is passed to
        // registerViewForInteraction as the MediaView.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(nativeAdCallToAction);
        this.ad.registerViewForInteraction(bannerView, adIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad2) {
    }

    @Override
    public void onLoggingImpression(Ad ad2) {
    }
}
