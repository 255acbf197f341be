/*
 * Runs the main screen: four pages in a ViewPager2 with a bottom tab bar, a title bar with back
 * and search icons, and a Facebook native banner ad. onCreate looks up the views, starts the ad
 * load, builds the pager from four fragments and registers a page-change callback that restyles
 * the title, search icon and tab bar for each page. The tab, back and search click listeners are
 * each handed this activity. A Back press first returns to the Home page before leaving the
 * screen.
 */
package com.veldavia.world.snackvideos.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.veldavia.world.snackvideos.R;

import app.listeners.MainFavoritesTabListener;
import app.listeners.MainBackPressListener;
import app.listeners.MainSearchClickListener;
import app.listeners.MainTrendingTabListener;
import app.listeners.MainHomeTabListener;
import app.listeners.MainDownloadTabClickListener;
import app.listeners.MainNativeAdListener;
import app.list.ItemFragmentsAdapter;
import app.home.HomeFragment;
import app.home.DownloadListFragment;
import app.home.HomeFragment2;
import app.home.DownloadFragment;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Every view field is assigned in onCreate and is null before it runs. The fields are public,
     * so any object holding this activity can read them.
     */
    public RelativeLayout homeTab;
    public RelativeLayout trendTab;
    public RelativeLayout favoriteTab;
    public RelativeLayout downloadTab;
    public ImageView homeIcon;
    public ImageView trendIcon;
    public ImageView favoriteIcon;
    public ImageView downloadIcon;
    public ViewPager2 viewPager;
    public ItemFragmentsAdapter pagerAdapter;
    public TextView titleText;
    public ImageView searchIcon, menuIcon, backIcon;
    public NativeAdLayout nativeAdContainer;
    public AdView bannerAdView;


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        nativeAdContainer = (NativeAdLayout) findViewById(R.id.banner_container1);
        bannerAdView = (AdView) findViewById(R.id.adView1);

        // The placement id comes from a string resource. The ad object is kept only in this local
        // and in the listener built from it.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this,getString(R.string.Fb_Second_Native_Banner));
        MainNativeAdListener nativeAdListener = new MainNativeAdListener(MainActivity.this,nativeBannerAd);

        // The load is asynchronous, so its success or failure arrives through nativeAdListener
        // after onCreate returns.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        // The shared title bar has menu, back and search icons. This screen hides the menu icon
        // and shows the other two.
        menuIcon = (ImageView) findViewById(R.id.imgMenu);
        menuIcon.setVisibility(View.GONE);

        homeTab = findViewById(R.id.rel_home);
        trendTab = findViewById(R.id.rel_trend);
        favoriteTab = findViewById(R.id.rel_favorite);
        downloadTab = findViewById(R.id.rel_download);

        backIcon = findViewById(R.id.imgBack);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(new MainBackPressListener(this));

        homeIcon = findViewById(R.id.imgHome);
        trendIcon = findViewById(R.id.imgTrending);
        favoriteIcon = findViewById(R.id.imgFavorite);
        downloadIcon = findViewById(R.id.imgDownload);
        searchIcon = findViewById(R.id.imgSearch);
        searchIcon.setVisibility(View.VISIBLE);

        viewPager = (ViewPager2) findViewById(R.id.viewpager);

        // List order fixes the page positions, which onPageSelected and onBackPressed depend on: 0
        // is HomeFragment2 (Home), 1 is HomeFragment (Trending), 2 is DownloadListFragment
        // (Favorites), 3 is DownloadFragment (Download). Reordering this list without changing
        // those branches mislabels the tabs.
        ArrayList<Fragment> tabFragments = new ArrayList<Fragment>();
        tabFragments.add(new HomeFragment2());
        tabFragments.add(new HomeFragment());
        tabFragments.add(new DownloadListFragment());//fevorites
        tabFragments.add(new DownloadFragment());

        pagerAdapter = new ItemFragmentsAdapter(MainActivity.this, tabFragments);
        viewPager.setAdapter(pagerAdapter);

        titleText = findViewById(R.id.tvTitle);
        // Updates the title and tab highlighting when the selected page changes
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // Each branch sets all four icons and all four tab backgrounds, not just the
                // selected one, so the previous selection is cleared whichever tab was active. A
                // background resource of 0 removes the background. A position outside 0–3 changes
                // nothing.
                if (position == 0) {
                    titleText.setText("Home");
                    searchIcon.setVisibility(View.VISIBLE);
                    homeIcon.setImageResource(R.drawable.ic_home_sel);
                    trendIcon.setImageResource(R.drawable.ic_trend);
                    favoriteIcon.setImageResource(R.drawable.ic_favorite);
                    downloadIcon.setImageResource(R.drawable.ic_download);
                    homeTab.setBackgroundResource(R.drawable.rel_home_sel);
                    trendTab.setBackgroundResource(0);
                    favoriteTab.setBackgroundResource(0);
                    downloadTab.setBackgroundResource(0);
                } else if (position == 1) {
                    titleText.setText("Trending");
                    searchIcon.setVisibility(View.VISIBLE);
                    homeIcon.setImageResource(R.drawable.ic_home);
                    trendIcon.setImageResource(R.drawable.ic_trend_sel);
                    favoriteIcon.setImageResource(R.drawable.ic_favorite);
                    downloadIcon.setImageResource(R.drawable.ic_download);
                    homeTab.setBackgroundResource(0);
                    trendTab.setBackgroundResource(R.drawable.rel_trend_sel);
                    favoriteTab.setBackgroundResource(0);
                    downloadTab.setBackgroundResource(0);
                } else if (position == 2) {
                    titleText.setText("Favorites");
                    // Search is shown only on Home and Trending (positions 0 and 1). It is hidden
                    // here and on Download.
                    searchIcon.setVisibility(View.GONE);
                    homeIcon.setImageResource(R.drawable.ic_home);
                    trendIcon.setImageResource(R.drawable.ic_trend);
                    favoriteIcon.setImageResource(R.drawable.ic_favorite_sel);
                    downloadIcon.setImageResource(R.drawable.ic_download);
                    homeTab.setBackgroundResource(0);
                    trendTab.setBackgroundResource(0);
                    favoriteTab.setBackgroundResource(R.drawable.rel_trend_sel);
                    downloadTab.setBackgroundResource(0);
                } else if (position == 3) {
                    titleText.setText("Download");
                    searchIcon.setVisibility(View.GONE);
                    homeIcon.setImageResource(R.drawable.ic_home);
                    trendIcon.setImageResource(R.drawable.ic_trend);
                    favoriteIcon.setImageResource(R.drawable.ic_favorite);
                    downloadIcon.setImageResource(R.drawable.ic_download_sel);
                    homeTab.setBackgroundResource(0);
                    trendTab.setBackgroundResource(0);
                    favoriteTab.setBackgroundResource(0);
                    downloadTab.setBackgroundResource(R.drawable.rel_download_sel);

                }

            }
        });
        // Opens on the Home page, the page onBackPressed treats as the exit point.
        viewPager.setCurrentItem(0);
        // With four pages, a limit of 4 covers the at most three pages on either side of any page.
        // All four fragments therefore stay created while switching tabs instead of being rebuilt.
        viewPager.setOffscreenPageLimit(4);

        // The tab listeners receive this activity, so they run against the views and pager fields
        // assigned above. They are attached only after the pager and its adapter exist.
        homeTab.setOnClickListener(new MainHomeTabListener(MainActivity.this));
        trendTab.setOnClickListener(new MainTrendingTabListener(MainActivity.this));
        favoriteTab.setOnClickListener(new MainFavoritesTabListener(MainActivity.this));
        downloadTab.setOnClickListener(new MainDownloadTabClickListener(MainActivity.this));
        searchIcon.setOnClickListener(new MainSearchClickListener(MainActivity.this));

    }



    @Override
    public void onBackPressed() {
        // From any tab other than Home, Back first returns to page 0. Only a Back press on page 0
        // goes on to super.onBackPressed().
        if (viewPager.getCurrentItem() != 0) {
            // For example, on page 3 (Download) a Back press switches to page 0 and consumes the
            // event. A second press then exits.
            viewPager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only delegates to the superclass. No ad or page state is refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only delegates to the superclass, like onResume.
     */
    @Override
    public void onStart() {
        super.onStart();
    }
}
