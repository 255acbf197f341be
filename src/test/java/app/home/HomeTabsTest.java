/*
 * Drives MainActivity under Robolectric against TestServer and checks the Home and Trending grids,
 * their empty and offline states, and that tapping a cell starts PlayerActivity with that video's
 * fields. Each test sets the category and app ids in AdConfig before start(), so the tabs load the
 * rows for that pair, then waits with waitFor until a grid's adapter fills. The public static
 * helpers advance the paused main looper, find fragments and rows, and check the ad-delay path of
 * a tap. FavoritesAndDownloadsTest reuses them, so changing their timing changes both classes.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veldavia.world.snackvideos.Activity.MainActivity;
import com.veldavia.world.snackvideos.Activity.PlayerActivity;
import com.veldavia.world.snackvideos.R;
import com.veldavia.world.snackvideos.TestServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AdConfig;

/** Home and Trending tabs: grids filled from the video server stand-in, and taps into the player. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /** Server rows (stubs/videoserver/videos.tsv): id, title, view, download, liked. */
    public static final String[][] VIDEOS = {
            {"1", "Office Prank Gone Wrong", "1520", "230", "410"},
            {"2", "Cat Versus Cucumber", "980", "120", "260"},
            {"8", "Chai Wala Comedy", "4100", "800", "1500"},
            {"10", "Bhangra Fail", "2750", "500", "930"}};

    @Before
    public void setUp() {
        TestServer.start();
        // With this pair the Home grid holds ids 1 and 2 and the Trending grid ids 1, 8 and 10, as
        // the tests below expect; a test that wants another pair overwrites these fields before
        // calling start().
        AdConfig.categoryId = "4"; // English
        AdConfig.appId = "17";     // Funny
    }

    @Test
    public void homeGridShowsTheVideosOfTheStoredPair() {
        RecyclerView grid = grid(start(), HomeFragment2.class, R.id.recyclerview_home_video);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertCell(grid, 0, VIDEOS[0]);
        assertCell(grid, 1, VIDEOS[1]);
        // A video not yet liked shows the unlike icon; getCreatedFromResId reads which drawable
        // resource the ImageView was given.
        assertEquals(R.drawable.ic_icon_unlike, shadowOf(((ImageView) cell(grid, 0).findViewById(R.id.img_like)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void homeReplyWithoutVideosShowsNoDataFound() {
        AdConfig.appId = "15"; // English has no Lyrical video
        MainActivity main = start();
        // The reply is awaited through the toast because no rows ever appear for grid() to wait
        // on; the adapter is then expected never to have been set.
        waitFor(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((RecyclerView) fragment(main, HomeFragment2.class).getView().findViewById(R.id.recyclerview_home_video)).getAdapter());
    }

    @Test
    public void offlineHomeAndTrendingHideTheirLoadingAndToast() {
        // Offline, both tabs must still hide their progress view and toast instead of leaving the
        // loader up.
        TestServer.offline();
        MainActivity main = start();
        waitFor(() -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, fragment(main, HomeFragment2.class).getView().findViewById(R.id.progrss_).getVisibility());
        // Clears the Home tab's toast; without this the second waitFor would pass at once on the
        // old message before Trending has loaded.
        ShadowToast.reset();
        main.findViewById(R.id.rel_trend).performClick();
        waitFor(() -> "No Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, fragment(main, HomeFragment.class).getView().findViewById(R.id.progrss_).getVisibility());
        assertNull(((RecyclerView) fragment(main, HomeFragment.class).getView().findViewById(R.id.recyclerview_home_video)).getAdapter());
    }

    @Test
    public void trendingGridShowsTheTrendingVideosOfTheTab() {
        MainActivity main = start();
        // Clicking rel_trend brings up HomeFragment, which holds the Trending grid.
        main.findViewById(R.id.rel_trend).performClick();
        RecyclerView grid = grid(main, HomeFragment.class, R.id.recyclerview_home_video);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertCell(grid, 0, VIDEOS[0]);
        // Trending has no id 2, so its rows are VIDEOS 0, 2 and 3.
        assertCell(grid, 1, VIDEOS[2]);
        assertCell(grid, 2, VIDEOS[3]);
    }

    @Test
    public void homeTapOpensPlayerWithItsValuesEveryThirdAfterShowAds() {
        RecyclerView grid = grid(start(), HomeFragment2.class, R.id.recyclerview_home_video);
        // the Home counter starts at 0: taps 1 and 4 go through "Show Ads...", taps 2 and 3 open at once
        boolean[] delayed = {true, false, false, true};
        for (int tap = 0; tap < delayed.length; tap++) {
            // tap % 2 alternates rows 0 and 1, so the four taps open ids 1, 2, 1, 2, and the
            // delayed taps fall at counter values 0 and 3, three apart.
            assertPlayer(tapCell(grid, tap % 2, delayed[tap]), VIDEOS[tap % 2]);
        }
    }

    @Test
    public void trendingTapOpensPlayerWithItsValuesEveryThirdAfterShowAds() {
        MainActivity main = start();
        main.findViewById(R.id.rel_trend).performClick();
        RecyclerView grid = grid(main, HomeFragment.class, R.id.recyclerview_home_video);
        // the Trending counter starts at 1: the third tap is the delayed one
        boolean[] delayed = {false, false, true};
        for (int tap = 0; tap < delayed.length; tap++) {
            // Row tap holds VIDEOS[0] for tap 0 and VIDEOS[tap + 1] after that: row 1 is id 8 and
            // row 2 is id 10.
            assertPlayer(tapCell(grid, tap, delayed[tap]), VIDEOS[tap == 0 ? 0 : tap + 1]);
        }
    }

    // ---- helpers shared with app.list.FavoritesAndDownloadsTest ----

    public static MainActivity start() {
        // setup() takes the activity through create, start and resume; idle(100) then runs what
        // those steps posted, so the fragments exist before a test looks them up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        return main;
    }

    public static void idle(long millis) {
        // Robolectric's main looper is paused, so posted and delayed tasks run only when this
        // moves its clock forward by millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void waitFor(BooleanSupplier done) {
        // Polls up to 250 times, each round running 20 ms of looper time and sleeping 20 ms of
        // real time, so a condition gets about 5 s of each before the timed-out assertion fails.
        // The real sleep gives work on other threads time to finish, and the looper idle then runs
        // the callbacks it posted.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    public static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first fragment the support FragmentManager holds that is an instance of
        // type, subclasses included.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not in the pager");
    }

    /** The fragment's list once it holds rows (from the server or the store). */
    public static RecyclerView grid(MainActivity main, Class<? extends Fragment> type, int id) {
        RecyclerView grid = fragment(main, type).getView().findViewById(id);
        // Waits until the adapter is set and holds at least one row; idle(100) then lets the
        // RecyclerView lay out so cell() finds view holders.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        idle(100);
        return grid;
    }

    public static View cell(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition returns only rows that are laid out, so a position off
        // screen fails here with its row number.
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    public static void assertCell(RecyclerView grid, int position, String[] video) {
        View cell = cell(grid, position);
        // Compares VIDEOS columns 1 to 3 (title, view, download); the liked column is checked only
        // in assertPlayer.
        assertEquals(video[1], ((TextView) cell.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(video[2], ((TextView) cell.findViewById(R.id.txt_view_video)).getText().toString());
        assertEquals(video[3], ((TextView) cell.findViewById(R.id.txt_download)).getText().toString());
    }

    /** Taps a row; a delayed tap shows "Show Ads..." and opens the player 1.5 s later. */
    public static Intent tapCell(RecyclerView grid, int position, boolean delayed) {
        cell(grid, position).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only activities
        // started since the previous call.
        Intent now = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (!delayed) {
            assertNotNull("player not opened at once", now);
            return now;
        }
        // A delayed tap must start nothing yet and show the ProgressDialog with the ad message.
        assertNull("player opened before the ad delay", now);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Show Ads...", shadowOf(dialog).getMessage().toString());
        // Nothing is started at 1400 ms, and by 1400 + 200 = 1600 ms the player is started and the
        // dialog dismissed, which brackets a delay of about 1.5 s.
        idle(1400);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        idle(200);
        Intent later = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("player not opened after the ad delay", later);
        assertFalse(dialog.isShowing());
        return later;
    }

    /** Each extra PlayerActivity reads carries its own field of the tapped video. */
    public static void assertPlayer(Intent intent, String[] video) {
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // Extra keys are matched exactly as the app spells them, including VideoURl.
        assertEquals(video[0], intent.getStringExtra("getVideoID"));
        // URLs are checked by suffix only, since their host comes from TestServer; the failure
        // message is the URL itself.
        assertTrue(intent.getStringExtra("VideoURl"), intent.getStringExtra("VideoURl").endsWith("/media/video/" + video[0] + ".mp4"));
        assertTrue(intent.getStringExtra("getThumbUrl"), intent.getStringExtra("getThumbUrl").endsWith("/media/thumb/" + video[0] + ".png"));
        assertEquals(video[1], intent.getStringExtra("getVideoTitle"));
        assertEquals(video[2], intent.getStringExtra("getView"));
        assertEquals(video[3], intent.getStringExtra("getDownload"));
        assertEquals(video[4], intent.getStringExtra("getLiked"));
    }
}
