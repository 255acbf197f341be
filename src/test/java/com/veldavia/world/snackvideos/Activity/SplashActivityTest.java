/*
 * Checks under Robolectric that SplashActivity starts HomeActivity once its delay has passed,
 * finishes itself, and that the home screen then shows its three cards on screen.
 */
package com.veldavia.world.snackvideos.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.veldavia.world.snackvideos.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashOpensLandingWithItsThreeCards() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper's clock 3.5 s ahead so the delayed tasks posted during setup run,
        // including the one that starts the next screen, before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Robolectric records the started intent but does not launch it, so the home activity is
        // built from that intent by hand and gets the same extras.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        for (int card : new int[]{R.id.cv_start, R.id.cv_rate, R.id.cv_policy}) {
            assertEquals(View.VISIBLE, home.findViewById(card).getVisibility());
            // isShown also needs every ancestor to be visible, which a check of the card's own
            // visibility would miss.
            assertTrue(home.findViewById(card).isShown());
        }
    }
}
