/*
 * Drives the main screen under Robolectric and checks that its four-page pager, tab bar, title and
 * search icon stay in step. setUp starts the shared test server, builds the activity through its
 * full lifecycle and runs the main looper briefly, so work posted during creation has run. Each
 * test acts through clicks or the pager, then idles the looper before calling assertSelected.
 * assertSelected compares every tab's icon and background with the selected page, using the
 * resource IDs that the shadows record.
 */
package com.veldavia.world.snackvideos.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.veldavia.world.snackvideos.R;
import com.veldavia.world.snackvideos.TestServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Main screen: pager, tab bar, back and search icon. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The arrays are parallel and indexed by page 0 to 3: the tab container, its icon view, the
     * icon's plain and selected drawables, and the selected tab background. So TABS[2], ICONS[2],
     * PLAIN[2], SEL[2] and TAB_BG[2] all describe the third page.
     */
    static final int[] TABS = {R.id.rel_home, R.id.rel_trend, R.id.rel_favorite, R.id.rel_download};
    static final int[] ICONS = {R.id.imgHome, R.id.imgTrending, R.id.imgFavorite, R.id.imgDownload};
    static final int[] PLAIN = {R.drawable.ic_home, R.drawable.ic_trend, R.drawable.ic_favorite, R.drawable.ic_download};
    static final int[] SEL = {R.drawable.ic_home_sel, R.drawable.ic_trend_sel, R.drawable.ic_favorite_sel, R.drawable.ic_download_sel};
    static final int[] TAB_BG = {R.drawable.rel_home_sel, R.drawable.rel_trend_sel, R.drawable.rel_trend_sel, R.drawable.rel_download_sel};
    /**
     * Expected title for each page, also used as the assertion message so that a failing tab is
     * named.
     */
    static final String[] TITLES = {"Home", "Trending", "Favorites", "Download"};

    MainActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void tabsAndSwipesSelectOnePageWithItsTitleIconsAndSearch() {
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertSelected(0);
        // tab bar taps, then swipes (page changes driven by the pager), in an order that leaves every page
        int[] order = {3, 1, 2, 0};
        // Each click is followed by an idle so that the pager's page-change callback has run
        // before the checks.
        for (int page : order) {
            activity.findViewById(TABS[page]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            assertSelected(page);
        }
        for (int page : order) {
            // Passing false turns off smooth scrolling, so the page changes at once and only the
            // callback-driven update is tested.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertSelected(page);
        }
    }

    @Test
    public void searchOpensSearchScreenAndBackReturnsHomeThenCloses() {
        activity.findViewById(R.id.imgSearch).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        // Moving to page 2 first gives back a page to return from; a second back, made on page 0,
        // then finishes the activity.
        activity.findViewById(R.id.rel_favorite).performClick();
        activity.findViewById(R.id.imgBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        assertSelected(0);
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    void assertSelected(int page) {
        assertEquals(TITLES[page], ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // Only pages 0 and 1 show the search icon, so on page 2 or 3 it must be GONE.
        assertEquals(page < 2 ? View.VISIBLE : View.GONE, activity.findViewById(R.id.imgSearch).getVisibility());
        for (int i = 0; i < 4; i++) {
            Drawable icon = ((ImageView) activity.findViewById(ICONS[i])).getDrawable();
            assertEquals(TITLES[i], i == page ? SEL[i] : PLAIN[i], shadowOf(icon).getCreatedFromResId());
            Drawable bg = activity.findViewById(TABS[i]).getBackground();
            if (i == page) {
                assertEquals(TAB_BG[i], shadowOf(bg).getCreatedFromResId());
            } else {
                // An unselected tab has no background at all rather than a plain drawable, so a
                // null background is expected.
                assertNull(TITLES[i], bg);
            }
        }
    }
}
