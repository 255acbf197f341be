/*
 * Tests the search screen under Robolectric against the shared test server, with the app ID fixed
 * to 17. setUp opens a SearchActivity, and open records its field, its result list and the focused
 * view. Each test edits the field or taps, then calls settle. settle waits on OkHttp's dispatcher
 * until every request sent through RetrofitClient is answered, then idles the main looper so the
 * response callbacks and layout run. Results are checked row by row with assertRow. Taps on
 * results are checked through the intents they start, with assertPlayer matching every extra
 * against one server row.
 */
package com.veldavia.world.snackvideos.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavia.world.snackvideos.R;
import com.veldavia.world.snackvideos.TestServer;

import java.io.IOException;
import java.time.Duration;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;

import app.network.RetrofitClient;
import app.util.AdConfig;
import app.util.FavoriteStore;

/** Search screen: live and keyboard search against the video server stand-in, like and open a result. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** Server rows of app_Id 17 (stubs/videoserver/videos.tsv): id, title, view, download, liked. */
    static final String[] OFFICE = {"1", "Office Prank Gone Wrong", "1520", "230", "410"};
    static final String[] CAT = {"2", "Cat Versus Cucumber", "980", "120", "260"};
    static final String[] CHAI = {"8", "Chai Wala Comedy", "4100", "800", "1500"};

    /**
     * These fields are set by open, so a test that builds a second SearchActivity moves all the
     * helpers to it.
     */
    SearchActivity search;
    EditText input;
    RecyclerView list;

    @Before
    public void setUp() {
        TestServer.start();
        // The app ID is static and decides which server rows a search can return.
        AdConfig.appId = "17"; // Funny
        open(Robolectric.buildActivity(SearchActivity.class).setup().get());
    }

    @Test
    public void openedFromMainTheFieldIsFocusedTouchesMoveTheKeyboardAndBackCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen's search icon starts SearchActivity, and that same intent builds the
        // screen again below.
        main.findViewById(R.id.imgSearch).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        open(Robolectric.buildActivity(SearchActivity.class, intent).setup().get());
        // The field has focus on opening. A touch on it shows the keyboard, and a touch on the
        // list hides it again.
        assertTrue(input.isFocused());
        touch(input);
        assertTrue(keyboard().isSoftInputVisible());
        touch(list);
        assertFalse(keyboard().isSoftInputVisible());
        search.findViewById(R.id.imgBack).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void typingSearchesTheTextAsItIsAfterEachEdit() {
        input.setText("funny");
        settle();
        // "funny" matches five rows. Appending ",pets" narrows the results to one row, Cat Versus
        // Cucumber, with the loading indicator hidden and the list shown.
        assertEquals(5, list.getAdapter().getItemCount());
        input.append(",pets"); // only "funny,pets" matches: the request carries the edited text
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.progrss_).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertRow(0, CAT, R.drawable.ic_icon_unlike);
    }

    @Test
    public void aSlowReplyToAnEarlierTextDoesNotReplaceTheResultsOfTheLaterOne() {
        // the reply to "funny" comes back after the one to "funny,pets"
        RetrofitClient.retrofit = RetrofitClient.getRetrofit().newBuilder().client(new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    if ("funny".equals(((FormBody) chain.request().body()).value(1))) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            throw new IOException(e);
                        }
                    }
                    return chain.proceed(chain.request());
                }).build()).build();
        // Both edits happen before settle, so two requests are in flight and the slower one
        // answers last. The list must still show the one row for "funny,pets".
        input.setText("funny");
        input.append(",pets");
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertRow(0, CAT, R.drawable.ic_icon_unlike);
    }

    @Test
    public void noMatchLeavesTheListEmptyAndTheLoadingShown() {
        input.setText("zzz");
        settle();
        // With no match the adapter is never set, and the loading indicator stays visible.
        assertNull(list.getAdapter());
        assertEquals(View.VISIBLE, search.findViewById(R.id.progrss_).getVisibility());
    }

    @Test
    public void keyboardSearchActionSearchesTheCurrentTextAndHidesTheKeyboard() {
        input.setText("comedy");
        settle();
        RecyclerView.Adapter<?> typed = list.getAdapter();
        // Touching the field first shows the keyboard, so the test can see the search action hide
        // it.
        touch(input);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The action runs a new search even though the text is unchanged, so a new adapter
        // replaces the typed one; "comedy" gives two rows.
        assertNotSame(typed, list.getAdapter());
        assertEquals(2, list.getAdapter().getItemCount());
        assertRow(0, OFFICE, R.drawable.ic_icon_unlike);
        assertRow(1, CHAI, R.drawable.ic_icon_unlike);
        assertFalse(keyboard().isSoftInputVisible());
    }

    @Test
    public void likeTogglesTheFavouriteAndItsIcon() {
        input.setText("pets");
        settle();
        // Row 0 of the "pets" results is Cat Versus Cucumber.
        ImageView like = row(0).findViewById(R.id.img_like);
        FavoriteStore store = new FavoriteStore(search);
        like.performClick();
        assertTrue(store.isFavorite(CAT[0]));
        assertEquals(CAT[1], store.getVideoItems().get(0).videoTitle);
        input.setText("cat"); // a new result list shows the stored like
        settle();
        assertRow(0, CAT, R.drawable.ic_icon_like);
        // Unliking removes the favorite and changes the row's icon back at once.
        row(0).findViewById(R.id.img_like).performClick();
        assertFalse(store.isFavorite(CAT[0]));
        assertEquals(R.drawable.ic_icon_unlike, icon(row(0)));
    }

    @Test
    public void tapOpensThePlayerWithTheResultAndEveryFourthTapAfterShowAds() {
        input.setText("comedy");
        settle();
        // the tap counter starts at 1: taps 1-3 open at once, tap 4 shows "Show Ads..." and opens 1.5 s later
        for (int tap = 0; tap < 4; tap++) {
            // tap % 2 alternates rows 0 and 1. Taps 0 to 2 open OFFICE, CHAI and OFFICE at once,
            // and tap 3 opens CHAI after the delay.
            row(tap % 2).performClick();
            Intent now = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (tap < 3) {
                assertPlayer(now, tap % 2 == 0 ? OFFICE : CHAI);
                continue;
            }
            assertNull("player opened before the ad delay", now);
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Show Ads...", shadowOf(dialog).getMessage().toString());
            // Nothing has opened after 1400 ms. The next 100 ms reaches 1500 ms, when the player
            // starts and the dialog closes.
            idle(1400);
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            idle(100);
            assertPlayer(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), CHAI);
            assertFalse(dialog.isShowing());
        }
        // The counter started at 1 and advanced once per tap, so four taps leave 5.
        assertEquals(5, search.preferences.getInt(null, 0));
    }

    // ---- helpers ----

    void open(SearchActivity activity) {
        search = activity;
        input = activity.findViewById(R.id.searchtxt);
        list = activity.findViewById(R.id.searchRec);
        // Robolectric's getCurrentFocus() returns only what a test sets: the view that holds the focus
        shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().findFocus());
    }

    ShadowInputMethodManager keyboard() {
        return shadowOf((InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    static void touch(View view) {
        // A single ACTION_DOWN at (1, 1) is enough for the screen's touch handling to show or hide
        // the keyboard.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until every request sent so far has been answered, then runs its callback and the layout. */
    static void settle() {
        Dispatcher http = ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).dispatcher();
        // Waits up to 250 rounds of 20 ms, about five seconds, until OkHttp has no running or
        // queued call. The callbacks are posted to the main looper and run only in the idle that
        // follows.
        for (int i = 0; i < 250 && http.runningCallsCount() + http.queuedCallsCount() > 0; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals("request not answered", 0, http.runningCallsCount() + http.queuedCallsCount());
        idle(100);
    }

    View row(int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the position when no row is laid out there.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.img_like)).getDrawable()).getCreatedFromResId();
    }

    void assertRow(int position, String[] video, int likeIcon) {
        View row = row(position);
        // Columns 1 to 3 of a server row are the title, view count and download count that the row
        // shows; column 4, liked, is checked only in assertPlayer.
        assertEquals(video[1], ((TextView) row.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(video[2], ((TextView) row.findViewById(R.id.txt_view_video)).getText().toString());
        assertEquals(video[3], ((TextView) row.findViewById(R.id.txt_download)).getText().toString());
        assertEquals(likeIcon, icon(row));
    }

    /** Every extra PlayerActivity reads carries its own field of the tapped result; the tag is empty. */
    static void assertPlayer(Intent intent, String[] video) {
        assertNotNull("player not opened", intent);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(video[0], intent.getStringExtra("getVideoID"));
        // URLs are checked by suffix only, so the server's host and port do not affect the result.
        assertTrue(intent.getStringExtra("VideoURl").endsWith("/media/video/" + video[0] + ".mp4"));
        assertTrue(intent.getStringExtra("getThumbUrl").endsWith("/media/thumb/" + video[0] + ".png"));
        assertEquals(video[1], intent.getStringExtra("getVideoTitle"));
        assertEquals(video[2], intent.getStringExtra("getView"));
        assertEquals(video[3], intent.getStringExtra("getDownload"));
        assertEquals(video[4], intent.getStringExtra("getLiked"));
        assertEquals("", intent.getStringExtra("getTag"));
    }
}
