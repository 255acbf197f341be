package com.veldavia.world.snackvideos.statussaver;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.veldavia.world.snackvideos.R;

import f.b.c.h_2;

import app.list.ItemFragmentsAdapter;
import statussaver.ui.WPHomeBackListener;
import statussaver.ui.WPHomeDownloadTabListener;
import statussaver.ui.WPHomeHomeTabListener;
import statussaver.ui.WPHomeNativeAdListener;
import app.status.StatusFragment;
import app.status.StatusListFragment;
import g.g.a.b.c;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Status-saver home: two pages (status list and downloads) in a ViewPager2, with a tab bar and
 * title kept in sync with the current page.
 */
public class WPHomeActivity extends h_2  {


    public ImageView menu, imgBack;
    public ViewPager2 mViewPager;
    public ItemFragmentsAdapter mPagerAdapter;
    public RelativeLayout relHome, relDownload;
    public TextView tvTitle;
    public AdView bannerAdView;
    public NativeAdLayout bannerContainer;

    public ImageView imgHome, imgDownload;
    public c imageLoader;

    @Override
    public void onBackPressed() {
        // From any page other than the first, back returns to page 0 instead of leaving the
        // screen.
        if (mViewPager.getCurrentItem() != 0) {
            mViewPager.setCurrentItem(0);
        } else {
            f_4.a();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wp_home);

        bannerContainer = findViewById(R.id.banner_container1);
        bannerAdView = findViewById(R.id.adView1);
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.Fb_Third_Native_Banner));
        WPHomeNativeAdListener nativeAdListener = new WPHomeNativeAdListener(this, nativeBannerAd);

        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        menu = findViewById(R.id.imgMenu);
        menu.setVisibility(View.GONE);
        relHome = findViewById(R.id.rel_home);
        relDownload = findViewById(R.id.rel_download);
        tvTitle = findViewById(R.id.tvTitle);
        imgBack = findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);

        imgBack.setOnClickListener(new WPHomeBackListener(this));
        imgHome = findViewById(R.id.imgHome);
        imgDownload = findViewById(R.id.imgDownload);


        // A VmPolicy built with no detections replaces any VM policy for the whole process, not
        // just this activity.
        StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmPolicyBuilder.build());
        // Image loader configuration
        g.g.a.b.d.b configurationBuilder = new g.g.a.b.d.b(getApplicationContext());
        configurationBuilder.f = new g.g.a.a.b.b.b();
        g.g.a.b.b.b_2 displayOptionsBuilder = new g.g.a.b.b.b_2();
        displayOptionsBuilder.a = true;
        displayOptionsBuilder.b = true;
        Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
        if (bitmapConfig == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        displayOptionsBuilder.c.inPreferredConfig = bitmapConfig;
        displayOptionsBuilder.d = new g.g.a.b.g.b(400);
        configurationBuilder.k = new g.g.a.b.b(displayOptionsBuilder, null);

        g.g.a.b.e.a queueType = g.g.a.b.e.a.FIFO;
        if (configurationBuilder.b == null) {
            // Each default executor is created with the arguments 3, 3 and a FIFO queue, so queued
            // tasks run in submission order.
            configurationBuilder.b = g.d.b.b.a.f(3, 3, queueType);
        } else {
            configurationBuilder.d = true;
        }
        if (configurationBuilder.c == null) {
            configurationBuilder.c = g.d.b.b.a.f(3, 3, queueType);
        } else {
            configurationBuilder.e = true;
        }
        if (configurationBuilder.g == null) {
            if (configurationBuilder.h == null) {
                configurationBuilder.h = new g.g.a.a.a.c.a();
            }

            Context context = configurationBuilder.a;
            g.g.a.a.a.c.a fileNameGenerator = configurationBuilder.h;

            File file = g.d.b.b.a.h(context, false);
            File file1 = new File(file, "uil-images");
            // The "uil-images" subfolder is used if it exists or can be created. Otherwise the
            // parent directory returned by h(context, false) is used directly.
            if (file1.exists() || file1.mkdir()) {
                file = file1;
            }

            File newDirectory = g.d.b.b.a.h(context, true);
            configurationBuilder.g = new g.g.a.a.a.b.b(newDirectory, file, fileNameGenerator);
        }

        if (configurationBuilder.f == null) {

            Context appContext = configurationBuilder.a;
            ActivityManager activityManager = (ActivityManager) appContext.getSystemService("activity");
            int memoryClass = activityManager.getMemoryClass();
            boolean largeHeap = (appContext.getApplicationInfo().flags & 1048576) == 0 ? false : true;
            if (largeHeap) {
                memoryClass = activityManager.getLargeMemoryClass();
            }
            configurationBuilder.f = new g.g.a.a.b.b.a(memoryClass * 1024 * 1024 / 8);
        }

        if (configurationBuilder.i == null) {
            configurationBuilder.i = new g.g.a.b.h.a(configurationBuilder.a);
        }

        if (configurationBuilder.j == null) {
            configurationBuilder.j = new g.g.a.b.f.a(false);
        }

        if (configurationBuilder.k == null) {
            configurationBuilder.k = new g.g.a.b.b(new g.g.a.b.b.b_2(), null);
        }

        // The configuration is built on every onCreate, but it takes effect only if the shared
        // loader has not been initialized yet.
        g.g.a.b.d config = new g.g.a.b.d(configurationBuilder, null);
        this.imageLoader = c.a();

        c imageLoader = this.imageLoader;
        // c.a() returns a shared instance. The lock keeps two concurrent initializations from both
        // seeing a null configuration.
        synchronized (imageLoader) {

            // Only the first configuration in a process is kept. Later calls log a warning and
            // leave the existing configuration unchanged, so edits above have no effect after the
            // first run.
            if (imageLoader.a == null) {
                Object[] logArgs = new Object[0];
                if(g.g.a.c.a.a) {
                    g.g.a.c.a.a(3, null, "Initialize ImageLoader with configuration", logArgs);
                }

                Collections.synchronizedMap(new HashMap<>());
                new WeakHashMap<>();
                new AtomicBoolean(false);
                new AtomicBoolean(false);
                new AtomicBoolean(false);
                Executors.newCachedThreadPool(new g.g.a.b.a(5, "uil-pool-d-"));

                imageLoader.a = config;
            } else {
                Object[] warningArgs = new Object[0];
                g.g.a.c.a.a(5, null, "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.", warningArgs);
            }
        }
        this.imageLoader = c.a();
        mViewPager = (ViewPager2) findViewById(R.id.pager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Page order matters. Index 0 is the home tab and index 1 is the download tab, matching
        // the cases in the page callback and the back handling.
        fragments.add(new StatusFragment());
        fragments.add(new StatusListFragment());

        mPagerAdapter = new ItemFragmentsAdapter((h_2) WPHomeActivity.this, fragments);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.d.a.add(new ViewPager2.e_2() {

            @SuppressLint("SetTextI18n")
            @Override
            public void c(int i) {
                // Only pages 0 and 1 are handled. A third fragment would need its own case, or its
                // title and tab icons would stay as the previous page left them.
                switch (i) {
                    case 0:
                        tvTitle.setText("Home");
                        imgHome.setImageResource(R.drawable.ic_home_sel);
                        imgDownload.setImageResource(R.drawable.ic_download);
                        relHome.setBackgroundResource(R.drawable.rel_home_sel);
                        relDownload.setBackgroundResource(0);
                        break;
                    case 1:
                        tvTitle.setText("Download");
                        imgHome.setImageResource(R.drawable.ic_home);
                        imgDownload.setImageResource(R.drawable.ic_download_sel);
                        relHome.setBackgroundResource(0);
                        relDownload.setBackgroundResource(R.drawable.rel_download_sel);
                        break;
                }
            }


        });

        mViewPager.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both fragments alive when switching between
        // them.
        mViewPager.setOffscreenPageLimit(2);

        relHome.setOnClickListener(new WPHomeHomeTabListener(this));
        relDownload.setOnClickListener(new WPHomeDownloadTabListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
