/*
 * Shows a splash screen for 3.5 seconds while ads are prepared. onCreate initializes the Google
 * Mobile Ads and Audience Network SDKs, builds a Google interstitial whose events go to
 * SplashAdListener, and schedules SplashNavigateTask. onStart, which always runs after onCreate,
 * then loads that interstitial through loadAdRequest.
 */
package com.veldavia.world.snackvideos.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.facebook.ads.AudienceNetworkAds;
import com.veldavia.world.snackvideos.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import app.listeners.SplashAdListener;
import app.listeners.SplashNavigateTask;

public class SplashActivity extends Activity {


    public InterstitialAd interstitialAd;

    public void loadAdRequest() {
        InterstitialAd interstitialAd=this.interstitialAd;
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        String initializeAds=getString(R.string.Google_App_ID);
        // Initializes the Mobile Ads SDK only once
        MobileAds.initialize(this, initializeAds);
        AudienceNetworkAds.initialize(this);
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Google_Interstitial));
        interstitialAd.setAdListener(new SplashAdListener(this));
        this.interstitialAd = interstitialAd;

        // A Handler made with no arguments uses the calling thread's looper, here the main thread,
        // so the posted task runs on the UI thread.
        Handler handler = new Handler();

        // The delay is 3500 milliseconds, so the task runs 3.5 s after onCreate; it is posted
        // unconditionally, without waiting on the ad.
        handler.postDelayed(new SplashNavigateTask(this), 3500);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity together with the activities below it in the task
        // that share its affinity, not just this one.
        finishAffinity();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadAdRequest();
    }
}
