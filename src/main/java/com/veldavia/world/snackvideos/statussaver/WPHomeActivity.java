/*
 * Hosts two status pages in a ViewPager2, a StatusFragment on page 0 and a StatusListFragment on
 * page 1. A Home tab and a Download tab change their icons and backgrounds, and the title changes,
 * to follow the selected page. Before building the pager, onCreate loads a Facebook native banner,
 * installs a StrictMode VM policy with no checks and initializes the shared Universal Image Loader
 * singleton. Back returns to page 0 first and leaves the activity only from there.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import app.list.ItemFragmentsAdapter;
import statussaver.ui.WPHomeBackListener;
import statussaver.ui.WPHomeDownloadTabListener;
import statussaver.ui.WPHomeHomeTabListener;
import statussaver.ui.WPHomeNativeAdListener;
import app.status.StatusFragment;
import app.status.StatusListFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class WPHomeActivity extends AppCompatActivity  {


    /**
     * Both views come from the layout; onCreate hides the menu icon and shows the back icon.
     */
    public ImageView menu, imgBack;
    public ViewPager2 mViewPager;
    public ItemFragmentsAdapter mPagerAdapter;
    public RelativeLayout relHome, relDownload;
    public TextView tvTitle;
    public AdView bannerAdView;
    public NativeAdLayout nativeAdContainer;

    public ImageView imgHome, imgDownload;
    /**
     * Holds ImageLoader.getInstance(), a process-wide singleton, so any other caller of
     * getInstance works with this same instance.
     */
    public ImageLoader imageLoader;

    @Override
    public void onBackPressed() {
        // From page 1, Back returns to page 0; only from page 0 does it finish the activity.
        if (mViewPager.getCurrentItem() != 0) {
            mViewPager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wp_home);

        nativeAdContainer = findViewById(R.id.banner_container1);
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


        // An empty builder installs a VM policy with no detections or penalties, replacing any VM
        // policy set earlier in the process.
        StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmPolicyBuilder.build());
        // Image loader configuration
        ImageLoaderConfiguration.Builder configurationBuilder = new ImageLoaderConfiguration.Builder(getApplicationContext());
        // Weak references let the garbage collector reclaim cached bitmaps when memory is short,
        // instead of holding them until they are evicted.
        configurationBuilder.memoryCache(new WeakMemoryCache());
        DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder();
        // These options become the defaults, so every display call that passes no options of its
        // own caches images both in memory and on disk.
        displayOptionsBuilder.cacheInMemory(true);
        displayOptionsBuilder.cacheOnDisk(true);
        // RGB_565 stores 2 bytes per pixel against 4 for ARGB_8888 and has no alpha, so a
        // 1000×1000 image takes about 2 MB instead of 4 MB.
        Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
        if (bitmapConfig == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        displayOptionsBuilder.bitmapConfig(bitmapConfig);
        // Loaded images fade in over 400 ms.
        displayOptionsBuilder.displayer(new FadeInBitmapDisplayer(400));
        configurationBuilder.defaultDisplayImageOptions(displayOptionsBuilder.build());

        // FIFO runs load tasks in the order they were queued, so images requested first are loaded
        // first.
        QueueProcessingType queueType = QueueProcessingType.FIFO;
        configurationBuilder.tasksProcessingOrder(queueType);

        ImageLoaderConfiguration config = configurationBuilder.build();
        this.imageLoader = ImageLoader.getInstance();

        imageLoader.init(config);
        mViewPager = (ViewPager2) findViewById(R.id.pager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new StatusFragment());
        fragments.add(new StatusListFragment());

        // The order of the fragment list fixes the page indices that onPageSelected and
        // onBackPressed depend on: 0 is Home and 1 is Download.
        mPagerAdapter = new ItemFragmentsAdapter(WPHomeActivity.this, fragments);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int i) {
                // Only indices 0 and 1 exist, and any other value would leave the tab views
                // unchanged. A background resource of 0 clears the highlight on the unselected
                // tab.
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

        // Starts on the Home page.
        mViewPager.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both fragments created and attached instead of
        // rebuilding the one that is off screen.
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
