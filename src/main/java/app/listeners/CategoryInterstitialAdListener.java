/*
 * Google interstitial listener for the category screen that keeps an ad ready. It reloads after
 * each close, and on a load failure it starts loading the Facebook interstitial instead.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.helpers.ActivityUtils;

public class CategoryInterstitialAdListener extends AdListener {

    public final CategoryActivity activity;

    public CategoryInterstitialAdListener(CategoryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {
    }

    @Override
    public void onAdClosed()
    {
        // Requests the next interstitial so that one is available the next time an ad is shown.
        activity.loadInterstitialAd();
    }

    @Override
    public void onAdOpened()
    {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError)
    {
        // Load the Facebook interstitial instead
        CategoryActivity activity = this.activity;
        InterstitialAd interstitial = activity.facebookInterstitial;
        // The results of this fallback load are delivered to
        // activity.facebookInterstitialListener.
        ActivityUtils.loadInterstitial(interstitial.buildLoadAdConfig(), activity.facebookInterstitialListener, interstitial);
    }
}
