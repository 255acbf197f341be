/*
 * Exercises the video player screen under Robolectric against the shared test server: playback,
 * the related grid, likes, downloads, shares, rotation and teardown. setUp derives the media base
 * URL, fixes the static ad configuration, registers OkDownload's provider, fakes free storage and
 * a storage grant, and clears FileProvider's cache. open then launches the player with the extras
 * of video 1 and keeps the controller for later lifecycle calls. Background work such as HTTP
 * replies and downloads is awaited with waitFor, which pumps the main looper. The shadowed video
 * view is driven by calling its recorded listeners directly. A FavoriteStore on the same
 * application arranges and checks the favorites and downloads that the activity writes.
 */
package com.veldavia.world.snackvideos.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.veldavia.world.snackvideos.R;
import com.veldavia.world.snackvideos.TestServer;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.veldavia.world.snackvideos.video_view.UniversalVideoView;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import app.listeners.PlayerPreparedListener;
import app.listeners.PlayerVideoSizeListener;
import app.util.AdConfig;
import app.util.FavoriteStore;

/** Player: open and play, related grid, like, download with OkDownload, the four shares, rotate, back. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    /** Share button, target package (null = chooser). */
    static final Object[][] SHARES = {{R.id.rel_whatsapp, "com.whatsapp"}, {R.id.rel_facebook, "com.facebook.katana"},
            {R.id.rel_insta, "com.instagram.android"}, {R.id.rel_share, null}};
    /**
     * Toast expected when the target package of a share button is not installed.
     */
    static final String NO_APP = "Can't find this App, please download and try it again";

    /**
     * Base URL of the server's video files; the URL of a video is this base plus its ID and .mp4.
     */
    String media;
    FavoriteStore store;
    /**
     * Controller of the player opened most recently, used for pause, destroy and configuration
     * changes.
     */
    ActivityController<PlayerActivity> controller;

    @Before
    public void setUp() {
        String url = TestServer.start();
        // Keeps the server origin in front of /videoapp and appends /media/video/, so the URLs
        // built here match those of the related grid's rows.
        media = url.substring(0, url.indexOf("/videoapp")) + "/media/video/";
        // The ad configuration is static and outlives each test, so it is set before any player is
        // built. These values select the rows that the related-grid tests expect: two rows, Office
        // Prank Gone Wrong and then Cat Versus Cucumber.
        AdConfig.categoryId = "4";
        AdConfig.appId = "17";
        store = new FavoriteStore(RuntimeEnvironment.getApplication());
        // Android creates the manifest's providers at start; OkDownload.with() needs its own
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // the device has free space (Robolectric reports none) and the user allowed storage
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // every test has its own external storage; FileProvider keeps the roots of the first one
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /** Opens the player on video 1 of Funny/English ("Office Prank Gone Wrong"), or on another title. */
    PlayerActivity open(String title) {
        // The extras carry the counts of video 1 as strings. Only the title varies, and the file
        // checks depend on it, because the downloaded file is named after the title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("VideoURl", media + "1.mp4").putExtra("getVideoID", "1").putExtra("getVideoTitle", title)
                .putExtra("getView", "1520").putExtra("getDownload", "230").putExtra("getLiked", "410")
                .putExtra("getThumbUrl", "thumb1");
        // setup() runs create, start and resume; idle(0) then lets the work posted from those
        // callbacks run.
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        idle(0);
        return controller.get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void waitFor(BooleanSupplier done) {
        // Polls at most 250 times with 20 ms sleeps, about five seconds in all. The main looper
        // runs each round, so callbacks posted from background threads are delivered. The final
        // assert fails with "timed out" if the condition never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static ShadowVideoView video() {
        // The video view is a static field of PlayerActivity, so this shadows the view of the
        // player opened last.
        return shadowOf(PlayerActivity.videoView);
    }

    /** The video view reports prepared, then the video's size; returns the media player. */
    MediaPlayer play() throws Exception {
        // Registers the data source with a 60000 ms duration and no preparation delay, so
        // prepare() completes at once and the media player can play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media + "1.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(media + "1.mp4");
        mediaPlayer.prepare();
        // The shadow only records listeners, so the test calls the prepared listener itself. That
        // handler installs the size listener, which is why the size listener is read from the
        // media player's private field only afterwards, then fired with 640 by 360.
        video().getOnPreparedListener().onPrepared(mediaPlayer);
        MediaPlayer.OnVideoSizeChangedListener sized = ReflectionHelpers.getField(mediaPlayer, "mOnVideoSizeChangedListener");
        sized.onVideoSizeChanged(mediaPlayer, 640, 360);
        return mediaPlayer;
    }

    static int icon(PlayerActivity player) {
        // Returns the resource ID the like icon was created from, which tells the plain drawable
        // from the selected one.
        return shadowOf(((ImageView) player.findViewById(R.id.img_likee)).getDrawable()).getCreatedFromResId();
    }

    static RecyclerView grid(PlayerActivity player, int rows) {
        RecyclerView grid = player.findViewById(R.id.recycle);
        // Waits until the server's reply fills the adapter with exactly rows items. It then idles
        // 100 ms so the RecyclerView lays out and view holders exist for cellTitle.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == rows);
        idle(100);
        return grid;
    }

    static String cellTitle(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_title)).getText().toString();
    }

    File file(String title) {
        // Downloads go to the Snack Video Status folder of external storage and are named after
        // the video title.
        return new File(Environment.getExternalStorageDirectory(), "Snack Video Status/" + title + ".mp4");
    }

    /** Taps a button that downloads: the dialog shows, OkDownload fetches the file, the dialog closes. */
    Dialog download(PlayerActivity player, int button) {
        player.findViewById(button).performClick();
        // The click shows the dialog synchronously, so it is the latest dialog before any
        // progress; waitFor returns once the dialog is dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        waitFor(() -> !dialog.isShowing());
        return dialog;
    }

    static void install(String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            // Registering a package lets the player's package lookups find the app, which decides
            // between starting the share and showing NO_APP.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** The started intent is an ACTION_SEND of the downloaded file, to the app or through the chooser. */
    void assertShare(PlayerActivity player, String app) {
        Intent started = shadowOf(player).getNextStartedActivity();
        // A chooser wraps the real send intent in EXTRA_INTENT, so for a null target the checks
        // that follow apply to the wrapped intent.
        Intent send = app == null ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        if (app == null) {
            assertEquals(Intent.ACTION_CHOOSER, started.getAction());
            assertEquals("Share via", started.getStringExtra(Intent.EXTRA_TITLE));
        }
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(app, send.getPackage());
        assertEquals("video/*", send.getType());
        // The stream URI is rebuilt with the package name as authority and compared by equality.
        assertEquals(FileProvider.getUriForFile(player, player.getPackageName(), file("Office Prank Gone Wrong")),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("https://play.google.com/store/apps/details?id=" + player.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        // Every share leaves the video paused.
        assertEquals(ShadowVideoView.PAUSE, video().getCurrentVideoState());
    }

    @Test
    public void openShowsTitleAndLikeStateAndPlaysTheVideoUntilCompletion() throws Exception {
        // Marking video 1 as a favorite before opening makes the like icon start selected.
        store.addFavorite("1", media + "1.mp4", "thumb1", "1520", "230", "410", "Office Prank Gone Wrong");
        PlayerActivity player = open("Office Prank Gone Wrong");
        assertEquals("Office Prank Gone Wrong", ((TextView) player.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(R.drawable.ic_like_sel, icon(player));
        assertEquals(media + "1.mp4", video().getVideoPath());
        assertEquals(ShadowVideoView.START, video().getCurrentVideoState());
        assertEquals(1, PlayerActivity.videoView.getCurrentPosition());
        // Before the prepared callback, the loading indicator shows and the media controller is
        // hidden; play() reverses both.
        assertEquals(View.VISIBLE, player.findViewById(R.id.progrss_1).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.media_controller).getVisibility());

        MediaPlayer mediaPlayer = play();
        // The player installs shared singleton listeners, not listeners tied to the activity.
        assertSame(PlayerPreparedListener.INSTANCE, video().getOnPreparedListener());
        assertSame(PlayerVideoSizeListener.INSTANCE, ReflectionHelpers.getField(mediaPlayer, "mOnVideoSizeChangedListener"));
        assertTrue(mediaPlayer.isPlaying());
        assertEquals(View.GONE, player.findViewById(R.id.progrss_1).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.media_controller).getVisibility());

        video().getOnCompletionListener().onCompletion(mediaPlayer);
        assertEquals(1, PlayerActivity.videoView.playbackState);
    }

    @Test
    public void theControllerResumesAVideoThatAShareHasPausedAndPausesItAgain() throws Exception {
        PlayerActivity player = open("Office Prank Gone Wrong");
        play();
        // Recording the download beforehand means the share button treats the video as downloaded
        // and goes on to share, which pauses the video.
        store.addDownload("1", media + "1.mp4", "thumb1", "1520", "230", "410", "Office Prank Gone Wrong",
                file("Office Prank Gone Wrong").getPath());
        player.findViewById(R.id.rel_whatsapp).performClick();
        assertEquals(ShadowVideoView.PAUSE, video().getCurrentVideoState());
        // The first child of the controller is the play/pause button; its text names the action
        // that the next tap performs.
        TextView button = (TextView) ((ViewGroup) player.findViewById(R.id.media_controller)).getChildAt(0);
        assertEquals("Play", button.getText().toString());
        button.performClick();
        assertEquals(ShadowVideoView.START, video().getCurrentVideoState());
        assertEquals("Pause", button.getText().toString());
        button.performClick();
        assertEquals(ShadowVideoView.PAUSE, video().getCurrentVideoState());
        assertEquals("Play", button.getText().toString());
    }

    @Test
    public void relatedGridComesFromTheServerAndAPickSwitchesTheVideoAndLeavesTheGrid() {
        PlayerActivity player = open("Office Prank Gone Wrong");
        RecyclerView grid = grid(player, 2);
        assertEquals(View.GONE, player.findViewById(R.id.progrss_).getVisibility());
        assertEquals("Office Prank Gone Wrong", cellTitle(grid, 0));
        assertEquals("Cat Versus Cucumber", cellTitle(grid, 1));

        // Picking row 1 loads that video's values into the player's fields and removes the row
        // from the grid. One cell is left: Office Prank Gone Wrong.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(100);
        assertEquals("Cat Versus Cucumber", ((TextView) player.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2", player.videoId);
        assertEquals("980", player.viewCount);
        assertEquals("120", player.downloadUrl);
        assertEquals(media + "2.mp4", video().getVideoPath());
        assertEquals(1, grid.getChildCount());
        assertEquals("Office Prank Gone Wrong", cellTitle(grid, 0));
    }

    @Test
    public void everyThirdPickShowsAdsFirstAndSwitchesAfterTheDelay() {
        PlayerActivity player = open("Office Prank Gone Wrong");
        // picks 1 and 2 switch at once
        for (int pick = 0; pick < 2; pick++) {
            // Pick 0 taps row 0 of two rows, which is video 1. Pick 1 taps row 0 of the one row
            // left, which is video 2. So the expected path is media + (pick + 1) + ".mp4".
            grid(player, 2 - pick).findViewHolderForAdapterPosition(0).itemView.performClick();
            idle(100);
            assertFalse(player.progressDialog.isShowing());
            assertEquals(media + (pick + 1) + ".mp4", video().getVideoPath());
        }
        // the count is kept: the first pick in a player opened again is the third
        controller.pause().stop().destroy();
        player = open("Office Prank Gone Wrong");
        RecyclerView grid = grid(player, 2);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ProgressDialog ads = player.progressDialog;
        // On the third pick the ads dialog shows first, and the video is not switched yet.
        assertTrue(ads.isShowing());
        assertEquals("Show Ads...", shadowOf(ads).getMessage().toString());
        // After 1400 ms the old video is still loaded. After 200 ms more the delay has passed, the
        // dialog has closed and Cat Versus Cucumber plays.
        idle(1400);
        assertEquals("1", player.videoId);
        idle(200);
        assertFalse(ads.isShowing());
        assertEquals("Cat Versus Cucumber", ((TextView) player.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(media + "2.mp4", video().getVideoPath());
        assertEquals(1, grid.getChildCount());
    }

    @Test
    public void likeTogglesTheFavoriteAndTheIcon() {
        PlayerActivity player = open("Office Prank Gone Wrong");
        assertEquals(R.drawable.ic_like, icon(player));
        String[] toasts = {"Video Added in Favorites", "Video Removed in Favorites"};
        for (int tap = 0; tap < 2; tap++) {
            player.findViewById(R.id.rel_like).performClick();
            // Tap 0 adds the favorite and selects the icon; tap 1 removes it and restores the
            // plain icon. Each tap shows its own toast.
            assertEquals(tap == 0, store.isFavorite("1"));
            assertEquals(tap == 0 ? R.drawable.ic_like_sel : R.drawable.ic_like, icon(player));
            assertEquals(toasts[tap], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void downloadFetchesTheVideoIntoTheFolderRecordsItAndClosesTheDialog() {
        // Denying storage first shows that the click asks for permission: the shadow records the
        // request as a started activity, with the permission names as an extra.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PlayerActivity player = open("Office Prank Gone Wrong");
        player.findViewById(R.id.rel_download).performClick();
        Intent ask = shadowOf(player).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        // nothing is fetched until the user allows storage; the next tap downloads
        assertNull(ShadowDialog.getLatestDialog());
        File file = file("Office Prank Gone Wrong");
        assertFalse(file.exists());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Dialog dialog = download(player, R.id.rel_download);
        assertEquals(8192, file.length());
        // The store records the download together with the path of the fetched file.
        assertTrue(store.isDownloaded("1"));
        assertEquals(file.getPath(), store.getDownloadItems().get(0).filePath);
        // The dialog is dismissed but not cleared, so it still shows the final progress of 100.
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.txt_percent)).getText().toString());
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.progressbarr)).getProgress());
        // already downloaded: the button does nothing more
        player.findViewById(R.id.rel_download).performClick();
        // A second tap opens no new dialog and makes no permission request.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(player).getNextStartedActivity());
    }

    @Test
    public void aTitleThatLeavesTheFolderIsNotDownloaded() {
        // The title becomes the file name, so ../ would place the file outside the download
        // folder. The player refuses with a toast before showing any dialog.
        PlayerActivity player = open("../Office Prank");
        player.findViewById(R.id.rel_download).performClick();
        assertEquals("Can't download this video", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void sharesOfADownloadedVideoSendTheFileToEachApp() {
        install("com.whatsapp", "com.facebook.katana", "com.instagram.android");
        PlayerActivity player = open("Office Prank Gone Wrong");
        download(player, R.id.rel_download);
        for (Object[] share : SHARES) {
            // Restarting playback before each share makes the pause checked by assertShare the
            // result of that share.
            PlayerActivity.videoView.start();
            player.findViewById((Integer) share[0]).performClick();
            assertShare(player, (String) share[1]);
        }
    }

    @Test
    public void shareToAMissingAppShowsAToast() {
        PlayerActivity player = open("Office Prank Gone Wrong");
        download(player, R.id.rel_download);
        // Only the first three entries name a target app; the chooser needs no installed app.
        for (int i = 0; i < 3; i++) {
            // Clearing toasts first makes the latest toast the one from this click.
            ShadowToast.reset();
            player.findViewById((Integer) SHARES[i][0]).performClick();
            assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(player).getNextStartedActivity());
        }
    }

    @Test
    public void sharesOfAVideoNotYetDownloadedDownloadItFirst() {
        install("com.whatsapp", "com.facebook.katana", "com.instagram.android");
        for (Object[] share : SHARES) {
            // Each round clears the recorded downloads and deletes the file, so every share button
            // starts from a video that is not downloaded.
            store.getWritableDatabase().delete(FavoriteStore.DOWNLOADS, null, null);
            PlayerActivity player = open("Office Prank Gone Wrong");
            file("Office Prank Gone Wrong").delete();
            // The share button itself shows the download dialog, and the share follows once the
            // fetch has ended.
            download(player, (Integer) share[0]);
            assertTrue(file("Office Prank Gone Wrong").exists());
            assertTrue(store.isDownloaded("1"));
            assertShare(player, (String) share[1]);
            // Destroying this player before the next round keeps only one player alive in each
            // round.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void rotateFillsTheScreenInLandscapeRestoresInPortraitAndPauseKeepsThePosition() {
        PlayerActivity player = open("Office Prank Gone Wrong");
        UniversalVideoView view = PlayerActivity.videoView;
        RelativeLayout.LayoutParams portrait = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Converts 240 dp to pixels for the test display's density, for example 240 at density 1.0
        // or 360 at 1.5.
        int dp240 = Math.round(240 * player.getResources().getDisplayMetrics().density);
        assertEquals(dp240, view.getHeight());
        RuntimeEnvironment.setQualifiers("+land");
        // The player handles the configuration change itself, so the controller keeps the same
        // activity instance instead of recreating it.
        controller.configurationChange();
        assertSame(player, controller.get());
        idle(100);
        // the video fills the screen below the title bar
        ViewGroup screen = (ViewGroup) player.findViewById(R.id.video_layout).getParent();
        // The first child of the screen is the title bar. In landscape the video takes the height
        // left below it and the full width.
        assertEquals(screen.getHeight() - screen.getChildAt(0).getHeight(), view.getHeight());
        assertTrue(view.getHeight() > dp240);
        assertEquals(screen.getWidth(), view.getWidth());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        idle(100);
        // Portrait restores the same layout params object that was saved before rotating.
        assertSame(portrait, view.getLayoutParams());
        assertEquals(dp240, view.getHeight());

        view.seekTo(5000);
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, video().getCurrentVideoState());
        Bundle state = new Bundle();
        // Pausing keeps the position, which is saved under SEEK_POSITION_KEY as 5000.
        controller.saveInstanceState(state);
        assertEquals(5000, state.getInt("SEEK_POSITION_KEY"));
    }

    @Test
    public void backClosesThePlayerAndAnEndingScreenReleasesOnlyItsOwnVideo() {
        // The first player's own view is kept here, because after the next open the static
        // PlayerActivity.videoView points at the second player's view.
        UniversalVideoView olderVideo = open("Office Prank Gone Wrong").findViewById(R.id.videoView);
        ActivityController<PlayerActivity> older = controller.pause();
        PlayerActivity player = open("Cat Versus Cucumber");
        // the older screen ends after the newer one has started: it releases its own video only
        older.stop().destroy();
        assertEquals(ShadowVideoView.STOP, shadowOf(olderVideo).getCurrentVideoState());
        assertEquals(ShadowVideoView.START, video().getCurrentVideoState());
        // Back finishes the player and stops the video it shows.
        player.findViewById(R.id.imgBack).performClick();
        assertTrue(player.isFinishing());
        assertEquals(ShadowVideoView.STOP, video().getCurrentVideoState());
    }
}
