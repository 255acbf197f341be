package com.veldavia.world.snackvideos.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.veldavia.world.snackvideos.R;

import f.b.c.h_2;

import g.d.b.a.a.k_2;
import g.d.b.a.e.a.hn2;
import g.d.b.a.e.a.in2;
import app.listeners.SearchNestedItemClickListener;
import app.listeners.SearchAdLoadCallback;
import app.listeners.EmptyInterstitialAdListener;
import app.listeners.SearchTouchListener;
import app.listeners.SearchEditorActionListener;
import app.listeners.SearchBackClickListener;
import app.listeners.SearchTouchListener2;
import app.list.SearchAdapter;
import app.network.RetrofitClient;
import app.network.VideoApi;
import video.response.VideoSearchResponse;
import app.video.feed.core.config.AdConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Search screen: sends a search request on every edit of the input field and fills the list with
 * the results. It also holds the Google and Facebook interstitials used by showInterstitial.
 */
public class SearchActivity extends h_2 {

    public EditText searchInput;
    public ImageView backImage;
    public LinearLayoutManager layoutManager;
    public RecyclerView resultsList;
    public LottieAnimationView loadingView;

    public SharedPreferences preferences;
    public int counter;
    public ProgressDialog progressDialog;
    public k_2 googleAd;
    public InterstitialAd facebookAd;

    public InterstitialAdListener adListener;

    @Override
    public void onBackPressed() {
        f_4.a();

    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        preferences = getPreferences(MODE_PRIVATE);
        counter = preferences.getInt(null, 1);
        progressDialog=new ProgressDialog(this,R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        // googleAd must be assigned here in onCreate, because onStart calls requestAd, which reads
        // it, and onStart always runs after onCreate.
        k_2 googleInterstitial = new k_2(SearchActivity.this);
        googleInterstitial.d(getString(R.string.Google_Interstitial));
        googleInterstitial.c(new SearchAdLoadCallback(this));
        googleAd = googleInterstitial;

        final InterstitialAd fbInterstitial = new InterstitialAd(SearchActivity.this, getString(R.string.Fb_Second_interstitialAd));
        adListener = new EmptyInterstitialAdListener(this);
        facebookAd=fbInterstitial;
        resultsList = findViewById(R.id.searchRec);
        searchInput =  findViewById(R.id.searchtxt);
        backImage =  findViewById(R.id.imgBack);
        resultsList.setHasFixedSize(true);
        loadingView = findViewById(R.id.progrss_);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        resultsList.setLayoutManager(layoutManager);
        resultsList.setOnTouchListener(new SearchTouchListener2(this));

        backImage.setOnClickListener(new SearchBackClickListener(this));


        searchInput.setTextIsSelectable(true);
        searchInput.requestFocus();
        searchInput.setOnTouchListener(new SearchTouchListener(this));
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This runs before each edit is applied, so s holds the text as it was before the
                // change. Each keystroke sends its own request.
                if (s.toString() != null) {
                    // Requests are never cancelled. Each successful response builds a new adapter,
                    // so the list shows whichever response arrives last, not necessarily the
                    // latest query.
                    RetrofitClient.getRetrofit().a(VideoApi.class).searchVideos(getResources().getString(R.string.token), s.toString(), AdConfig.requestParam).z(new Callback<VideoSearchResponse>() {
                        @Override
                        public void a(Call<VideoSearchResponse> call, Response<VideoSearchResponse> response) {
                            // Only success == 1 hides the loading animation and replaces the list.
                            // Any other value, or a failure in b, leaves both as they were.
                            if (response.b.getSuccess() == 1) {
                                loadingView.setVisibility(View.GONE);
                                // Inside this callback, this is the Callback instance, not
                                // SearchActivity.
                                SearchAdapter searchAdapter = new SearchAdapter(SearchActivity.this.getApplicationContext(), response.b.getVideos(), new SearchNestedItemClickListener(this, response));
                                resultsList.setAdapter(searchAdapter);
                            }
                        }

                        @Override
                        public void b(Call<VideoSearchResponse> call, Throwable t) {

                        }
                    });

                    // The list is made visible as soon as the request is sent, before any response
                    // arrives.
                    resultsList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    public static void showInterstitial(SearchActivity searchActivity) {

        // The Google interstitial wins when present and its check passes. The Facebook one is
        // tried only otherwise, and only once loaded. If neither applies, nothing is shown.
        if (searchActivity.googleAd != null && searchActivity.googleAd.a()) {
            searchActivity.googleAd.f();
        } else if (searchActivity.facebookAd != null && searchActivity.facebookAd.isAdLoaded()) {
            searchActivity.facebookAd.show();
        }
    }

    public void requestAd() {
        k_2 interstitialAd = googleAd;
        hn2 builder = new hn2();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        in2 adRequest = new in2(builder);

        interstitialAd.a_4.b(adRequest);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh ad request is issued each time the activity becomes visible, not only on first
        // creation.
        requestAd();
    }

    public void hideKeyboard() {
        // This does nothing when no view has focus.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

    }
}
