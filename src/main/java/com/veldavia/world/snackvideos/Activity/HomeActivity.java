/*
 * Runs the app's landing screen: it starts a background task on the thread pool, asks for any
 * storage permissions not yet granted, and loads a Facebook native ad and a Facebook native
 * banner. A Facebook interstitial and its listener are created in onCreate and loaded through
 * ActivityUtils on every onStart, which requires onCreate to have stored both fields first. Three
 * cards each get a listener built with this activity. Pressing back closes this activity and those
 * below it in the task instead of going back one screen.
 */
package com.veldavia.world.snackvideos.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.veldavia.world.snackvideos.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import app.helpers.ActivityUtils;
import app.listeners.RateAppClickListener;
import app.listeners.PrivacyPolicyClickListener;
import app.listeners.NoInternetSnackbarListener;
import app.listeners.HomeNativeBannerAdListener;
import app.listeners.NativeAdFacebookListener;
import app.listeners.HomeInterstitialAdListener;
import app.resources.tasks.HomeBackgroundTask;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity {

    /**
     * The three menu cards; each gets its own listener built with this activity.
     */
    public CardView startCard, rateCard, policyCard;
    public RelativeLayout adsNativeLayout;
    public SharedPreferences preferences;
    public ProgressDialog progressDialog;

    public FrameLayout googleNativeLayout;
    public NativeAdLayout facebookNativeLayout;
    public UnifiedNativeAd adLoader;

    /**
     * Created in onCreate and loaded in onStart; onStart dereferences it without a null check.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;
    public NativeAdLayout bannerContainer;
    public AdView adView;
    /**
     * Looked up before the card listeners are attached, so it is already set when any of them
     * runs.
     */
    public CoordinatorLayout coordinatorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // THREAD_POOL_EXECUTOR lets the task run in parallel with other AsyncTasks instead of
        // waiting in the default serial queue; it receives an empty parameter array.
        HomeBackgroundTask siteSetting = new HomeBackgroundTask(this);
        siteSetting.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);

        // A named file, so any activity that opens "pref_name" reads the same values;
        // CategoryActivity's getPreferences uses a different, per-activity file.
        preferences = getSharedPreferences("pref_name", Context.MODE_PRIVATE);
        preferences.getBoolean("installed", false);


        // Both checks run first, and only denied permissions are collected, so a user who has
        // granted both sees no request.
        int ExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int WritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> storagePermissions = new ArrayList<>();

        if (WritePermission != PackageManager.PERMISSION_GRANTED) {
            storagePermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ExternalPermission != PackageManager.PERMISSION_GRANTED) {
            storagePermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // All missing permissions go in one request with code 1, write before read; with both
        // missing the array is WRITE then READ.
        if (!storagePermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, storagePermissions.toArray(new String[0]), 1);

        }

        googleNativeLayout = findViewById(R.id.google_native_lay1);
        adsNativeLayout = (RelativeLayout) findViewById(R.id.ads_native);
        facebookNativeLayout = findViewById(R.id.facebook_native_lay1);
        // The native ad view holders are looked up before the load starts so the fields are set
        // when the listener runs.
        NativeAd facebookNativeAd = new NativeAd(this, getString(R.string.Fb_Home_Native_Ad));
        NativeAdFacebookListener facebookNativeAdListener = new NativeAdFacebookListener(this, facebookNativeAd);
        facebookNativeAd.loadAd(
                facebookNativeAd.buildLoadAdConfig()
                        .withAdListener(facebookNativeAdListener)
                        .build());
        bannerContainer = (NativeAdLayout) findViewById(R.id.banner_container1);
        adView = (AdView) findViewById(R.id.adView1);
        // The native banner load is separate from the native ad above, with its own placement
        // string and listener.
        NativeBannerAd facebookNativeBannerAd = new NativeBannerAd(this, getString(R.string.Fb_Home_Native_Banner));
        HomeNativeBannerAdListener facebookNativeBannerAdListener = new HomeNativeBannerAdListener(this, facebookNativeBannerAd);
        facebookNativeBannerAd.loadAd(
                facebookNativeBannerAd.buildLoadAdConfig()
                        .withAdListener(facebookNativeBannerAdListener)
                        .build());

        // Created with the MyDialog style and a message, but not shown here.
        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        InterstitialAd facebookInterstitialAd = new InterstitialAd(this, getString(R.string.fb_Home_interstitialAd));
        InterstitialAdListener facebookInterstitialListener = new HomeInterstitialAdListener(this);
        // Stored in fields because onStart, which runs after onCreate, needs both the ad and its
        // listener.
        this.interstitialAd = facebookInterstitialAd;
        this.interstitialListener = facebookInterstitialListener;

        coordinatorLayout = findViewById(R.id.coordinator);
        startCard = findViewById(R.id.cv_start);
        rateCard = findViewById(R.id.cv_rate);
        policyCard = findViewById(R.id.cv_policy);

        startCard.setOnClickListener(new NoInternetSnackbarListener(this));

        rateCard.setOnClickListener(new RateAppClickListener(this));

        policyCard.setOnClickListener(new PrivacyPolicyClickListener(this));
    }

    /**
     * Runs on every return to the foreground, so the interstitial is requested again each time.
     */
    @Override
    public void onStart() {
        super.onStart();
        InterstitialAd facebookInterstitial = interstitialAd;
        // A fresh load config is built from the stored ad on every call and passed to
        // ActivityUtils.loadInterstitial along with the listener and the ad.
        ActivityUtils.loadInterstitial(facebookInterstitial.buildLoadAdConfig(), interstitialListener, facebookInterstitial);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity finishes this activity and every activity below it in the task that
        // shares its affinity, instead of only the top one.
        finishAffinity();
    }

    /**
     * Does nothing beyond the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
