package app.home;

import com.facebook.ads.InterstitialAd;

import g.d.b.a.a.c;
import g.d.b.a.a.l;
import app.helper.ActivityUtils;

/**
     * AdListener for Google interstitial.
     */
    public class HomeAdFailedListener extends c {
        /**
         * Listener for the Google interstitial of HomeFragment2. It can fall back to the Facebook
         * interstitial.
         */
        public final HomeFragment2 owner;

        @Override
        public void v(l errorInfo) {
            // Load the Facebook interstitial instead.
            HomeFragment2 fragment = this.owner;
            // facebookAd is assigned in onCreateView before this listener is created, so it is set
            // whenever a callback runs.
            InterstitialAd facebookAd = fragment.facebookAd;
            ActivityUtils.loadInterstitial(facebookAd.buildLoadAdConfig(), fragment.facebookAdListener, facebookAd);
        }

        public HomeAdFailedListener(HomeFragment2 mainActivity) {
            this.owner = mainActivity;
        }

        @Override
        public void B() {
        }

        @Override
        public void G() {
        }

        @Override
        public void o() {
            // Request a new Google interstitial.
            owner.loadAd();
        }
    }
