/*
 * Handles load callbacks for one native banner ad in the video-viewing activity and switches
 * between two ad slots on it. On success it hides the activity's regular banner view, shows the
 * native container, inflates the native banner layout into it and binds the ad's texts, options
 * view and clickable views. On failure it falls back by showing the regular banner, hiding the
 * native container and requesting a new banner ad. Click, impression and media callbacks do
 * nothing.
 */
package statussaver.ui;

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
import com.google.android.gms.ads.AdRequest;
import com.veldavia.world.snackvideos.R;
import com.veldavia.world.snackvideos.statussaver.ViewVideoActivity;

import java.util.ArrayList;

public class ViewVideoNativeAdListener implements NativeAdListener {
    public final ViewVideoActivity activity;
    public final NativeBannerAd nativeBannerAd;

    public ViewVideoNativeAdListener(ViewVideoActivity viewVideoActivity, NativeBannerAd nativeBannerAd2) {
        this.activity = viewVideoActivity;
        this.nativeBannerAd = nativeBannerAd2;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The fallback runs only while the native ad has no loaded content, so an error reported
        // after a successful load leaves the native banner showing.
        if (!this.nativeBannerAd.isAdLoaded()) {
            ViewVideoActivity viewVideoActivity = this.activity;
            viewVideoActivity.bannerAdView.setVisibility(View.VISIBLE);
            this.activity.bannerContainer.setVisibility(View.GONE);
            this.activity.bannerAdView.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        ViewVideoActivity viewVideoActivity = this.activity;
        viewVideoActivity.bannerAdView.setVisibility(View.GONE);
        this.activity.bannerContainer.setVisibility(View.VISIBLE);
        // Drops any earlier view registration on this ad before it is bound to the newly inflated
        // layout.
        this.nativeBannerAd.unregisterView();
        // Inflated with attachToRoot false so the container supplies layout params, then attached
        // explicitly on the next line.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.nativebanner, this.activity.bannerContainer, false);
        this.activity.bannerContainer.addView(linearLayout);
        RelativeLayout relativeLayout = (RelativeLayout) linearLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.activity, this.nativeBannerAd, this.activity.bannerContainer);
        // Empties the choices slot first so the options view is its only child, at index 0.
        relativeLayout.removeAllViews();
        relativeLayout.addView(adOptionsView, 0);
        TextView textView = (TextView) linearLayout.findViewById(R.id.native_ad_title);
        TextView textView2 = (TextView) linearLayout.findViewById(R.id.native_ad_social_context);
        TextView textView3 = (TextView) linearLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView mediaView = (MediaView) linearLayout.findViewById(R.id.native_icon_view);
        Button button = (Button) linearLayout.findViewById(R.id.native_ad_call_to_action);
        button.setText(this.nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        button.setVisibility(this.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        textView.setText(this.nativeBannerAd.getAdvertiserName());
        textView2.setText(this.nativeBannerAd.getAdSocialContext());
        textView3.setText(this.nativeBannerAd.getSponsoredTranslation());
        // Only the title and the button are registered as clickable; the social context and
        // sponsored label are not.
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(textView);
        arrayList.add(button);
        this.nativeBannerAd.registerViewForInteraction(linearLayout, mediaView, arrayList);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
