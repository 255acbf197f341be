/*
 * Handles Google interstitial events for a HomeFragment2. A failed Google load triggers a Facebook
 * interstitial load through ActivityUtils, using the fragment's facebookAd and facebookAdListener.
 * A closed ad makes the fragment call loadAd for a fresh Google ad.
 */
package app.home;

import com.facebook.ads.InterstitialAd;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.helpers.ActivityUtils;

/**
     * AdListener for Google interstitial.
     */
    public class HomeAdFailedListener extends AdListener {
        public final HomeFragment2 owner;

        @Override
        public void onAdFailedToLoad(LoadAdError errorInfo) {
            // Load the Facebook interstitial instead.
            HomeFragment2 fragment = this.owner;
            // HomeFragment2 sets facebookAd and facebookAdListener in onCreateView, before onStart
            // starts the Google load. Both are therefore in place by the time a load can fail.
            InterstitialAd facebookAd = fragment.facebookAd;
            ActivityUtils.loadInterstitial(facebookAd.buildLoadAdConfig(), fragment.facebookAdListener, facebookAd);
        }

        public HomeAdFailedListener(HomeFragment2 mainActivity) {
            this.owner = mainActivity;
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClosed() {
            // Request a new Google interstitial.
            owner.loadAd();
        }
    }
