/*
 * Checks CategoryActivity under Robolectric: its five tab buttons, the language cards under each
 * tab, the settings menu and the exit dialog. Tab and card views are found by building resource
 * names from the parallel arrays below and resolving them with id(), so a renamed layout id fails
 * here. A card tap stores a language id in AdConfig.categoryId and a tab id in AdConfig.appId,
 * then starts MainActivity either at once or after a 1.5 s progress dialog, depending on
 * savedCounter, which the activity keeps across instances.
 */
package com.veldavia.world.snackvideos.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavia.world.snackvideos.R;
import com.veldavia.world.snackvideos.statussaver.WPHomeActivity;

import java.time.Duration;

import app.util.AdConfig;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Category screen: tabs, the 45 language cards, settings menu and exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    static final String PLAY = "https://play.google.com/store/apps/details?id=com.veldavia.world.snackvideos";
    /**
     * TABS, CARD_PREFIX, TAB_IDS, PLAIN and SEL are parallel by tab index, and LANGS and LANG_IDS
     * by language index; a card id is CARD_PREFIX + _cv_ + language, such as r_cv_english for
     * Romantic and English.
     */
    static final String[] TABS = {"Funny", "Romantic", "Sad", "Love", "Lyrical"};
    static final String[] CARD_PREFIX = {"f", "r", "s", "l", "ly"};
    static final String[] TAB_IDS = {"17", "9", "8", "7", "15"};
    static final String[] LANGS = {"hindi", "english", "gujarati", "punjabi", "kannada", "marathi", "malayalam", "telugu", "bhojpuri"};
    /**
     * For example, the Sad tab's hindi card must set categoryId 1 and appId 8.
     */
    static final String[] LANG_IDS = {"1", "4", "2", "3", "8", "10", "7", "5", "9"};
    static final int[] PLAIN = {R.drawable.ic_funny, R.drawable.ic_romantic, R.drawable.ic_sad, R.drawable.ic_love, R.drawable.ic_lyrical};
    static final int[] SEL = {R.drawable.ic_funny_sel, R.drawable.ic_romantic_sel, R.drawable.ic_sad_sel, R.drawable.ic_love_sel, R.drawable.ic_lyrical_sel};

    CategoryActivity activity;
    ShadowApplication app;

    @Before
    public void setUp() {
        // Cleared before the activity is built, so later assertions see only what a card tap set.
        AdConfig.categoryId = null;
        AdConfig.appId = null;
        activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        app = shadowOf(activity.getApplication());
    }

    int id(String name) {
        // getIdentifier returns 0 for a name with no matching id, and findViewById(0) finds
        // nothing, so a wrong name fails at the next call on that view.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void assertOpened(Class<?> screen, String msg) {
        Intent next = app.getNextStartedActivity();
        // Compares class names, so a missing intent fails with msg instead of a
        // NullPointerException.
        assertEquals(msg, screen.getName(), next == null ? null : next.getComponent().getClassName());
    }

    void assertView(String url) {
        Intent next = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(url, next.getDataString());
    }

    void assertTabSelected(int tab) {
        for (int i = 0; i < TABS.length; i++) {
            String name = TABS[i].toLowerCase();
            String msg = TABS[tab] + " selected, " + TABS[i];
            // Only the selected tab shows its sv_ view, its _sel icon and a white label; every
            // other tab must be GONE, plain and lightwhite.
            assertEquals(msg, i == tab ? View.VISIBLE : View.GONE, activity.findViewById(id("sv_" + name)).getVisibility());
            ImageView icon = activity.findViewById(id("img" + TABS[i]));
            assertEquals(msg, i == tab ? SEL[i] : PLAIN[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            int color = activity.getColor(i == tab ? R.color.white : R.color.lightwhite);
            assertEquals(msg, color, ((TextView) activity.findViewById(id("tv_" + TABS[i]))).getCurrentTextColor());
        }
    }

    @Test
    public void startsOnFunnyUnderHomeAndEachTabSelectsOnlyItself() {
        assertEquals("Home", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertTabSelected(0);
        // The sequence ends on Funny again, so returning to the first tab is covered too.
        for (int tab : new int[]{1, 2, 3, 4, 0}) {
            activity.findViewById(id("rel_" + TABS[tab].toLowerCase())).performClick();
            assertEquals(TABS[tab], ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
            assertTabSelected(tab);
        }
    }

    /** Every card, on a plain tap and on a fifth tap (through its runnable), stores its own pair and opens MainActivity. */
    @Test
    public void everyCardStoresItsPairAndOpensMain() {
        for (int t = 0; t < TABS.length; t++) {
            activity.findViewById(id("rel_" + TABS[t].toLowerCase())).performClick();
            for (int l = 0; l < LANGS.length; l++) {
                View card = activity.findViewById(id(CARD_PREFIX[t] + "_cv_" + LANGS[l]));
                // Counter 1 is a plain tap and 5 takes the delayed path; idle(1500) covers both,
                // and each tap must raise savedCounter by exactly one.
                for (int counter : new int[]{1, 5}) {
                    String msg = TABS[t] + "/" + LANGS[l] + " at counter " + counter;
                    // Reset before every tap so the assertions show this card's own pair rather
                    // than one left from the previous card.
                    AdConfig.categoryId = null;
                    AdConfig.appId = null;
                    activity.savedCounter = counter;
                    card.performClick();
                    idle(1500);
                    assertEquals(msg, LANG_IDS[l], AdConfig.categoryId);
                    assertEquals(msg, TAB_IDS[t], AdConfig.appId);
                    assertOpened(MainActivity.class, msg);
                    assertEquals(msg, counter + 1, activity.savedCounter);
                }
            }
        }
    }

    @Test
    public void fifthTapShowsDialogThenOpensMainAndFinishes() {
        View card = activity.findViewById(R.id.f_cv_english);
        // A fresh activity starts at counter 1, so taps 1 to 4 open MainActivity at once.
        for (int tap = 1; tap <= 4; tap++) {
            card.performClick();
            assertOpened(MainActivity.class, "tap " + tap);
        }
        // Cleared so the next assertions prove the pair is stored only when the delay ends, not on
        // the tap.
        AdConfig.categoryId = null;
        card.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Show Ads...", shadowOf((android.app.ProgressDialog) dialog).getMessage().toString());
        // At 1499 ms nothing has happened yet; the next millisecond stores the pair, starts
        // MainActivity, dismisses the dialog and finishes this activity.
        idle(1499);
        assertNull(app.getNextStartedActivity());
        assertNull(AdConfig.categoryId);
        idle(1);
        assertEquals("4", AdConfig.categoryId);
        assertEquals("17", AdConfig.appId);
        assertOpened(MainActivity.class, "tap 5");
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
        // the counter went on from 1 to 6 and is saved for the next visit
        assertEquals(6, Robolectric.buildActivity(CategoryActivity.class).setup().get().savedCounter);
    }

    @Test
    public void offlineCardOnlyToasts() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the card only toasts: no pair is stored, nothing is started and
        // savedCounter stays at 1.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.s_cv_hindi).performClick();
        idle(1500);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(app.getNextStartedActivity());
        assertNull(AdConfig.categoryId);
        assertEquals(1, activity.savedCounter);
    }

    Dialog openSettingsAndTap(int row) {
        // Opens the settings dialog from imgMenu, taps the given row and expects that tap to
        // dismiss the dialog.
        activity.findViewById(R.id.imgMenu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(row).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void settingsRowsOpenTheirTargetsAndCloseTheMenu() {
        openSettingsAndTap(R.id.rel_wpstatus);
        assertOpened(WPHomeActivity.class, "status");
        openSettingsAndTap(R.id.rel_rate);
        assertView(PLAY);
        openSettingsAndTap(R.id.rel_more);
        assertView("https://play.google.com/store/apps/developer?id=Sample+Studio");
        openSettingsAndTap(R.id.rel_policy);
        assertView("https://policy.example/p/we-recognize-that-privacy-is-significant.html");

        openSettingsAndTap(R.id.rel_suggest);
        Intent chooser = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mail intent targets the com.google.android.gm package directly and carries the
        // feedback address and a subject built from the app name.
        assertEquals("com.google.android.gm", mail.getPackage());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Suggest Video For\n" + activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // no mail app installed
        app.checkActivities(true);
        // With checkActivities(true), starting an intent that no installed activity resolves
        // throws, and the app must turn that into this toast.
        openSettingsAndTap(R.id.rel_suggest);
        assertEquals("There are no email apps installed", ShadowToast.getTextOfLatestToast());
    }

    Dialog openExitDialog() {
        // Back must show the exit dialog; the ad checks below run each time it opens.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // no ad fills: the Google fallback fails and hides the ad containers
        assertEquals(View.GONE, dialog.findViewById(R.id.google_native_lay1).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ads_native).getVisibility());
        return dialog;
    }

    @Test
    public void backOpensExitDialogWhoseButtonsCloseTheApp() {
        Dialog dialog = openExitDialog();
        // Exit closes the dialog and finishes the activity without starting anything.
        dialog.findViewById(R.id.lout_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertNull(app.getNextStartedActivity());

        // The first activity is already finishing, so each case builds a fresh one.
        activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        dialog = openExitDialog();
        dialog.findViewById(R.id.lout_rate).performClick();
        // The rate button opens the store page over http rather than https.
        assertView(PLAY.replace("https:", "http:"));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());

        // no browser for the http page: the market page opens instead
        app.checkActivities(true);
        String market = "market://details?id=" + activity.getPackageName();
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(market)), store);
        activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        openExitDialog().findViewById(R.id.lout_rate).performClick();
        assertView(market);
        assertTrue(activity.isFinishing());
    }
}
