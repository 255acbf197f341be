/*
 * Plays the video at the static videoUrl in a VideoView with standard media controls, and loads a
 * Facebook native banner whose listener receives this activity and the ad. The caller must set the
 * URL before launch. Player setup sits in a try block, so any exception there is swallowed and the
 * screen stays open without playback.
 */
package com.veldavia.world.snackvideos.statussaver;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.veldavia.world.snackvideos.R;

import androidx.appcompat.app.AppCompatActivity;

import statussaver.ui.ViewVideoNativeAdListener;
import statussaver.ui.ViewVideoBackListener;

public class ViewVideoActivity extends AppCompatActivity  {
    public ImageView backButton;
    public VideoView videoView;
    /**
     * Static and read only in onCreate, so it must hold a parseable URI string before the activity
     * starts; it keeps its last value across launches within the same process.
     */
    public static String videoUrl;
    public AdView bannerAdView;
    public NativeAdLayout bannerContainer;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_video);
        bannerContainer = findViewById(R.id.banner_container1);
        bannerAdView = findViewById(R.id.adView1);
        // The native banner loads asynchronously. Its listener receives the activity, whose
        // bannerContainer and bannerAdView are set just above, along with the ad itself.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.Fb_Third_Native_Banner));
        ViewVideoNativeAdListener nativeAdListener = new ViewVideoNativeAdListener(this, nativeBannerAd);
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
        videoView = (VideoView) findViewById(R.id.videoView);
        backButton = (ImageView) findViewById(R.id.imgBack);

        try {
            MediaController mediaController = new MediaController(this);
            // The controller is anchored to the video view and drives it as its media player, so
            // its play, pause and seek buttons act on this video.
            mediaController.setAnchorView(videoView);
            mediaController.setMediaPlayer(videoView);
            // Uri.parse throws on a null videoUrl; the catch below swallows that exception and no
            // video plays.
            Uri uri = Uri.parse(videoUrl);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(uri);
            videoView.start();
        } catch (Exception e) {
        }
        // Wired after the try block, so the back button works even when playback setup failed.
        backButton.setOnClickListener(new ViewVideoBackListener(this));
    }
}
