package app.listeners;

import app.helpers.ActivityUtils;
import com.facebook.ads.InterstitialAd;
import com.veldavia.world.snackvideos.Activity.SearchActivity;
import g.d.b.a.a.c;
import g.d.b.a.a.l;

/**
 * Load callbacks for SearchActivity's ad.
 */
public class SearchAdLoadCallback extends c {
	public final SearchActivity activity;

	public SearchAdLoadCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override public void B() {}

	@Override public void G() {}

	/**
	 * Asks the activity to request another ad.
	 */
	@Override public void o() {
		activity.requestAd();
	}

	// On load failure, fall back to the Facebook interstitial.
	@Override
	public void v(l error) {
		// The load uses the ad's own load config and the activity's adListener.
		InterstitialAd facebookAd = activity.facebookAd;
		ActivityUtils.loadInterstitial(facebookAd.buildLoadAdConfig(), activity.adListener, facebookAd);
	}
}
