/*
 * Shows the saved statuses in a grid and offers per-item actions. LoadStatusTask lists the folder
 * off the main thread on every resume. It then refills the shared StatusLists paths and this
 * fragment's entry list in the same order, so one grid position indexes both. A tap opens a bottom
 * sheet whose listeners get that position. copyFiles copies a status into a target folder for
 * saving. The interstitial ads are built in onCreateView and requested in onStart.
 */
package app.status;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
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

import app.status.adapter.MediaFileAdapter;
import statussaver.ui.StatusFileEntry;
import statussaver.ui.StatusLists;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Home page of the status saver: a grid of the statuses in WhatsApp's status folder, an options
 * sheet per status, and an interstitial ad on every fourth tap.
 */
public class StatusFragment extends Fragment {

    public static int defaultMode;

    public View rootView;
    public GridView gridView;
    public View openWhatsAppView;
    public MediaFileAdapter adapter;
    /**
     * Kept parallel to StatusLists.statuses, with entry i holding the same path as string i; it is
     * cleared and refilled on each load.
     */
    public List<StatusFileEntry> statuses = new ArrayList<>();

    public SharedPreferences preferences;
    /**
     * Read from the activity's private preferences each time the view is created, starting at 0
     * when nothing is stored.
     */
    public int showCount;
    public ProgressDialog progressDialog;
    public InterstitialAd googleAd;
    public com.facebook.ads.InterstitialAd fbAd;
    public AdListener adListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, so it already exists before any view or ad callback can use it.
        progressDialog = new ProgressDialog(getActivity(), R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_status, container, false);
        preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
        showCount = preferences.getInt(null, 0);

        fbAd = new com.facebook.ads.InterstitialAd(getActivity(), getString(R.string.Fb_Second_interstitialAd));
        adListener = new AdListener(this);
        googleAd = new InterstitialAd(getActivity());
        googleAd.setAdUnitId(getString(R.string.Google_Interstitial));
        // The Google interstitial reports to AdCallbackHandler, which gets this fragment.
        googleAd.setAdListener(new AdCallbackHandler(this));

        // The grid has no adapter until LoadStatusTask finishes.
        gridView = rootView.findViewById(R.id.status_grid);
        openWhatsAppView = rootView.findViewById(R.id.open_whatsapp);
        openWhatsAppView.setOnClickListener(new OpenWhatsAppListener(this));
        return rootView;
    }

    /**
     * The folder is read again each time the page comes back, e.g. after a visit to WhatsApp.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A new task is started on each resume, because an AsyncTask runs only once.
        new LoadStatusTask(this).execute();
    }

    @Override
    public void onStart() {
        super.onStart();
        loadAd();
    }

    public void loadAd() {
        // Requests a fresh Google interstitial each time the fragment starts.
        googleAd.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }

    /**
     * pos is the grid position, valid for statuses and StatusLists.statuses alike; each action
     * listener also gets the sheet so it can close it.
     */
    public void showOptionsDialog(int pos) {
        BottomSheetDialog sheet = new BottomSheetDialog(getActivity());
        sheet.setContentView(R.layout.status_options_sheet);
        sheet.findViewById(R.id.option_open).setOnClickListener(new OpenMediaClickListener(this, pos, sheet));
        sheet.findViewById(R.id.option_save).setOnClickListener(new SaveClickListener(this, pos, sheet));
        sheet.findViewById(R.id.option_share).setOnClickListener(new ShareClickListener(this, pos, sheet));
        sheet.findViewById(R.id.option_delete).setOnClickListener(new DeleteClickListener(this, pos, sheet));
        sheet.findViewById(R.id.option_cancel).setOnClickListener(new DismissClickListener(sheet));
        sheet.show();
    }

    /**
     * Copies the file at src into destDir under the same name, creating the folder first, and
     * lets the media scanner index the copy.
     */
    public void copyFiles(String src, String destDir) throws IOException {
        File dir = new File(destDir);
        // The result is ignored: mkdirs returns false when the folder already exists, and the open
        // calls below then fail if it could not be made.
        dir.mkdirs();
        File dest = new File(dir, new File(src).getName());
        // try-with-resources closes both streams even when a read or write throws; the IOException
        // then reaches the caller and the scan is skipped. An existing file of the same name is
        // truncated and overwritten.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            // Only the bytes actually read are written, so a short last chunk is copied exactly; a
            // 20000-byte file goes as 8192, 8192 and 3616.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        // Null MIME types leave the file type to the scanner; ScanCompletedListener hears when
        // indexing ends.
        MediaScannerConnection.scanFile(getActivity(), new String[]{dest.getPath()}, null, ScanCompletedListener.INSTANCE);
    }

    /**
     * Lists the status folder off the main thread, then fills the shared lists and the grid.
     */
    public static class LoadStatusTask extends AsyncTask<Void, Void, File[]> {
        public final StatusFragment statusFragment;

        public LoadStatusTask(StatusFragment statusFragment) {
            this.statusFragment = statusFragment;
        }

        @Override
        protected File[] doInBackground(Void... voids) {
            // The folder path is relative to the external storage root.
            File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
            // Hidden entries such as ".nomedia" are not statuses.
            File[] files = folder.listFiles(file -> file.isFile() && !file.getName().startsWith("."));
            // listFiles returns null when the folder is missing or unreadable; an empty array
            // still lets onPostExecute clear the grid and show the open view.
            if (files == null) {
                return new File[0];
            }
            // Newest first.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            return files;
        }

        @Override
        protected void onPostExecute(File[] files) {
            StatusFragment fragment = statusFragment;
            // A fragment detached while the task ran has no activity, so there is no context for
            // the adapter and the result is dropped.
            if (fragment.getActivity() == null) {
                return;
            }
            // StatusLists.statuses and statuses hold the same paths in the same order; the
            // adapter and the sheet's listeners index both with one position.
            StatusLists.statuses.clear();
            // downloads gets the same paths in the same order as statuses.
            StatusLists.downloads.clear();
            fragment.statuses.clear();
            for (File file : files) {
                StatusLists.statuses.add(file.getPath());
                StatusLists.downloads.add(file.getPath());
                fragment.statuses.add(new StatusFileEntry(file.getPath()));
            }
            // A new adapter is made on each load instead of notifying the old one.
            fragment.adapter = new MediaFileAdapter(fragment.getActivity(), R.layout.status_list_item, fragment.statuses);
            fragment.gridView.setAdapter(fragment.adapter);
            fragment.gridView.setOnItemClickListener(new ItemClickListener(this));
            // The open view shows only when no status was found.
            fragment.openWhatsAppView.setVisibility(files.length == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
