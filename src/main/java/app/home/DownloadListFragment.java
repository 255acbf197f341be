/*
 * Lists the video items saved in FavoriteStore as a two-column grid, shows an empty-state layout
 * when the list is empty, and sets up the interstitials that showAd chooses between. The Google
 * interstitial reports to DownloadAdFailedListener. That listener loads facebookAd with
 * facebookAdListener when the Google load fails, and requests a new Google ad after one is closed.
 * onCreate sets context and store first, onCreateView builds the ads and views, onStart starts the
 * Google load, and onResume reloads the list with a fresh adapter.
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

import app.list.VideoAdapter;
import app.util.FavoriteStore;
import video.response.VideoItem;

import java.util.ArrayList;

public class DownloadListFragment extends Fragment {

    public View rootView;
    public Context context;
    public SharedPreferences prefs;
    public InterstitialAd facebookAd;
    public InterstitialAdListener facebookAdListener;
    public com.google.android.gms.ads.InterstitialAd googleInterstitial;
    public ArrayList<VideoItem> items;
    public FavoriteStore store;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;

    public int visitCount;
    public ProgressDialog progressDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_download, container, false);

        store = new FavoriteStore(context);
        prefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        // Falls back to 1 when nothing is stored, where the other fragments use 0.
        visitCount = prefs.getInt((null), 1);
        com.google.android.gms.ads.InterstitialAd interstitialAd2 = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd2.setAdUnitId(getString(R.string.Google_Interstitial));
        // This listener reads facebookAd and facebookAdListener on a failed load. Both are set
        // just below, before onStart begins the Google load.
        interstitialAd2.setAdListener(new DownloadAdFailedListener(this));
        googleInterstitial = interstitialAd2;
        InterstitialAd interstitialAd = new InterstitialAd(context,
                getString(R.string.Fb_Second_interstitialAd));
        // DownloadFbAdListener takes no action on any Facebook event.
        facebookAdListener = new DownloadFbAdListener(this);
        facebookAd = interstitialAd;
        progressDialog = new ProgressDialog(getActivity(), R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");

        recyclerView = (RecyclerView) rootView.findViewById(R.id.download);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.list_empty);
        recyclerView.setNestedScrollingEnabled(true);
        // Tells RecyclerView that adapter changes don't change the grid's own size, so it can skip
        // a full relayout.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        // On a repeated onCreateView, the earlier list is emptied before store.getVideoItems()
        // replaces the field. On the first pass the field is null and this is skipped.
        if (items != null)
            items.clear();
        items = store.getVideoItems();
        VideoAdapter adapter = new VideoAdapter(context, items, store, new VideoItemClickListener(this));
        recyclerView.setAdapter(adapter);

        // For example, 2 saved videos hide the empty-state view while keeping its space, and 0
        // videos show it.
        if(items.size()>0){
            emptyLayout.setVisibility(View.INVISIBLE);
        }else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreateView on first display. This adapter, with
        // AltVideoItemClickListener, therefore replaces the one built there with
        // VideoItemClickListener.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.download);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.list_empty);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        if (items != null)
            items.clear();
        items = store.getVideoItems();
        VideoAdapter adapter = new VideoAdapter(context, items, store, new AltVideoItemClickListener(this));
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
        // googleInterstitial was built in onCreateView, which Android runs before onStart, so it
        // is non-null here.
        loadAd();
    }

    public void loadAd() {
        com.google.android.gms.ads.InterstitialAd googleAd = googleInterstitial;
        // Each call sends a new request. The test device id marks requests from that device as
        // test traffic.
        googleAd.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }

    /**
     * Show interstitial ad from Google or Facebook.
     */
    public final void showAd() {
        // Google's ad is preferred whenever it has loaded. Facebook's is the fallback, and when
        // neither has loaded nothing is shown.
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
        store = new FavoriteStore(getActivity());
        store = new FavoriteStore(context);
    }
    
}
