/*
 * Exercises the status saver screens end to end under Robolectric. Tests write files into the
 * WhatsApp status folder or into the app's saved folder under emulated external storage, start
 * WPHomeActivity, and poll until its grids are filled off the main thread. A tap on a cell opens
 * an option sheet (open, save, share, delete, cancel). Every fourth tap shows an ad progress
 * dialog first, so tap idles past that delay. The helpers share the folder fields set in setUp,
 * and each test starts with an empty FileProvider root cache.
 */
package com.veldavia.world.snackvideos.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.veldavia.world.snackvideos.R;
import com.veldavia.world.snackvideos.view.TouchImageView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** Status saver: WPHomeActivity's two pages, the status sheets and the two viewers. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    /**
     * The running application, used for its package manager and for reading the activities it
     * started.
     */
    Application app;
    /**
     * The folder the status grid lists; created only when put first writes into it.
     */
    File statuses;
    /**
     * The app's copy folder, which the Download page lists and save writes into.
     */
    File saved;

    @Before
    public void setUp() throws Exception {
        // FileProvider caches its roots per authority in a static map; every test has its own
        // external storage folder, so the cached roots of an earlier test must go.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, hence setAccessible; get(null) reads it as a static field.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        app = RuntimeEnvironment.getApplication();
        // Not created here, so a test that writes no status leaves this folder missing.
        statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        saved = new File(Environment.getExternalStorageDirectory(), "Snack Video Status/WhatsApp Statuses");
    }

    /** Writes a file as WhatsApp (or an earlier save) would; later ones sort first. */
    File put(File dir, String name, long modified) throws Exception {
        // mkdirs also creates missing parents such as WhatsApp/Media.
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), ("data of " + name).getBytes());
        // The time (ms since the epoch) sets the grid order: new.mp4 at 2,000,000 lands in cell 0
        // ahead of old.jpg at 1,000,000.
        file.setLastModified(modified);
        return file;
    }

    WPHomeActivity start() {
        WPHomeActivity activity = Robolectric.buildActivity(WPHomeActivity.class).setup().get();
        // Runs what setup posted to the main looper without moving the clock.
        idle(0);
        return activity;
    }

    /**
     * Advances the main looper's clock by millis and runs every task due by then; 0 runs only
     * tasks already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The grid once its adapter is set (the status folder is listed off the main thread). */
    static GridView grid(WPHomeActivity activity, int id) throws InterruptedException {
        // Polls at most 250 times with 20 ms sleeps, about 5 s in all. Each pass idles the looper
        // so that the listing thread's post back to the main thread can run.
        for (int i = 0; i < 250; i++) {
            idle(0);
            GridView grid = activity.findViewById(id);
            if (grid != null && grid.getAdapter() != null) {
                return grid;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("grid never filled");
    }

    static View cell(GridView grid, int position) {
        // Builds a fresh view for the position instead of reading a laid-out child, so it works
        // for any position; a null convertView forces inflation.
        return grid.getAdapter().getView(position, null, grid);
    }

    /** Taps a cell and waits out the "Show Ads..." delay of every fourth tap; returns the sheet. */
    static Dialog tap(GridView grid, int position) {
        // The position also serves as the row id.
        grid.performItemClick(cell(grid, position), position, position);
        // 1500 ms covers the ad dialog's delay on the taps that get one; on the other taps the
        // sheet is already showing.
        idle(1500);
        // Only after that delay is the sheet the latest dialog; before it, the latest dialog would
        // be the progress dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Runs what the click posted, such as dismissing a dialog or showing the next one.
        idle(0);
    }

    Intent nextStarted() {
        // Each call removes the intent it returns, so the next call returns the next started
        // activity.
        return shadowOf(app).getNextStartedActivity();
    }

    static int imageRes(ImageView view) {
        // Returns the resource id the drawable was created from, so tab icons can be compared with
        // R.drawable values.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static void assertTab(WPHomeActivity activity, int page, String title, int home, int download) {
        // Covers every part of the bottom bar that follows the page: the current page, the title,
        // both icons, and a background only on the selected tab.
        assertEquals(page, activity.mViewPager.getCurrentItem());
        assertEquals(title, activity.tvTitle.getText().toString());
        assertEquals(home, imageRes(activity.imgHome));
        assertEquals(download, imageRes(activity.imgDownload));
        assertEquals(page == 0, activity.relHome.getBackground() != null);
        assertEquals(page == 1, activity.relDownload.getBackground() != null);
    }

    @Test
    public void tabsAndSwipesSwitchPagesAndBackReturnsHomeThenCloses() {
        WPHomeActivity activity = start();
        assertTrue(ImageLoader.getInstance().isInited());
        // the native banner never fills: the AdView fallback takes its place
        assertEquals(View.GONE, activity.nativeAdContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.bannerAdView.getVisibility());
        assertEquals(2, activity.mViewPager.getAdapter().getItemCount());
        assertTab(activity, 0, "Home", R.drawable.ic_home_sel, R.drawable.ic_download);

        activity.findViewById(R.id.rel_download).performClick();
        idle(0);
        assertTab(activity, 1, "Download", R.drawable.ic_home, R.drawable.ic_download_sel);
        activity.findViewById(R.id.rel_home).performClick();
        idle(0);
        assertTab(activity, 0, "Home", R.drawable.ic_home_sel, R.drawable.ic_download);

        activity.mViewPager.setCurrentItem(1); // a swipe: only the page callback updates the bar
        idle(0);
        assertTab(activity, 1, "Download", R.drawable.ic_home, R.drawable.ic_download_sel);

        // On the Download page, back returns to Home instead of closing.
        activity.findViewById(R.id.imgBack).performClick();
        idle(0);
        assertTab(activity, 0, "Home", R.drawable.ic_home_sel, R.drawable.ic_download);
        assertFalse(activity.isFinishing());
        // Only on Home does back finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void statusGridShowsImagesAndVideosNewestFirstWithPlayBadgeOnVideos() throws Exception {
        put(statuses, "old.jpg", 1_000_000);
        put(statuses, "new.mp4", 2_000_000);
        // .nomedia has the newest time but is not listed, so the count is 2 and cell 0 is new.mp4,
        // with the play badge.
        put(statuses, ".nomedia", 3_000_000);
        GridView grid = grid(start(), R.id.status_grid);

        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, cell(grid, 0).findViewById(R.id.videoPlay).getVisibility());
        assertEquals(View.GONE, cell(grid, 1).findViewById(R.id.videoPlay).getVisibility());
        // open_whatsapp sits in the grid's parent and stays hidden while the folder has files.
        assertEquals(View.GONE, ((View) grid.getParent()).findViewById(R.id.open_whatsapp).getVisibility());
    }

    @Test
    public void emptyStatusFolderShowsOpenWhatsAppWhichLaunchesIt() throws Exception {
        // Registers a launcher activity for com.whatsapp so that a launch intent for that package
        // resolves to com.whatsapp.Main.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.whatsapp");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.whatsapp";
        info.activityInfo.name = "com.whatsapp.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, info);

        WPHomeActivity activity = start();
        GridView grid = grid(activity, R.id.status_grid);
        // No status was written, so the folder does not exist and the adapter holds 0 items.
        assertEquals(0, grid.getAdapter().getCount());
        View openWhatsApp = activity.findViewById(R.id.open_whatsapp);
        assertEquals(View.VISIBLE, openWhatsApp.getVisibility());

        openWhatsApp.performClick();
        Intent started = nextStarted();
        assertEquals("com.whatsapp", started.getComponent().getPackageName());
    }

    @Test
    public void everyFourthTapShowsTheAdDialogBeforeTheSheet() throws Exception {
        put(statuses, "a.jpg", 1_000_000);
        GridView grid = grid(start(), R.id.status_grid);
        // Five taps cover both kinds: tapNo % 4 == 0 gives true, false, false, false, true, so
        // taps 0 and 4 get the ad dialog.
        for (int tapNo = 0; tapNo < 5; tapNo++) {
            grid.performItemClick(cell(grid, 0), 0, 0);
            idle(0);
            Dialog shown = ShadowDialog.getLatestDialog();
            boolean delayed = tapNo % 4 == 0;
            assertEquals(delayed, shown instanceof ProgressDialog);
            if (delayed) {
                assertEquals("Show Ads...", shadowOf((ProgressDialog) shown).getMessage().toString());
                // After the delay the progress dialog is dismissed and the sheet is the latest
                // dialog.
                idle(1500);
                assertFalse(shown.isShowing());
                shown = ShadowDialog.getLatestDialog();
            }
            assertTrue(shown.isShowing());
            assertNotNull(shown.findViewById(R.id.option_save));
            // Cancel closes the sheet, so the next tap starts with no dialog open.
            click(shown, R.id.option_cancel);
            assertFalse(shown.isShowing());
        }
    }

    @Test
    public void openShowsAnImageInTheZoomViewerAndPlaysAVideo() throws Exception {
        File image = put(statuses, "a.jpg", 1_000_000);
        File video = put(statuses, "b.mp4", 2_000_000);
        GridView grid = grid(start(), R.id.status_grid);

        // Position 1 is a.jpg, the older file; position 0 is b.mp4.
        Dialog sheet = tap(grid, 1);
        click(sheet, R.id.option_open);
        assertFalse(sheet.isShowing());
        Intent intent = nextStarted();
        assertEquals(ViewImageActivity.class.getName(), intent.getComponent().getClassName());
        // Opening sets the viewer's static path as well as putting the file into the intent.
        assertEquals(image.getPath(), ViewImageActivity.imagePath);
        assertViewers(intent, image, video, tap(grid, 0));
        // after a process restart the static path is gone: the viewer takes the intent's path
        ViewImageActivity.imagePath = null;
        assertNotNull(Robolectric.buildActivity(ViewImageActivity.class, intent).setup().get().zoomImageView.getDrawable());
    }

    /** Opens the video from the sheet and checks both viewers show their file. */
    void assertViewers(Intent imageIntent, File image, File video, Dialog videoSheet) {
        // Built from the same intent while the static path from the open click is still set.
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, imageIntent).setup().get();
        assertNotNull(viewer.zoomImageView.getDrawable());

        click(videoSheet, R.id.option_open);
        Intent intent = nextStarted();
        assertEquals(ViewVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(video.getPath(), ViewVideoActivity.videoUrl);
        ViewVideoActivity player = Robolectric.buildActivity(ViewVideoActivity.class, intent).setup().get();
        ShadowVideoView shadow = shadowOf(player.videoView);
        // The video view gets the plain file path parsed as a URI, with no file scheme.
        assertEquals(Uri.parse(video.getPath()).toString(), shadow.getVideoURIString());
        // Setup alone starts playback.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        assertEquals(View.VISIBLE, player.bannerAdView.getVisibility());
        player.backButton.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void saveCopiesIntoTheSavedFolderAndTheDownloadPageListsIt() throws Exception {
        File image = put(statuses, "a.jpg", 1_000_000);
        WPHomeActivity activity = start();
        Dialog sheet = tap(grid(activity, R.id.status_grid), 0);
        click(sheet, R.id.option_save);

        File copy = new File(saved, "a.jpg");
        assertTrue(copy.exists());
        // Same bytes under the same name: the save copies the file unchanged.
        assertEquals(new String(Files.readAllBytes(image.toPath())), new String(Files.readAllBytes(copy.toPath())));
        assertEquals("Save Sucessfully", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());

        activity.findViewById(R.id.rel_download).performClick();
        idle(0);
        // grid polls again until the Download page's adapter is set.
        GridView savedGrid = grid(activity, R.id.saved_grid);
        assertEquals(1, savedGrid.getAdapter().getCount());
        assertEquals(View.GONE, cell(savedGrid, 0).findViewById(R.id.videoPlay).getVisibility());
    }

    @Test
    public void shareSendsTheStatusThroughTheChooser() throws Exception {
        put(statuses, "a.jpg", 1_000_000);
        put(statuses, "b.mp4", 2_000_000);
        GridView grid = grid(start(), R.id.status_grid);
        Dialog sheet = tap(grid, 1);
        click(sheet, R.id.option_share);
        assertShared(nextStarted(), "whatsapp_statuses/a.jpg", "image/*");
        assertFalse(sheet.isShowing());
        click(tap(grid, 0), R.id.option_share);
        assertShared(nextStarted(), "whatsapp_statuses/b.mp4", "video/*");
    }

    static void assertShared(Intent chooser, String path, String type) {
        // Checks the chooser wrapper and its title, then the ACTION_SEND inside it: its type
        // follows the file kind and its stream is a content URI of the app's authority.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Picture Using...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.veldavia.world.snackvideos/" + path, uri.toString());
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndItsCell() throws Exception {
        File kept = put(statuses, "a.jpg", 1_000_000);
        File gone = put(statuses, "b.mp4", 2_000_000);
        GridView grid = grid(start(), R.id.status_grid);
        // One more idle so the grid lays out its children; getChildCount counts laid-out cells,
        // not adapter items.
        idle(0);
        assertEquals(2, grid.getChildCount());

        // Cell 0 is the newer b.mp4; answering No must leave it on disk.
        click(tap(grid, 0), R.id.option_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm, R.id.cv_no);
        assertFalse(confirm.isShowing());
        assertTrue(gone.exists());

        click(tap(grid, 0), R.id.option_delete);
        click(ShadowDialog.getLatestDialog(), R.id.cv_yes);
        assertFalse(gone.exists());
        assertTrue(kept.exists());
        assertEquals(1, grid.getAdapter().getCount());
        // The laid-out children drop to 1 as well as the adapter count, so the grid itself is
        // redrawn.
        assertEquals(1, grid.getChildCount());
        assertEquals(View.GONE, cell(grid, 0).findViewById(R.id.videoPlay).getVisibility());

        click(tap(grid, 0), R.id.option_save); // the sheet of the cell now at 0 is the kept file's
        assertTrue(new File(saved, "a.jpg").exists());
    }

    @Test
    public void savedPageOpensSharesAndDeletesItsFiles() throws Exception {
        File image = put(saved, "a.jpg", 1_000_000);
        File video = put(saved, "b.mp4", 2_000_000);
        WPHomeActivity activity = start();
        activity.findViewById(R.id.rel_download).performClick();
        idle(0);
        GridView grid = grid(activity, R.id.saved_grid);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, cell(grid, 0).findViewById(R.id.videoPlay).getVisibility());

        Dialog sheet = tap(grid, 1);
        // A saved file's sheet has no save option.
        assertNull(sheet.findViewById(R.id.option_save));
        click(sheet, R.id.option_open);
        Intent intent = nextStarted();
        assertEquals(ViewImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(image.getPath(), ViewImageActivity.imagePath);
        assertViewers(intent, image, video, tap(grid, 0));

        click(tap(grid, 1), R.id.option_share);
        // Saved files use the snack_videos provider path, and the space in WhatsApp Statuses is
        // encoded as %20.
        assertShared(nextStarted(), "snack_videos/WhatsApp%20Statuses/a.jpg", "image/*");
        click(tap(grid, 0), R.id.option_share);
        assertShared(nextStarted(), "snack_videos/WhatsApp%20Statuses/b.mp4", "video/*");

        sheet = tap(grid, 0);
        click(sheet, R.id.option_cancel);
        assertFalse(sheet.isShowing());
        click(tap(grid, 0), R.id.option_delete);
        click(ShadowDialog.getLatestDialog(), R.id.cv_yes);
        assertFalse(video.exists());
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(1, grid.getChildCount());
        assertEquals(View.GONE, cell(grid, 0).findViewById(R.id.videoPlay).getVisibility());
    }

    @Test
    public void imageViewerPinchZoomsBetweenOneAndFourTimes() throws Exception {
        // The path is set before the viewer is built, here with no intent, so the viewer reads the
        // static field.
        ViewImageActivity.imagePath = put(statuses, "a.jpg", 1_000_000).getPath();
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class).setup().get();
        TouchImageView image = viewer.findViewById(R.id.zoomImage);
        idle(0);
        // The scale is 1 before any gesture.
        assertEquals(1f, image.getScale(), 0.01f);
        // One pinch from 180 to 300 px apart scales by about 300/180 ≈ 1.67, inside the asserted
        // range of 1.2 to 2.
        pinch(image, 180, 300);
        assertTrue(image.getScale() > 1.2f && image.getScale() < 2f);
        // Four more such pinches would go far past 1.67 × 1.67^4 ≈ 13, so the scale must be held
        // at MAX_SCALE.
        for (int i = 0; i < 4; i++) {
            pinch(image, 180, 300);
        }
        assertEquals(TouchImageView.MAX_SCALE, image.getScale(), 0.01f);
        // Each reverse pinch multiplies the scale by about 0.6; the assert expects it to stop at 1
        // rather than go below.
        for (int i = 0; i < 4; i++) {
            pinch(image, 300, 180);
        }
        assertEquals(1f, image.getScale(), 0.01f);
    }

    /** Two fingers around the view's centre, moving from one distance apart to another. */
    static void pinch(View view, float from, float to) {
        // Both fingers stay on the horizontal line through the centre, so only their distance
        // changes. The 10 moves take it in equal steps; for example, 180 to 300 goes 192, 204, and
        // so on up to 300.
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, 1, cx, cy, from));
        // ACTION_POINTER_DOWN with index 1 shifted in says the second pointer went down; the first
        // is already down from ACTION_DOWN.
        view.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, cx, cy, from));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, 2, cx, cy, from + (to - from) * step / 10));
        }
        // Pointer 1 lifts first, then the last finger with ACTION_UP, in the order a real
        // two-finger gesture reports.
        view.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, cx, cy, to));
        view.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, 1, cx, cy, to));
    }

    /**
     * Pointer 0 sits span/2 left of the centre and pointer 1 sits span/2 right of it, so their
     * distance is exactly span. All events share one down time, so they form a single gesture.
     */
    static MotionEvent touch(long down, int action, int pointers, float cx, float cy, float span) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = cx + (i == 0 ? -span / 2 : span / 2);
            coords[i].y = cy;
        }
        // The trailing arguments give no meta state or buttons, x and y precision 1, and zero
        // device id, edge flags, source and flags.
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, pointers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
