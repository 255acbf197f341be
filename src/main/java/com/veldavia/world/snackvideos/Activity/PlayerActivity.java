/*
 * Plays one video whose URL, title and counts arrive as intent extras, lists videos of a
 * configured category in a two-column grid, and offers like, share and download buttons. onCreate
 * reads the extras, binds views, starts a native banner ad load, posts video preparation to the
 * layout, enqueues the Retrofit request that fills the grid and hands each button a listener
 * holding this activity. Share and download both go through requestShare: if favStore does not yet
 * list the video as downloaded, it downloads the file into a folder on external storage, records
 * it and calls itself again with the same action. The player views are static fields, so every
 * instance shares them and the newest onCreate overwrites them. The playback position is captured
 * in onPause and kept across recreation through the saved-instance bundle, and an interstitial
 * load starts on each onStart.
 */
package com.veldavia.world.snackvideos.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.veldavia.world.snackvideos.R;
import com.veldavia.world.snackvideos.video_view.UniversalMediaController;
import com.veldavia.world.snackvideos.video_view.UniversalVideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.AdRequest;
import app.listeners.PlayerInterstitialAdListener;
import app.listeners.VideoResultHolder;
import app.listeners.PlayerShareClickListener;
import app.listeners.PlayerFavoriteClickListener;
import app.listeners.PlayerVideoPrepareTask;
import app.listeners.PlayerFacebookShareClickListener;
import app.listeners.PlayerShareClick;
import app.listeners.PlayerWhatsAppShareClick;
import app.listeners.PlayerInstagramShareClick;
import app.listeners.PlayerBannerAdListener;
import app.listeners.PlayerCompletionListener;
import app.listeners.PlayerNativeAdListener;
import app.listeners.PlayerBackClickListener;
import app.listeners.InterstitialLoadTask;
import app.list.VideoAdapter2;
import app.util.AdConfig;
import app.util.ToastHelper;
import app.util.FavoriteStore;
import app.network.RetrofitClient;
import app.network.VideoApi;
import video.response.VideoListResponse;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayerActivity extends AppCompatActivity implements UniversalVideoView.VideoViewCallback {

    /**
     * Static, so other classes can reach the player without a reference to this activity; it holds
     * whichever view the most recent onCreate found, not necessarily this instance's.
     */
    public static UniversalVideoView videoView;
    @SuppressLint("StaticFieldLeak")
    public static UniversalMediaController mediaController;
    /**
     * Container whose post() queues video preparation, so that preparation runs after this view
     * has been laid out.
     */
    public View videoLayout;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    /**
     * Metadata copied from intent extras in onCreate; videoTitle also forms the download file name
     * and share path, and videoId is the key for favStore lookups.
     */
    public String videoUrl, thumbUrl, videoTitle, viewCount, liked, videoId, downloadUrl;
    @SuppressLint("StaticFieldLeak")
    public static LottieAnimationView loadingView;

    /**
     * Bundle key under which onSaveInstanceState stores seekPosition and onRestoreInstanceState
     * reads it back.
     */
    private static final String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";
    @SuppressLint("StaticFieldLeak")
    public static LottieAnimationView adProgress;
    public TextView titleView;
    public int pendingCount;
    public ProgressDialog progressDialog;
    /**
     * Position passed in the intent extra "video"; 0 when the extra is absent.
     */
    public int videoIndex;
    public AdView adView;
    public ImageView backButton;
    /**
     * seekPosition is the playback position in milliseconds captured by onPause while the video is
     * playing, and restored from the bundle after recreation.
     */
    public int seekPosition, savedValue;
    public SharedPreferences preferences;

    public InterstitialAdListener interestialListener;
    public InterstitialAd fb_interstitial;
    public com.google.android.gms.ads.InterstitialAd google_interstitial;

    /**
     * Layout params the video view had before the last switch to landscape; the portrait branch of
     * onConfigurationChanged puts them back.
     */
    public RelativeLayout.LayoutParams originalParams;
    public NativeAdLayout bannerContainer;
    /**
     * Action buttons bound in onCreate, plus the native-ad container found inside the download
     * dialog that requestShare builds.
     */
    public RelativeLayout whatsapp_btn, facebook_btn, instagram_btn, like_btn, share_btn, download_btn, adsNativeLayout;
    public ImageView like_im;
    public NativeAdLayout facebookNativeLayout;
    public FrameLayout googleNativeLayout;
    public UnifiedNativeAd adHelper;
    /**
     * Read in onCreate: any non-zero value seeks to that value and starts playback at once, while
     * 0 seeks to 1 and hides the loading view without starting playback.
     */
    public int autoPlay = 1;
    public FavoriteStore favStore;
    /** The related-videos grid; picks remove their row from its list. */
    public VideoAdapter2 adapter;

    /**
     * Callback of the related-videos request; the grid's pick listeners reach the player through
     * it.
     */
    public abstract class PlayerLoadCallback implements Callback<VideoListResponse> {
        /**
         * Captured when the anonymous subclass is created in onCreate, so this always points at
         * the activity that sent the request.
         */
        public final PlayerActivity player = PlayerActivity.this;
    }

    /**
     * getPackageInfo throws NameNotFoundException when no package of that name is installed, which
     * becomes false; the returned info itself is ignored.
     */
    public static boolean isAppInstalled(PlayerActivity context, String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs before the shared videoView is released.
        super.onBackPressed();
        // Releases through the static field, so if another PlayerActivity has since run onCreate,
        // this releases that instance's view.
        videoView.release(true);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_player);
        Intent intent = getIntent();
        // Extras are read with the exact key strings the launching code uses; a missing extra
        // leaves the field null.
        videoUrl = intent.getStringExtra("VideoURl");
        downloadUrl = intent.getStringExtra("getDownload");
        thumbUrl = intent.getStringExtra("getThumbUrl");
        videoId = intent.getStringExtra("getVideoID");
        videoTitle = intent.getStringExtra("getVideoTitle");
        viewCount = intent.getStringExtra("getView");
        liked = intent.getStringExtra("getLiked");
        favStore = new FavoriteStore(this);

        // Preferences private to this activity; the value read below is kept in savedValue.
        preferences = getPreferences(MODE_PRIVATE);
        savedValue = preferences.getInt(null, autoPlay);

        like_im = findViewById(R.id.img_likee);
        whatsapp_btn = findViewById(R.id.rel_whatsapp);
        facebook_btn = findViewById(R.id.rel_facebook);
        instagram_btn = findViewById(R.id.rel_insta);
        share_btn = findViewById(R.id.rel_share);
        like_btn = findViewById(R.id.rel_like);
        download_btn = findViewById(R.id.rel_download);
        // Progress dialog with a custom style; it is only configured here.
        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        adProgress = findViewById(R.id.progrss_);

        // The like icon reflects favStore at creation time; the like button's listener receives
        // this activity and can change it later.
        if (favStore.isFavorite(videoId)) {
            like_im.setImageResource(R.drawable.ic_like_sel);
        } else {
            like_im.setImageResource(R.drawable.ic_like);
        }

        loadingView = findViewById(R.id.progrss_1);
        loadingView.setVisibility(View.VISIBLE);

        backButton = findViewById(R.id.imgBack);
        titleView = findViewById(R.id.tvTitle);

        videoIndex = getIntent().getIntExtra("video", 0);
        String valueOf = String.valueOf(this.videoIndex);
        adView = findViewById(R.id.adView1);

        // The Google interstitial is created here but loaded in onStart, so its ad unit and
        // listener are already set when the first load request goes out.
        google_interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        google_interstitial.setAdUnitId(getString(R.string.Google_Interstitial));
        google_interstitial.setAdListener(new InterstitialLoadTask(this));

        fb_interstitial = new InterstitialAd(this, getString(R.string.Fb_Third_Interstitial));
        interestialListener = new PlayerInterstitialAdListener(this);


        bannerContainer = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);

        // The Facebook native banner is requested once per onCreate; PlayerBannerAdListener
        // receives both this activity and the ad object, so it can put the loaded ad into the
        // layout.
        NativeBannerAd banner = new NativeBannerAd(PlayerActivity.this, getString(R.string.Fb_Third_Native_Banner));
        PlayerBannerAdListener listener_banner = new PlayerBannerAdListener(this, banner);
        NativeAdBase.NativeLoadAdConfig config = banner.buildLoadAdConfig().withAdListener(listener_banner).build();
        banner.loadAd(config);

        videoLayout = findViewById(R.id.video_layout);
        videoView = findViewById(R.id.videoView);

        mediaController = findViewById(R.id.media_controller);

        mediaController.setVisibility(View.GONE);

        loadingView.setVisibility(View.VISIBLE);

        String str = videoUrl;
        // Runs after videoLayout's next layout pass rather than right away, with the URL captured
        // in a local at this moment.
        videoLayout.post(new PlayerVideoPrepareTask(this, str));

        titleView.setText(videoTitle);

        // Registers this activity for UniversalVideoView.VideoViewCallback events; completion goes
        // to a shared singleton listener instead.
        videoView.setVideoViewCallback(this);
        videoView.setOnCompletionListener(PlayerCompletionListener.INSTANCE);
        // With the default autoPlay of 1 this seeks to 1 ms and starts playback, leaving the
        // loading view visible until something else hides it.
        if (this.autoPlay != 0) {
            videoView.seekTo(this.autoPlay);
            videoView.start();
        } else {
            videoView.seekTo(1);
            loadingView.setVisibility(View.GONE);
        }
        // The first player opened in the process lifts the shared ad counter from 0 to 1; after
        // that its current value is left unchanged.
        if (AdConfig.adCounter == 0) {
            AdConfig.adCounter = 1;
            String.valueOf(1);
        } else {
            String.valueOf(AdConfig.adCounter);
        }

        backButton.setOnClickListener(new PlayerBackClickListener(this));
        recyclerView = findViewById(R.id.recycle);
        // Two-column grid; the application context is used, so the layout manager holds no
        // reference to this activity.
        layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        VideoApi videoApi = RetrofitClient.getRetrofit().create(VideoApi.class);
        String token = getString(R.string.token);
        // Asks for the videos of the globally configured category and app id, authenticated with
        // the token string resource; the call runs in the background and answers on the callbacks
        // below.
        Call<VideoListResponse> responseCall = videoApi.getCategoryVideos(token, AdConfig.categoryId, AdConfig.appId);

        responseCall.enqueue(new PlayerLoadCallback() {
            @Override
            public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                // Only a non-null body whose success flag equals 1 fills the grid; any other reply
                // leaves the spinner showing and the grid empty.
                if (response.body() != null && response.body().getSuccess() == 1) {
                    adProgress.setVisibility(View.GONE);
                    // VideoResultHolder receives this callback, and through its player field the
                    // activity, together with the whole response, so picks in the grid can act on
                    // the player.
                    adapter = new VideoAdapter2(PlayerActivity.this, response.body().getVideos(), new VideoResultHolder(this, response));
                    adapter.notifyDataSetChanged();
                    recyclerView.setAdapter(adapter);
                }
            }

            // A failed request hides the spinner and shows a toast; the list stays empty.
            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {
                adProgress.setVisibility(View.GONE);
                ToastHelper.makeText(getApplicationContext(), "No Internet Connection").show();
            }
        });

        // Each listener gets this activity; the share-type listeners can call requestShare with
        // their own action code.
        like_btn.setOnClickListener(new PlayerFavoriteClickListener(this));
        whatsapp_btn.setOnClickListener(new PlayerWhatsAppShareClick(this));
        facebook_btn.setOnClickListener(new PlayerFacebookShareClickListener(this));
        instagram_btn.setOnClickListener(new PlayerInstagramShareClick(this));
        share_btn.setOnClickListener(new PlayerShareClick(this));
        download_btn.setOnClickListener(new PlayerShareClickListener(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                @SuppressLint("PrivateApi") Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((UniversalVideoView) findViewById(R.id.videoView)).release(true);
    }

    /**
     * Handles the share and download buttons. If favStore already marks videoId as downloaded,
     * action picks the target: 0 does nothing, 1 is WhatsApp, 2 is Facebook, 3 is Instagram, 4
     * opens a chooser, and 5 opens a chooser and then shows a toast. Otherwise the video is queued
     * for download and the progress dialog is shown.
     * Without storage permission it only asks for it; the user taps again once it is granted.
     */
    public final void requestShare(int action) {
        // On Android M and later a missing grant stops the call after the request with code 1;
        // before M the install-time permission is assumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(PlayerActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            }
        }
        // Every path in this method is built as external storage root + "/Snack Video Status/" +
        // videoTitle + ".mp4"; for a title "Cat" that is <root>/Snack Video Status/Cat.mp4.
        File folder = new File(Environment.getExternalStorageDirectory() + "/Snack Video Status");
        File filePath;
        Intent whatsAppIntent;
        boolean installApp;
        Intent shareIntent;

        folder.mkdirs();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The dialog is built on every call but shown only in the download branch; its percent
        // text and bar are captured by the download listener below.
        final Dialog dialog = new Dialog(PlayerActivity.this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.download_dailoge);
        final TextView text = dialog.findViewById(R.id.txt_percent);
        final ProgressBar bar = dialog.findViewById(R.id.progressbarr);
        googleNativeLayout = dialog.findViewById(R.id.google_native_lay1);
        adsNativeLayout = dialog.findViewById(R.id.ads_native);
        facebookNativeLayout = dialog.findViewById(R.id.facebook_native_lay1);
        // The already-downloaded check decides between sharing now and downloading first; an
        // action outside 0 to 5 matches no case and does nothing.
        if (favStore.isDownloaded(videoId)) {
            switch (action) {
                case 0:
                    break;
                case 1:
                    installApp = isAppInstalled(this, "com.whatsapp");

                    if (installApp) {
                        StringBuilder sb1 = new StringBuilder();
                        sb1.append(Environment.getExternalStorageDirectory() + "/");
                        sb1.append("Snack Video Status");
                        sb1.append("/");
                        String path = sb1.append(videoTitle).append(".mp4").toString();
                        File videoFileToSend = new File(path);
                        // FileProvider is asked for a content Uri with the package name as
                        // authority, so the app's provider declaration must use that same
                        // authority and cover this folder.
                        Uri videoURI = FileProvider.getUriForFile(getApplicationContext(), getPackageName(), videoFileToSend);
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("video/*");
                        whatsAppIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                        // Lets the receiving app read the content Uri without holding storage
                        // permission itself.
                        whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT,
                                new StringBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
                        // Restricting the intent to one package skips the chooser; the installed
                        // check above keeps startActivity from failing when that app is missing.
                        whatsAppIntent.setPackage("com.whatsapp");
                        startActivity(whatsAppIntent);
                    } else {
                        ToastHelper.makeText(getApplicationContext(), "Can't find this App, please download and try it again").show();
                    }
                    break;
                case 2:
                    installApp = isAppInstalled(this, "com.facebook.katana");

                    if (installApp) {
                        StringBuilder sb1 = new StringBuilder();
                        sb1.append(Environment.getExternalStorageDirectory() + "/");
                        sb1.append("Snack Video Status");
                        sb1.append("/");
                        String path = sb1.append(videoTitle).append(".mp4").toString();
                        File videoFileToSend = new File(path);
                        Uri videoURI = FileProvider.getUriForFile(getApplicationContext(), getPackageName(), videoFileToSend);
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("video/*");
                        whatsAppIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                        whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT,
                                new StringBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
                        whatsAppIntent.setPackage("com.facebook.katana");
                        startActivity(whatsAppIntent);
                    } else {
                        ToastHelper.makeText(getApplicationContext(), "Can't find this App, please download and try it again").show();
                    }
                    break;
                case 3:
                    installApp = isAppInstalled(this, "com.instagram.android");

                    if (installApp) {
                        StringBuilder sb1 = new StringBuilder();
                        sb1.append(Environment.getExternalStorageDirectory() + "/");
                        sb1.append("Snack Video Status");
                        sb1.append("/");
                        String path = sb1.append(videoTitle).append(".mp4").toString();
                        File videoFileToSend = new File(path);
                        Uri videoURI = FileProvider.getUriForFile(getApplicationContext(), getPackageName(), videoFileToSend);
                        whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.setType("video/*");
                        whatsAppIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT,
                                new StringBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
                        whatsAppIntent.setPackage("com.instagram.android");
                        startActivity(whatsAppIntent);
                    } else {
                        ToastHelper.makeText(getApplicationContext(), "Can't find this App, please download and try it again").show();
                    }
                    break;
                case 4:
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(Environment.getExternalStorageDirectory() + "/");
                    sb2.append("Snack Video Status");
                    sb2.append("/");
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    String path2 = sb2.append(videoTitle).append(".mp4").toString();
                    File videoFileToSend2 = new File(path2);
                    Uri videoURI2 = FileProvider.getUriForFile(getApplicationContext(), getPackageName(), videoFileToSend2);

                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI2);
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            new StringBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                    break;
                case 5:
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(Environment.getExternalStorageDirectory() + "/");
                    sb3.append("Snack Video Status");
                    sb3.append("/");
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    String path3 = sb3.append(videoTitle).append(".mp4").toString();
                    File videoFileToSend3 = new File(path3);
                    Uri videoURI3 = FileProvider.getUriForFile(getApplicationContext(), getPackageName(), videoFileToSend3);

                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI3);
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            new StringBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                    // Case 5 shares the same way as case 4 and then shows the completion toast.
                    ToastHelper.makeText(getApplicationContext(), "Download Complete").show();
            }
        } else {
            // Rejects any title whose canonical path leaves the folder; for example the name
            // "../x.mp4" resolves to the folder's parent, fails the prefix test and ends the call
            // with a toast.
            if (!isInsideFolder(folder, videoTitle + ".mp4")) {
                ToastHelper.makeText(getApplicationContext(), "Can't download this video").show();
                return;
            }
            // A Facebook native ad is requested so that its listener can fill the dialog's ad
            // containers while the download runs.
            NativeAd fb_nativeAd = new NativeAd(PlayerActivity.this, getString(R.string.FB_Second_Native_Ad));
            PlayerNativeAdListener listener_nativeAd = new PlayerNativeAdListener(this, fb_nativeAd);
            NativeAd.NativeLoadAdConfig adConfig = fb_nativeAd.buildLoadAdConfig().withAdListener(listener_nativeAd).build();
            fb_nativeAd.loadAd(adConfig);

            dialog.show();
            StringBuilder sb = new StringBuilder();
            sb.append(Environment.getExternalStorageDirectory());
            sb.append("/");
            sb.append("Snack Video Status");
            filePath = new File(sb.toString());
            String url = videoUrl;
            // The download target is the folder Uri and the file name is passed separately, so the
            // file ends up at the same path the share cases build.
            Uri saveUri = Uri.fromFile(filePath);
            String fileName = new StringBuilder().append(videoTitle).append(".mp4").toString();
            DownloadTask DUtil = new DownloadTask(url, saveUri, 0, 4096, 16384, 65536, 2000, true, 16, null, fileName, false, false, null, null, null);
            DUtil.enqueue(new DownloadListener2() {
                // Byte count summed across all blocks; it is created fresh for each download, so a
                // second download starts again from 0.
                public long totalBytes;
                public String tag;

                @Override
                public void taskStart(DownloadTask task) {
                }

                @Override
                public void connectTrialEnd(DownloadTask task, int cause, Map<String, List<String>> responseHeaderFields) {
                }

                @Override
                public void connectEnd(DownloadTask task, int cause, int taskOnProgressMilliInterval, Map<String, List<String>> responseHeaderFields) {
                }

                @Override
                public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
                    totalBytes += increaseBytes;
                    // Percent of the whole file so far, e.g. 2,500,000 of 10,000,000 bytes gives
                    // 25; the long product is computed before dividing, so large files do not
                    // overflow int.
                    int percent = (int) (totalBytes * 100 / task.getInfo().getTotalLength());
                    text.setText(percent + "%");
                    bar.setProgress(percent);
                }

                /**
                 * Closes the dialog; a completed download is recorded and the share action that
                 * asked for it goes on with the file.
                 */
                @Override
                public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
                    dialog.dismiss();
                    // On any end cause other than COMPLETED, such as an error or cancel, the
                    // dialog only closes and nothing is recorded.
                    if (cause == EndCause.COMPLETED) {
                        favStore.addDownload(videoId, videoUrl, thumbUrl, viewCount, downloadUrl, liked, videoTitle, task.getFile().getPath());
                        requestShare(action);
                    }
                }
            });
        }
    }

    /**
     * Compares canonical paths, which resolve "..", ".", and symbolic links; the trailing
     * separator on base keeps a sibling such as "Snack Video StatusX" from passing, and an
     * IOException counts as outside.
     */
    private static boolean isInsideFolder(File folder, String fileName) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return new File(folder, fileName).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public void loadGoogleInterstitial() {
        // Each call issues a fresh load; the fixed id only marks one device as a test device, and
        // results go to the InterstitialLoadTask set in onCreate.
        google_interstitial.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // Orientation changes are handled here without the activity restarting; other
            // orientation values leave the layout unchanged.
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    // Saved before replacing, so the portrait branch can put back the exact params
                    // the layout inflated.
                    originalParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                    RelativeLayout.LayoutParams layoutParams = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        layoutParams = new RelativeLayout.LayoutParams(originalParams);
                    }
                    layoutParams.setMargins(0, 0, 0, 0);
                    // -1 is MATCH_PARENT, so in landscape the video fills its parent with zero
                    // margins and is centered.
                    layoutParams.height = -1;
                    layoutParams.width = -1;
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    videoView.setLayoutParams(layoutParams);
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    videoView.setLayoutParams(originalParams);
                    break;
            }
        } catch (Exception e) {

        }

    }


    @Override
    public void onPause() {
        super.onPause();
        Log.d("Play_Video_Activity", "onPause ");
        // The position is stored only while playing, so pausing an already paused video keeps the
        // earlier seekPosition.
        if (videoView != null && videoView.isPlaying()) {
            seekPosition = videoView.getCurrentPosition();
            Log.d("Play_Video_Activity", new StringBuilder("onPause mSeekPosition=").append(seekPosition).toString());
            videoView.pause();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Restore the previously serialized current video position.
        seekPosition = savedInstanceState.getInt(SEEK_POSITION_KEY);
        Log.d("Play_Video_Activity", new StringBuilder("onRestoreInstanceState Position=").append(seekPosition).toString());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Log.d("Play_Video_Activity", new StringBuilder("onSaveInstanceState Position=").append(videoView.getCurrentPosition()).toString());
        // Stores seekPosition as captured in onPause, not the current position that the line above
        // logs.
        outState.putInt(SEEK_POSITION_KEY, seekPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every return to the foreground, not only on first start, so each visit requests
        // a new interstitial.
        loadGoogleInterstitial();
    }
}
