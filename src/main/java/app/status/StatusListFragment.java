/*
 * Lists the saved-statuses folder again on each resume into the static statusPaths, newest first,
 * and binds a new StatusAdapter to it. A grid tap goes through GalleryItemClickListener, which
 * gets this fragment. showOptionsDialog passes the tapped path and position to the open, share and
 * delete listeners. The interstitials are built in onCreateView and the Google one is loaded in
 * onStart.
 */
package app.status;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.veldavia.world.snackvideos.R;

import app.status.adapter.StatusAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Download page of the status saver: a grid of the statuses saved into "Snack Video Status/WhatsApp
 * Statuses", with an options sheet per file and an interstitial ad on every fourth tap.
 */
public class StatusListFragment extends Fragment {

    /**
     * Static, so the list outlives this fragment; grid positions index into it.
     */
    public static ArrayList<String> statusPaths = new ArrayList<>();
    public static StatusAdapter statusAdapter;

    public View rootView;
    public GridView gridView;
    public SharedPreferences preferences;
    public int showCount;
    public ProgressDialog progressDialog;
    public InterstitialAd googleAd;
    public com.facebook.ads.InterstitialAd fbAd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(getActivity(), R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_status_list, container, false);
        preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
        // Read each time the view is created, with 0 when nothing is stored.
        showCount = preferences.getInt(null, 0);

        fbAd = new com.facebook.ads.InterstitialAd(getActivity(), getString(R.string.Fb_Second_interstitialAd));
        googleAd = new InterstitialAd(getActivity());
        googleAd.setAdUnitId(getString(R.string.Google_Interstitial));

        gridView = rootView.findViewById(R.id.saved_grid);
        // Set once here; onResume replaces only the adapter, so the listener survives each reload.
        gridView.setOnItemClickListener(new GalleryItemClickListener(this));
        return rootView;
    }

    /**
     * The saved folder is listed again each time the page shows, so statuses saved on the home
     * page appear here.
     */
    @Override
    public void onResume() {
        super.onResume();
        File folder = new File(Environment.getExternalStorageDirectory(), "Snack Video Status/WhatsApp Statuses");
        // Only plain files are kept; unlike the home page, names starting with a dot are not
        // filtered out.
        File[] files = folder.listFiles(File::isFile);
        // Cleared before the null check, so a missing folder leaves an empty grid rather than
        // stale paths.
        statusPaths.clear();
        if (files != null) {
            // Newest first.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                statusPaths.add(file.getPath());
            }
        }
        // The adapter wraps the same static list object that the sheet listeners read.
        statusAdapter = new StatusAdapter(getActivity(), statusPaths);
        gridView.setAdapter(statusAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // No listener is set on this interstitial in the code here.
        googleAd.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }

    public void showOptionsDialog(int pos) {
        // The path is read once, so the listeners act on the file that was tapped even if the list
        // is refilled later.
        String path = statusPaths.get(pos);
        BottomSheetDialog sheet = new BottomSheetDialog(getActivity());
        sheet.setContentView(R.layout.saved_options_sheet);
        sheet.findViewById(R.id.option_open).setOnClickListener(new GalleryOpenMediaClickListener(this, pos, path, sheet));
        sheet.findViewById(R.id.option_share).setOnClickListener(new GalleryShareClickListener(this, path, sheet));
        // Gets both the path and the position so it can delete the file and drop the matching list
        // entry.
        sheet.findViewById(R.id.option_delete).setOnClickListener(new DeleteFileClickListener(this, path, pos, sheet));
        sheet.findViewById(R.id.option_cancel).setOnClickListener(new DismissDialogClickListener(sheet));
        sheet.show();
    }
}
