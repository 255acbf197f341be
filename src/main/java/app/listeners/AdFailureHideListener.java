/*
 * Google ad listener that collapses both native ad containers of the category screen when an ad
 * load fails.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;

public class AdFailureHideListener extends com.google.android.gms.ads.AdListener {

    public final CategoryActivity activity;

    public AdFailureHideListener(CategoryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
        activity.googleNativeLayout.setVisibility(View.GONE);
        activity.adsNativeLayout.setVisibility(View.GONE);
    }
}
