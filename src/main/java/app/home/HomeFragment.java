/*
 * Shows trending videos in a two-column grid and holds the app's two interstitial ads. onCreate
 * stores the activity as context. onCreateView then builds the progress dialog, the Facebook and
 * AdMob interstitials and the grid, and enqueues a trending request. onStart loads an AdMob ad,
 * and onResume sets up the grid again and sends another request through VideoListCallback. Each
 * successful response hides the spinner and installs a new HomeAdapter. showInterstitialAd prefers
 * AdMob and falls back to Facebook.
 */
package app.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.HomeAdapter;
import app.network.RetrofitClient;
import app.network.VideoApi;
import app.util.AdConfig;
import app.util.ToastHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.veldavia.world.snackvideos.R;

import com.google.android.gms.ads.AdRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import video.response.VideoTagResponse;

public class HomeFragment extends Fragment {


    public LottieAnimationView progressView;
    public RecyclerView recyclerView;
    public Context context;
    public View rootView;
    /**
     * Read from preferences in onCreateView, and is 1 when no value is stored.
     */
    public int storedCount;
    public SharedPreferences prefs;

    public ProgressDialog progressDialog;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    public InterstitialAdListener fbAdListener;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    // Shows the AdMob interstitial if loaded, otherwise the Facebook one
    public static void showInterstitialAd(HomeFragment fragment) {
        // The null checks cover calls made before onCreateView has built the ads. If neither ad
        // has finished loading, nothing is shown.
        if (fragment.adMobInterstitial != null && fragment.adMobInterstitial.isLoaded()) {
            fragment.adMobInterstitial.show();
        } else if (fragment.fbInterstitial != null && fragment.fbInterstitial.isAdLoaded()) {
            fragment.fbInterstitial.show();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        rootView = inflater.inflate(
                R.layout.fragment_home, container,
                false
        );
        prefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        storedCount = prefs.getInt(null, 1);
        progressView = rootView.findViewById(R.id.progrss_);
        progressDialog = new ProgressDialog(getActivity(), R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        // context is assigned in onCreate(Bundle); it must be set before this line, or both ads are built
        // with a null context.
        InterstitialAd fbAd = new InterstitialAd(context,
                getString(R.string.Fb_Second_interstitialAd));
        // The Facebook ad is not loaded in this class. AdMobListener loads it with this listener
        // only after an AdMob load fails.
        fbAdListener = new FbAdListener(this);
        fbInterstitial = fbAd;
        com.google.android.gms.ads.InterstitialAd adMobAd = new com.google.android.gms.ads.InterstitialAd(context);
        adMobAd.setAdUnitId(getString(R.string.Google_Interstitial));
        // AdMobListener calls back into requestAdMobAd and reads fbInterstitial and fbAdListener,
        // which are both assigned above this line.
        adMobAd.setAdListener(new AdMobListener(this));
        adMobInterstitial = adMobAd;
        recyclerView = rootView.findViewById(R.id.recyclerview_home_video);
        // A span count of 2 lays the videos out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),
                2
        );
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        // The request runs asynchronously, and Retrofit on Android delivers the callback on the
        // main thread, so views can be touched there.
        RetrofitClient.getRetrofit().create(
                VideoApi.class).getTrendingVideos(
                getString(R.string.token), AdConfig.appId).enqueue(
                new Callback<VideoTagResponse>() {
                    @Override
                    public void onResponse(
                            Call<VideoTagResponse> call,
                            Response<VideoTagResponse> response
                    ) {
                        // A result is used only when a body was parsed and getSuccess() returns 1.
                        // A null body, as after an error status, falls to the toast and leaves the
                        // spinner visible.
                        if (response.body() != null && response.body().getSuccess() == 1) {
                            progressView.setVisibility(View.GONE);
                            HomeAdapter adapter = new HomeAdapter(
                                    getActivity(),
                                    response.body().getVideos(),

                                    new PopularVideoHostClickListener(
                                            new VideoListCallback(HomeFragment.this), response
                                    )
                            );
                            recyclerView.setAdapter(adapter);
                        } else {
                            ToastHelper.makeToast(
                                    getActivity(),
                                    "No Data Found"
                            ).show();
                        }
                    }

                    @Override
                    public void onFailure(
                            Call<VideoTagResponse> call,
                            Throwable t
                    ) {
                        // Delegating keeps failure handling identical to the onResume request:
                        // hide the spinner and show a no-connection toast.
                        new VideoListCallback(HomeFragment.this).onFailure(call, t);
                    }
                }
        );
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display onResume follows onCreateView, so two trending requests are sent and
        // the last successful response sets the adapter.
        recyclerView = rootView.findViewById(R.id.recyclerview_home_video);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),
                2
        );
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        RetrofitClient.getRetrofit().create(
                VideoApi.class).getTrendingVideos(
                getString(R.string.token), AdConfig.appId).enqueue(
                new VideoListCallback(
                        this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each onStart() call asks for a new AdMob ad.
        requestAdMobAd();
    }

    /**
     * AdMobListener also calls this from onAdClosed(), so a new request follows that callback.
     */
    public void requestAdMobAd() {
        // Reloads the single interstitial created in onCreateView. onStart runs after
        // onCreateView, so the field is already set when this is first called.
        com.google.android.gms.ads.InterstitialAd adMobAd = this.adMobInterstitial;
        adMobAd.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, which is why the ad constructors there receive this
        // activity.
        this.context = this.getActivity();
    }
}
