/*
 * Runs a live video search: every change to the text field sends a search request through the
 * Retrofit VideoApi, and a successful reply that still matches the field replaces the list's
 * adapter with a SearchAdapter over the returned videos. Alongside the search it prepares a Google
 * interstitial, which requestAd loads again in each onStart, and a Facebook interstitial. The
 * static showInterstitial shows whichever of the two is ready, Google first. The touch, back,
 * editor-action and ad listeners all receive this activity, so they can reach its public fields
 * and methods such as hideKeyboard.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import app.listeners.SearchNestedItemClickListener;
import app.listeners.SearchResponseCallback;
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
import app.util.AdConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends AppCompatActivity {

    public EditText searchInput;
    public ImageView backImage;
    public LinearLayoutManager layoutManager;
    public RecyclerView resultsList;
    public LottieAnimationView loadingView;

    public SharedPreferences preferences;
    /**
     * Read from preferences in onCreate; nothing in this class changes it afterwards.
     */
    public int counter;
    public ProgressDialog progressDialog;
    public com.google.android.gms.ads.InterstitialAd googleAd;
    public InterstitialAd facebookAd;

    public InterstitialAdListener adListener;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // getPreferences returns a preference file private to this activity, so the value read
        // below is kept apart from other activities' own preference files.
        preferences = getPreferences(MODE_PRIVATE);
        // When no int is stored under the null key, counter starts at 1.
        counter = preferences.getInt(null, 1);
        progressDialog=new ProgressDialog(this,R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        com.google.android.gms.ads.InterstitialAd googleInterstitial = new com.google.android.gms.ads.InterstitialAd(SearchActivity.this);
        googleInterstitial.setAdUnitId(getString(R.string.Google_Interstitial));
        // Load events for the Google ad go to SearchAdLoadCallback, which holds this activity.
        googleInterstitial.setAdListener(new SearchAdLoadCallback(this));
        googleAd = googleInterstitial;

        final InterstitialAd fbInterstitial = new InterstitialAd(SearchActivity.this, getString(R.string.Fb_Second_interstitialAd));
        adListener = new EmptyInterstitialAdListener(this);
        facebookAd=fbInterstitial;
        resultsList = findViewById(R.id.searchRec);
        searchInput =  findViewById(R.id.searchtxt);
        backImage =  findViewById(R.id.imgBack);
        // A fixed size lets the RecyclerView skip measuring itself again each time the adapter is
        // replaced.
        resultsList.setHasFixedSize(true);
        loadingView = findViewById(R.id.progrss_);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        resultsList.setLayoutManager(layoutManager);
        resultsList.setOnTouchListener(new SearchTouchListener2(this));

        backImage.setOnClickListener(new SearchBackClickListener(this));


        searchInput.setTextIsSelectable(true);
        // Focus goes to the search field at once, so typing can start without a tap.
        searchInput.requestFocus();
        searchInput.setOnTouchListener(new SearchTouchListener(this));
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs after each edit is applied, so s holds the text as it is after the
                // change. Each keystroke sends its own request.
                if (s.toString() != null) {
                    // The text is captured here so the callback below can compare it with whatever
                    // the field holds when the reply arrives.
                    final String query = s.toString();
                    // Requests are never cancelled. Each successful response builds a new adapter,
                    // but only one for the text still in the field, so the list shows the
                    // latest query.
                    RetrofitClient.getRetrofit().create(VideoApi.class).searchVideos(getResources().getString(R.string.token), s.toString(), AdConfig.appId).enqueue(new SearchResponseCallback(SearchActivity.this) {
                        @Override
                        public void onResponse(Call<VideoSearchResponse> call, Response<VideoSearchResponse> response) {
                            // A reply to an earlier text is dropped.
                            if (!query.equals(searchInput.getText().toString())) {
                                return;
                            }
                            // Only success == 1 hides the loading animation and replaces the list.
                            // Any other value leaves both as they were; a failure hides the animation.
                            if (response.body() != null && response.body().getSuccess() == 1) {
                                loadingView.setVisibility(View.GONE);
                                // Inside this anonymous callback, this refers to the
                                // SearchResponseCallback and not the activity, so
                                // SearchNestedItemClickListener receives the callback and the
                                // whole response. The adapter is given the application context.
                                SearchAdapter searchAdapter = new SearchAdapter(SearchActivity.this.getApplicationContext(), response.body().getVideos(), new SearchNestedItemClickListener(this, response));
                                resultsList.setAdapter(searchAdapter);
                            }
                        }

                        @Override
                        public void onFailure(Call<VideoSearchResponse> call, Throwable t) {
                            super.onFailure(call, t);

                        }
                    });

                    // The list is made visible right after queueing and before any reply arrives,
                    // so earlier results stay on screen until a matching reply swaps the adapter.
                    resultsList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * The method is static and takes the activity as a parameter. When both ads are loaded the
     * Google ad wins, and the Facebook ad is used only as the fallback. When neither is loaded,
     * nothing is shown.
     */
    public static void showInterstitial(SearchActivity searchActivity) {

        if (searchActivity.googleAd != null && searchActivity.googleAd.isLoaded()) {
            searchActivity.googleAd.show();
        } else if (searchActivity.facebookAd != null && searchActivity.facebookAd.isAdLoaded()) {
            searchActivity.facebookAd.show();
        }
    }

    /**
     * Builds a fresh AdRequest on each call and loads it into the single googleAd created in
     * onCreate, so it must not run before onCreate.
     */
    public void requestAd() {
        com.google.android.gms.ads.InterstitialAd interstitialAd = googleAd;
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();

        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart follows onCreate, so googleAd already exists; each return to the foreground
        // requests another load.
        requestAd();
    }

    public void hideKeyboard() {
        // With no focused view there is no window token to pass, so nothing happens.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

    }
}
