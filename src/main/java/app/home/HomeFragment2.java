/*
 * Fetches the configured category's videos with Retrofit and shows them in a two-column grid
 * behind a Lottie loading animation. It also prepares Google and Facebook interstitials that
 * showInterstitialAd picks from, Google first. HomeAdFailedListener loads the Facebook ad when the
 * Google load fails and requests a new Google ad after one closes. onCreate sets context before
 * onCreateView builds the ads, and onStart starts the Google load. Both onCreateView and onResume
 * enqueue the video request, so on first display two requests run and the grid keeps the adapter
 * from whichever reply arrives last.
 */
package app.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.veldavia.world.snackvideos.R;

import com.google.android.gms.ads.AdRequest;

import app.list.ItemAdapter;
import app.network.RetrofitClient;
import app.network.VideoApi;
import app.util.AdConfig;
import app.util.ToastHelper;
import video.response.VideoListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment2 extends Fragment {

    public View rootView;
    public Context context;
    public SharedPreferences prefs;
    public LottieAnimationView progressView;
    public RecyclerView recyclerView;
    public InterstitialAd facebookAd;
    public InterstitialAdListener facebookAdListener;
    public com.google.android.gms.ads.InterstitialAd googleInterstitial;

    public int visitCount;
    public ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        prefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        // visitCount falls back to 0 when nothing is stored.
        visitCount = prefs.getInt((null), 0);

        progressDialog = new ProgressDialog(getActivity(), R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");

        // context was set in onCreate, which Android runs before onCreateView.
        InterstitialAd interstitialAd = new InterstitialAd(context,
                getString(R.string.Fb_Second_interstitialAd));
        facebookAdListener = new HomeFbAdListener(this);
        facebookAd = interstitialAd;

        com.google.android.gms.ads.InterstitialAd interstitialAd2 = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd2.setAdUnitId(getString(R.string.Google_Interstitial));
        // HomeAdFailedListener reads facebookAd and facebookAdListener, and both are already set
        // above.
        interstitialAd2.setAdListener(new HomeAdFailedListener(this));
        googleInterstitial = interstitialAd2;

        progressView = (LottieAnimationView) rootView.findViewById(R.id.progrss_);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_home_video);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // With nested scrolling off, the grid doesn't take part in a scrolling parent's nested
        // scroll.
        recyclerView.setNestedScrollingEnabled(false);



        // The request carries the token string resource and AdConfig's category and app ids.
        // enqueue returns at once, and the reply arrives later on the callback.
        RetrofitClient.getRetrofit().create(VideoApi.class)
                .getCategoryVideos(getString(R.string.token), AdConfig.categoryId, AdConfig.appId).enqueue(new Callback<VideoListResponse>() {
            @Override
            public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                // Matches HomeCallback.onResponse. A null body, as from a non-2xx reply, or a
                // success value other than 1 leads to the toast.
                if (response.body() != null && response.body().getSuccess() == 1){
                    progressView.setVisibility(View.GONE);
                    // RecentVideoHostClickListener takes a HomeCallback, so a new one is built
                    // around this fragment to pass along with the response.
                    ItemAdapter adapter = new ItemAdapter(getActivity(),response.body().getVideos(),new RecentVideoHostClickListener(new HomeCallback(HomeFragment2.this), response));
                    recyclerView.setAdapter(adapter);
                }
                else
                    ToastHelper.makeText(getActivity(), "No Data Found").show();
            }
            // Network failures go to HomeCallback: a toast appears and the loading animation stops
            // showing.
            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {
                new HomeCallback(HomeFragment2.this).onFailure(call, t);
            }
        });

        return rootView;
    }

    /**
     * Show interstitial ad from Google or Facebook.
     */
    public static void showInterstitialAd(HomeFragment2 mainActivity) {
        // Static, and takes the fragment as a parameter. Google's ad is used when loaded, then
        // Facebook's, and when neither is loaded nothing is shown.
        if (mainActivity.googleInterstitial != null && mainActivity.googleInterstitial.isLoaded()) {
            mainActivity.googleInterstitial.show();
        } else {
            // Otherwise show the Facebook ad if it is loaded.
            if (mainActivity.facebookAd != null && mainActivity.facebookAd.isAdLoaded()) {
                mainActivity.facebookAd.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView on each display. The grid's layout is therefore reset and
        // another request goes out, and HomeCallback sets the adapter when its reply comes.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_home_video);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        RetrofitClient.getRetrofit().create(VideoApi.class)
                .getCategoryVideos(getString(R.string.token), AdConfig.categoryId, AdConfig.appId).enqueue(new HomeCallback(this));
    }


    @Override
    public void onStart() {
        super.onStart();
        // googleInterstitial was built in onCreateView, which runs before onStart, so this load
        // has an ad to work on.
        loadAd();
    }

    public void loadAd() {
        com.google.android.gms.ads.InterstitialAd googleAd = googleInterstitial;
        // Each call sends a new request. The test device id marks requests from that device as
        // test traffic.
        googleAd.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }

    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so that onCreateView, which runs afterwards, can build both interstitials with
        // it.
        context = getActivity();
    }
    
}
