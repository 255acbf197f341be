package app.home;

import com.facebook.ads.InterstitialAd;

import g.d.b.a.a.c;
import g.d.b.a.a.l;
import app.helper.ActivityUtils;

/**
 * Listener for the Google interstitial of DownloadListFragment. It can fall back to the Facebook
 * interstitial.
 */
public class DownloadAdFailedListener extends c {
        public final DownloadListFragment owner;

        @Override
        public void v(l errorInfo) {
            // Load the Facebook interstitial instead.
            DownloadListFragment fragment = this.owner;
            // facebookAd is assigned in onCreateView, before onStart first calls loadAd, so it is
            // set whenever this runs.
            InterstitialAd facebookAd = fragment.facebookAd;
            ActivityUtils.loadInterstitial(facebookAd.buildLoadAdConfig(), fragment.facebookAdListener, facebookAd);
        }

        public DownloadAdFailedListener(DownloadListFragment mainActivity) {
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
