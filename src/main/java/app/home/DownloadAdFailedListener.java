/*
 * Handles Google interstitial events for a DownloadListFragment. When a Google load fails, it
 * starts a Facebook interstitial load through ActivityUtils, using the fragment's facebookAd and
 * facebookAdListener. When a Google ad closes, the fragment requests a new one.
 */
package app.home;

import com.facebook.ads.InterstitialAd;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.helpers.ActivityUtils;

public class DownloadAdFailedListener extends AdListener {
        public final DownloadListFragment owner;

        @Override
        public void onAdFailedToLoad(LoadAdError errorInfo) {
            // Load the Facebook interstitial instead.
            DownloadListFragment fragment = this.owner;
            // The fragment must build facebookAd before a Google load can fail.
            // DownloadListFragment does this in onCreateView, and its Google load only starts in
            // onStart.
            InterstitialAd facebookAd = fragment.facebookAd;
            ActivityUtils.loadInterstitial(facebookAd.buildLoadAdConfig(), fragment.facebookAdListener, facebookAd);
        }

        public DownloadAdFailedListener(DownloadListFragment mainActivity) {
            this.owner = mainActivity;
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdOpened() {
        }

        /**
         * A Google interstitial that has been shown can't be shown again, so a new load keeps an
         * ad ready for the owner's next showAd call.
         */
        @Override
        public void onAdClosed() {
            // Request a new Google interstitial.
            owner.loadAd();
        }
    }
