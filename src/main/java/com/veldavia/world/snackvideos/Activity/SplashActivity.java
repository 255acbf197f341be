package com.veldavia.world.snackvideos.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.facebook.ads.AudienceNetworkAds;
import com.veldavia.world.snackvideos.R;

import g.d.b.a.a.k_2;
import g.d.b.a.a.w.a;
import g.d.b.a.c.b;
import g.d.b.a.e.a.hn2;
import g.d.b.a.e.a.im2;
import g.d.b.a.e.a.in2;
import g.d.b.a.e.a.l0;
import g.d.b.a.e.a.ln2;
import g.d.b.a.e.a.nn2;
import g.d.b.a.e.a.on2;
import g.d.b.a.e.a.ra;
import g.d.b.a.e.a.xk2;
import g.d.b.a.e.a.y;
import g.d.b.a.e.a.ya;
import app.listeners.SplashAdListener;
import app.listeners.SplashNavigateTask;

/**
 * Splash screen: sets up both ad SDKs, prepares an interstitial, and hands off after a fixed
 * delay.
 */
public class SplashActivity extends Activity {


    public k_2 interstitialAd;

    public void loadAdRequest() {
        // This relies on onCreate having assigned the field. onStart always runs after it.
        k_2 interstitialAd=this.interstitialAd;
        hn2 builder = new hn2();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        in2 adRequest = new in2(builder);
        interstitialAd.a_4.b(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        String initializeAds=getString(R.string.Google_App_ID);
        ln2 mobileAds= ln2.c();
        // Initializes the Mobile Ads SDK only once
        synchronized (mobileAds.b) {
            if (!mobileAds.d && !mobileAds.e) {
                mobileAds.d = true;
                try {
                    if (ra.b == null) {
                        ra.b = new ra();
                    }
                    ra.b.a(this, initializeAds);
                    mobileAds.b(this);
                    mobileAds.c.D4(new ya());
                    mobileAds.c.initialize();
                    im2 adsService = mobileAds.c;
                    nn2 onInitializationCompleteListener = new nn2(mobileAds, this);
                    b<nn2> listenerWrapper = new b<>(onInitializationCompleteListener);
                    adsService.n6(initializeAds, listenerWrapper);
                    mobileAds.g_4.getClass();
                    mobileAds.g_4.getClass();
                    l0.a(this);
                    y<Boolean> initFlag = l0.R2;
                    if (!xk2.j.f.a(initFlag) && !mobileAds.a().endsWith("0")) {
                        a.Y1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAds.h = new on2(mobileAds);
                    }
                } catch (RemoteException e) {
                    a.O1("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        AudienceNetworkAds.initialize(this);
        k_2 interstitialAd = new k_2(this);
        interstitialAd.d(getString(R.string.Google_Interstitial));
        interstitialAd.c(new SplashAdListener(this));
        this.interstitialAd = interstitialAd;

        Handler handler = new Handler();

        // Navigation fires 3500 ms (3.5 s) after creation, whether or not an ad has loaded by
        // then.
        handler.postDelayed(new SplashNavigateTask(this), 3500);
    }

    @Override
    public void onBackPressed() {
        // Back closes this activity and every activity below it with the same affinity, not just
        // the splash.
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
