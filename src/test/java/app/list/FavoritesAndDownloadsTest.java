/*
 * Checks MainActivity's Favorites and Download tabs against a FavoriteStore opened on the same
 * application, so rows written through the store in a test show up in the tabs and changes made in
 * the tabs show up in the store. Likes come either from taps on the Home and Trending grids or
 * from addFavorite, and downloads come from addDownload, which writes a file and a row as a
 * finished player download does. The HomeTabsTest helpers supply startup, waiting, row lookup and
 * the tap and player checks.
 */
package app.list;

import static app.home.HomeTabsTest.VIDEOS;
import static app.home.HomeTabsTest.assertPlayer;
import static app.home.HomeTabsTest.cell;
import static app.home.HomeTabsTest.fragment;
import static app.home.HomeTabsTest.grid;
import static app.home.HomeTabsTest.idle;
import static app.home.HomeTabsTest.start;
import static app.home.HomeTabsTest.tapCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavia.world.snackvideos.Activity.MainActivity;
import com.veldavia.world.snackvideos.R;
import com.veldavia.world.snackvideos.TestServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.home.DownloadFragment;
import app.home.DownloadListFragment;
import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.util.AdConfig;
import app.util.FavoriteStore;
import video.response.DownloadItem;

/** Favorites tab (likes from the grids) and Download tab (rows the player's download writes). */
@RunWith(RobolectricTestRunner.class)
public class FavoritesAndDownloadsTest {

    /**
     * Opened fresh in setUp for each test; reads through it must see what the activity wrote,
     * which the persistence and delete assertions rely on.
     */
    FavoriteStore store;

    @Before
    public void setUp() {
        TestServer.start();
        // Same pair as HomeTabsTest, so Home holds ids 1 and 2 and Trending holds ids 1, 8 and 10.
        AdConfig.categoryId = "4";
        AdConfig.appId = "17";
        store = new FavoriteStore(RuntimeEnvironment.getApplication());
    }

    @Test
    public void likesOnTheGridsFillTheFavoritesTabAndUnlikeThereRemovesTheRow() {
        MainActivity main = start();
        RecyclerView home = grid(main, HomeFragment2.class, R.id.recyclerview_home_video);
        // Row 1 is liked and then unliked, so only id 1 stays a favourite from Home; the icon must
        // flip on every tap.
        like(home, 0, R.drawable.ic_icon_like);
        like(home, 1, R.drawable.ic_icon_like);
        like(home, 1, R.drawable.ic_icon_unlike);
        assertEquals(R.drawable.ic_icon_like, likeIcon(cell(home, 0)));
        assertEquals(R.drawable.ic_icon_unlike, likeIcon(cell(home, 1)));
        main.findViewById(R.id.rel_trend).performClick();
        // Row 1 of Trending is id 8.
        like(grid(main, HomeFragment.class, R.id.recyclerview_home_video), 1, R.drawable.ic_icon_like);
        // persisted: a fresh store sees them
        assertTrue(new FavoriteStore(main).isFavorite("1"));
        assertFalse(new FavoriteStore(main).isFavorite("2"));
        assertTrue(new FavoriteStore(main).isFavorite("8"));

        main.findViewById(R.id.rel_favorite).performClick();
        // Favorites is DownloadListFragment, whose list id is R.id.download; its rows follow the
        // order of liking, id 1 then id 8.
        RecyclerView favorites = grid(main, DownloadListFragment.class, R.id.download);
        assertEquals(2, favorites.getAdapter().getItemCount());
        assertRow(favorites, 0, VIDEOS[0][1]);
        assertRow(favorites, 1, VIDEOS[2][1]);
        assertEquals(R.drawable.ic_icon_like, likeIcon(cell(favorites, 1)));
        // While rows are present the empty view is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, fragment(main, DownloadListFragment.class).getView().findViewById(R.id.list_empty).getVisibility());

        // Unliking inside the Favorites tab drops the row from both the adapter and the store at
        // once, and id 8 moves up to position 0.
        like(favorites, 0, R.drawable.ic_icon_unlike);
        assertEquals(1, favorites.getAdapter().getItemCount());
        assertRow(favorites, 0, VIDEOS[2][1]);
        assertFalse(store.isFavorite("1"));
    }

    @Test
    public void favoritesTabShowsEmptyStateUntilAVideoIsLiked() {
        MainActivity main = start();
        main.findViewById(R.id.rel_favorite).performClick();
        // No rows will appear here, so a plain idle is used instead of grid(), which would time
        // out.
        idle(100);
        View empty = fragment(main, DownloadListFragment.class).getView().findViewById(R.id.list_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());

        // Written straight to the store while the tab is open; the test leaves for Home and comes
        // back so the tab reloads, and the same empty view must then be hidden.
        addFavorite(VIDEOS[0]);
        main.findViewById(R.id.rel_home).performClick();
        idle(500);
        main.findViewById(R.id.rel_favorite).performClick();
        grid(main, DownloadListFragment.class, R.id.download);
        assertEquals(View.INVISIBLE, empty.getVisibility());
    }

