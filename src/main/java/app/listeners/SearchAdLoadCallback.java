/*
 * Google Mobile Ads listener for the search screen. Load and open events are ignored, and when an
 * ad closes it asks the activity for another one through requestAd.
 */
package app.listeners;

import app.helpers.ActivityUtils;
import com.facebook.ads.InterstitialAd;
import com.veldavia.world.snackvideos.Activity.SearchActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class SearchAdLoadCallback extends AdListener {
	public final SearchActivity activity;

	public SearchAdLoadCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override public void onAdLoaded() {}

	@Override public void onAdOpened() {}

	@Override public void onAdClosed() {
		activity.requestAd();
	}

	// On load failure, fall back to the Facebook interstitial.
	@Override
	public void onAdFailedToLoad(LoadAdError error) {
		InterstitialAd facebookAd = activity.facebookAd;
		// Loads the activity's Facebook interstitial with a config built from that same ad and the
		// activity's own adListener.
		ActivityUtils.loadInterstitial(facebookAd.buildLoadAdConfig(), activity.adListener, facebookAd);
	}
}
