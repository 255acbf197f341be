package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;

import helpers.ActivityUtils;

/**
 * o() reloads the Google interstitial, and v() falls back to loading the Facebook interstitial.
 */
public class CategoryInterstitialAdListener extends g.d.b.a.a.c {

    public final CategoryActivity activity;

    public CategoryInterstitialAdListener(CategoryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void B()
    {
    }

    @Override
    public void o()
    {
        activity.loadInterstitialAd();
    }

    @Override
    public void G()
    {
    }

    @Override
    public void v(g.d.b.a.a.l adError)
    {
        // Load the Facebook interstitial instead
        CategoryActivity activity = this.activity;
        InterstitialAd interstitial = activity.facebookInterstitial;
        // Builds a fresh load config on each fallback and loads it with the activity's Facebook
        // listener.
        ActivityUtils.loadInterstitial(interstitial.buildLoadAdConfig(), activity.facebookInterstitialListener, interstitial);
    }
}