    @Test
    public void favoritesTapOpensPlayerWithItsValuesEveryThirdAfterShowAds() {
        MainActivity main = start();
        addFavorite(VIDEOS[0]);
        addFavorite(VIDEOS[2]);
        main.findViewById(R.id.rel_favorite).performClick();
        RecyclerView favorites = grid(main, DownloadListFragment.class, R.id.download);
        // the Favorites counter starts at 1: the third tap is the delayed one
        boolean[] delayed = {false, false, true};
        for (int tap = 0; tap < delayed.length; tap++) {
            // Rows 0 and 1 hold ids 1 and 8, so the taps alternate VIDEOS[0] and VIDEOS[2]; only
            // the third tap goes through the ad delay.
            assertPlayer(tapCell(favorites, tap % 2, delayed[tap]), VIDEOS[tap % 2 == 0 ? 0 : 2]);
        }
    }

    @Test
    public void downloadTabListsDownloadsAndTapOpensPlayerWithItsValues() throws Exception {
        MainActivity main = start();
        // Rows follow insertion order: id 1, then id 10.
        addDownload(VIDEOS[0]);
        addDownload(VIDEOS[3]);
        main.findViewById(R.id.rel_download).performClick();
        RecyclerView downloads = grid(main, DownloadFragment.class, R.id.download);
        assertEquals(2, downloads.getAdapter().getItemCount());
        assertRow(downloads, 0, VIDEOS[0][1]);
        assertRow(downloads, 1, VIDEOS[3][1]);
        // the Download counter starts at 0: the first tap is the delayed one
        boolean[] delayed = {true, false, false};
        for (int tap = 0; tap < delayed.length; tap++) {
            // Taps go to row 0, row 1, row 0, opening ids 1, 10, 1; only the first is delayed.
            assertPlayer(tapCell(downloads, tap % 2, delayed[tap]), VIDEOS[tap % 2 == 0 ? 0 : 3]);
        }
    }

    @Test
    public void downloadDeleteAsksThenRemovesTheRowAndShareSendsTheFile() throws Exception {
        MainActivity main = start();
        File kept = addDownload(VIDEOS[0]);
        File deleted = addDownload(VIDEOS[3]);
        main.findViewById(R.id.rel_download).performClick();
        RecyclerView downloads = grid(main, DownloadFragment.class, R.id.download);

        // Deleting row 1 (id 10) opens a confirm dialog; No must close it and leave both rows in
        // the store.
        cell(downloads, 1).findViewById(R.id.rel_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.cv_no).performClick();
        assertFalse(ask.isShowing());
        assertEquals(2, store.getDownloadItems().size());

        cell(downloads, 1).findViewById(R.id.rel_delete).performClick();
        ask = ShadowDialog.getLatestDialog();
        // Yes closes the dialog, toasts, and removes the row from the adapter and the store, while
        // the video file on disk is left in place.
        ask.findViewById(R.id.cv_yes).performClick();
        idle(100);
        assertFalse(ask.isShowing());
        assertEquals("Video Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads.getAdapter().getItemCount());
        List<DownloadItem> left = store.getDownloadItems();
        assertEquals(1, left.size());
        assertEquals("1", left.get(0).videoId);
        assertTrue("the file is kept", deleted.exists());

        // After the delete, row 0 is id 1, so the shared stream must name its file under an
        // authority equal to the package name.
        cell(downloads, 0).findViewById(R.id.rel_share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.veldavia.world.snackvideos", stream.getAuthority());
        assertTrue(stream.toString(), stream.getPath().endsWith(kept.getName()));
    }

    static void like(RecyclerView grid, int position, int icon) {
        // The icon is asserted right after the click, before any idle, so it must change
        // synchronously; idle(100) then runs any work the click posted.
        ImageView like = cell(grid, position).findViewById(R.id.img_like);
        like.performClick();
        assertEquals(icon, likeIcon(like));
        idle(100);
    }

    static int likeIcon(View likeOrCell) {
        // Accepts either the like ImageView itself or a row that holds it.
        ImageView like = likeOrCell instanceof ImageView ? (ImageView) likeOrCell : likeOrCell.findViewById(R.id.img_like);
        return shadowOf(like.getDrawable()).getCreatedFromResId();
    }

    static void assertRow(RecyclerView grid, int position, String title) {
        assertEquals(title, ((TextView) cell(grid, position).findViewById(R.id.txt_title)).getText().toString());
    }

    /** As the grids' like does. */
    void addFavorite(String[] v) {
        // Argument order is id, video URL, thumb URL, view, download, liked, title; host x only
        // needs the paths that assertPlayer checks by suffix.
        store.addFavorite(v[0], "http://x/media/video/" + v[0] + ".mp4", "http://x/media/thumb/" + v[0] + ".png", v[2], v[3], v[4], v[1]);
    }

    /** As the player's finished download does: file in Snack Video Status, then the row. */
    File addDownload(String[] v) throws Exception {
        // Named after the title under Snack Video Status in external storage; mkdirs runs first
        // because the folder may not exist yet, and a single byte is enough for the file to exist
        // and be shared.
        File file = new File(Environment.getExternalStorageDirectory(), "Snack Video Status/" + v[1] + ".mp4");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
        // Same argument order as addFavorite, plus the file path, which the share check later
        // matches by file name.
        store.addDownload(v[0], "http://x/media/video/" + v[0] + ".mp4", "http://x/media/thumb/" + v[0] + ".png",
                v[2], v[3], v[4], v[1], file.getPath());
        return file;
    }
}
