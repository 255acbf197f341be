/*
 * Google Mobile Ads listener for the home screen that hides both native ad layouts when an ad
 * fails to load.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.HomeActivity;

import com.google.android.gms.ads.AdListener;

public class HomeViewHider extends AdListener {
    public final HomeActivity activity;

    public HomeViewHider(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // GONE rather than INVISIBLE, so neither layout keeps its space once loading fails.
        activity.googleNativeLayout.setVisibility(View.GONE);
        activity.adsNativeLayout.setVisibility(View.GONE);
    }
}
