/*
 * Shows the download items kept in FavoriteStore as a two-column grid, with an empty-state layout
 * when there are none, and prepares a Google and a Facebook interstitial that showAd chooses
 * between. Android calls onCreate, onCreateView, onStart and onResume in that order. Because of
 * this, context and store exist before the views and ads are built, and googleInterstitial exists
 * before onStart asks it to load. onResume rebuilds the list with a new adapter each time the
 * fragment comes back to the foreground.
 */
package app.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.veldavia.world.snackvideos.R;

import com.google.android.gms.ads.AdRequest;

import app.list.DownloadAdapter;
import app.util.FavoriteStore;
import video.response.DownloadItem;

import java.util.ArrayList;
import java.util.List;

public class DownloadFragment extends Fragment {

    public View rootView;
    public Context context;
    public SharedPreferences prefs;
    public InterstitialAd facebookAd;
    /**
     * Built in onCreateView, but no code in this class attaches it to facebookAd.
     */
    public InterstitialAdListener facebookAdListener;
    public com.google.android.gms.ads.InterstitialAd googleInterstitial;
    public List<DownloadItem> items;
    public FavoriteStore store;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;

    public int visitCount;
    public ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_download, container, false);

        prefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        // visitCount falls back to 0 when nothing is stored.
        visitCount = prefs.getInt((null), 0);
        InterstitialAd interstitialAd = new InterstitialAd(context,
                getString(R.string.Fb_Second_interstitialAd));
        facebookAdListener = new EmptyInterstitialAdListener(this);
        facebookAd = interstitialAd;
        com.google.android.gms.ads.InterstitialAd interstitialAd2 = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd2.setAdUnitId(getString(R.string.Google_Interstitial));
        interstitialAd2.setAdListener(new InterstitialAdLoadCallback(this));
        googleInterstitial = interstitialAd2;

        emptyLayout = (LinearLayout) rootView.findViewById(R.id.list_empty);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.download);
        // When the fragment's views are rebuilt, for example on return from the back stack, the
        // list from the earlier pass is emptied before the field is replaced. On the first pass
        // the field is still null.
        if (items != null)
            items.clear();
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        items = store.getDownloadItems();
        // The cast requires store.getDownloadItems() to return an ArrayList. Any other List type
        // throws ClassCastException here.
        DownloadAdapter adapter = new DownloadAdapter(context, (ArrayList<DownloadItem>) items, store, new AdGatedItemClickListener(this));
        recyclerView.setAdapter(adapter);

        if(items.size()>0){
            // INVISIBLE hides the empty-state view but keeps its space in the layout. For example,
            // 3 items hide it and 0 items show it.
            emptyLayout.setVisibility(View.INVISIBLE);
        }else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreateView on first display. The list is therefore read
        // twice, and this adapter, with AdGatedClickListener, replaces the one set in
        // onCreateView.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.download);
        if (items != null)
            items.clear();
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        items = store.getDownloadItems();
        DownloadAdapter adapter = new DownloadAdapter(context, (ArrayList<DownloadItem>) items, store, new AdGatedClickListener(this));
        recyclerView.setAdapter(adapter);
        if(items.size()>0){
            emptyLayout.setVisibility(View.INVISIBLE);
        }else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start requests a fresh Google ad, so a load is under way again after the fragment
        // returns from the background.
        loadAd();
    }

    public void loadAd() {
        com.google.android.gms.ads.InterstitialAd googleAd = googleInterstitial;
        // Builds a new request on every call. The test device id marks requests from that device
        // as test traffic.
        googleAd.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }

    /**
     * Show interstitial ad from Google or Facebook.
     */
    public final void showAd() {
        // The Google ad wins whenever it has finished loading. The Facebook ad is shown only when
        // Google's isn't ready, and when neither is loaded nothing is shown.
        if (googleInterstitial != null && googleInterstitial.isLoaded()) {
            googleInterstitial.show();
        } else if (facebookAd != null && facebookAd.isAdLoaded()) {
            // Otherwise show the Facebook ad if it is loaded.
            facebookAd.show();
        }

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Built with its style and message here, but no code in this class shows it.
        progressDialog = new ProgressDialog(context, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        store = new FavoriteStore(context);
    }
    
}
