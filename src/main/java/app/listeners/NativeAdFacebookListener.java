/*
 * Listener for the landing screen's Facebook native ad, with a Google fallback. On load it reveals
 * adsNativeLayout and facebookNativeLayout, inflates R.layout.fb_native_ad_unit, fills it from the
 * ad's metadata and registers the media, icon and clickable views. On error, and only while the
 * Facebook ad has not loaded, it builds a Google AdLoader whose success goes to
 * HomeGoogleNativeAdListener and whose failure goes to HomeViewHider. The other callbacks only
 * log.
 */
package app.listeners;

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
import com.veldavia.world.snackvideos.Activity.HomeActivity;
import com.veldavia.world.snackvideos.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the Facebook native ad on the landing screen; if that ad fails, it requests a Google
 * native ad into a separate container.
 */
public class NativeAdFacebookListener implements NativeAdListener
{

    /**
     * Screen whose ad containers this listener reveals and fills.
     */
    public final HomeActivity activity;
    /**
     * The ad this listener serves; its isAdLoaded() decides whether onError falls back, and it is
     * bound in onAdLoaded.
     */
    public final NativeAd nativeAd;

    public NativeAdFacebookListener (HomeActivity activity, NativeAd nativeAd)
    {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError (Ad ad, AdError adError)
    {
        // Fall back to a Google native ad when the Facebook one could not be loaded
        if (!nativeAd.isAdLoaded())
        {
            // The Google container is shown before the request starts; HomeViewHider hides
            // it and the outer ad layout again if the request fails.
            activity.googleNativeLayout.setVisibility(View.VISIBLE);
            // The Google ad unit id comes from string resources, so it is set outside this class.
            String nativeAdUnitId = activity.getString(R.string.google_native);
            HomeGoogleNativeAdListener googleNativeListener = new HomeGoogleNativeAdListener(activity);
            // On a failed Google request, this listener collapses both ad containers so no empty
            // ad area stays on screen.
            HomeViewHider hideListener = new HomeViewHider(activity);
            // Three things are wired before build(): the unified native success listener, options
            // asking video ads to start unmuted, and the AdListener that handles failure.
            AdLoader adLoader = new AdLoader.Builder(activity, nativeAdUnitId)
                    .forUnifiedNativeAd(googleNativeListener)
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                            .build())
                    .withAdListener(hideListener)
                    .build();
            // The request is built with a registered test device; loadAd starts it and returns at
            // once, and the listeners above fire later.
            adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
        }
    }

    @Override
    public void onAdLoaded (Ad ad)
    {
        // The outer ad layout and the Facebook container must both be visible for the inflated ad
        // to show.
        activity.adsNativeLayout.setVisibility(View.VISIBLE);

        // Unregister last ad
        nativeAd.unregisterView();
        activity.facebookNativeLayout.setVisibility(View.VISIBLE);

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_unit, activity.facebookNativeLayout,
            false);
        // Inflated with attachToRoot false, so facebookNativeLayout only supplies layout params,
        // then added explicitly; the container is not cleared, so each call adds one more unit.
        activity.facebookNativeLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.facebookNativeLayout);
        // Clearing first, then inserting at index 0, keeps exactly one options view in the
        // container if this callback runs again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        // These ids must exist in fb_native_ad_unit; a missing one returns null and the setText
        // calls below would throw.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        // The title view gets the advertiser name, while body text and social context go to
        // separate views.
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE still reserves the button's space, so the layout does not shift when the ad
        // has no call to action.
        nativeAdCallToAction.setVisibility(
            nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action are listed, so the body, media and icon are not
        // passed as clickable views.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
    @Override
    public void onAdClicked (Ad ad)
    {
        // The click and impression callbacks only write to the log; no screen state changes.
        Log.d("FBAudienceNetwork", "Native ad clicked!");
    }
    @Override
    public void onLoggingImpression (Ad ad)
    {
        Log.d("FBAudienceNetwork", "Native ad impression logged!");
    }
    @Override
    public void onMediaDownloaded (Ad ad)
    {
        Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
    }
}
