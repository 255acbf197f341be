/*
 * Checks HomeActivity, the landing screen, under Robolectric: the storage permission request on
 * launch, ad slots collapsing when no ad loads, back, and the three cards. start() grants both
 * storage permissions before building the activity, because the request is made during setup. The
 * start card either shows a Snackbar when offline or shows a 1.5 s progress dialog before opening
 * CategoryActivity, and the rate and policy cards each start ACTION_VIEW for their page.
 */
package com.veldavia.world.snackvideos.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.veldavia.world.snackvideos.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** Landing screen: storage permissions, ads falling back, the three cards and back. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** The landing screen with storage already granted, so no permission screen is started. */
    HomeActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    ShadowApplication app(HomeActivity home) {
        return shadowOf(home.getApplication());
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void landingAsksStorageHidesUnfilledAdsAndBackCloses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Without granted permissions, setup asks for write and read storage together, with
        // request code 1.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                request.requestedPermissions);
        assertEquals(1, request.requestCode);
        // no ad fills: the native slot hides, the banner slot gives way to adView
        assertEquals(View.GONE, home.findViewById(R.id.google_native_lay1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ads_native).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.banner_container1).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.adView1).getVisibility());
        home.onBackPressed();
        assertTrue(home.isFinishing());

        // granted already: nothing is asked
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void startCardOfflineShowsSnackbarWhoseActionOpensRoamingSettings() {
        HomeActivity home = start();
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        home.findViewById(R.id.cv_start).performClick();
        idle(100);
        TextView text = home.findViewById(R.id.snackbar_text);
        TextView action = home.findViewById(R.id.snackbar_action);
        // snackbar_text and snackbar_action are the Material Snackbar's own view ids; the app's
        // wording is compared exactly.
        assertEquals("No Internet Connection!", text.getText().toString());
        assertEquals("TURN ON", action.getText().toString());
        // Even after the 1.5 s the online path waits, nothing is started while offline.
        idle(1500);
        assertNull(app(home).getNextStartedActivity());
        action.performClick();
        // Only the TURN ON action starts an activity, and that activity is the data roaming
        // settings screen.
        assertEquals("android.settings.DATA_ROAMING_SETTINGS", app(home).getNextStartedActivity().getAction());
    }

    @Test
    public void startCardOnlineShowsDialogThenOpensCategory() {
        HomeActivity home = start();
        home.findViewById(R.id.cv_start).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Show Ads...", shadowOf((ProgressDialog) dialog).getMessage().toString());
        // 1499 ms falls just short of the delay; 1 ms more starts CategoryActivity and dismisses
        // the dialog.
        idle(1499);
        assertNull(app(home).getNextStartedActivity());
        idle(1);
        assertEquals(CategoryActivity.class.getName(), app(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateAndPolicyCardsOpenTheirPages() {
        HomeActivity home = start();
        Object[][] cards = {
                {R.id.cv_rate, "https://play.google.com/store/apps/details?id=com.veldavia.world.snackvideos"},
                {R.id.cv_policy, "https://policy-pages.example/p/we-recognize-that-privacy-is-significant.html"}};
        // Each card must start ACTION_VIEW with exactly its own URL.
        for (Object[] card : cards) {
            home.findViewById((Integer) card[0]).performClick();
            Intent next = app(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            assertEquals(card[1], next.getDataString());
        }
    }
}
