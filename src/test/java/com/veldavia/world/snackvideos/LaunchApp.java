/*
 * Drives the app's first two screens in one Robolectric run and reports what a user would see. The
 * splash is set up and its delayed start is run off the main looper. The class named in the
 * started intent is then built and set up. dump walks the decor view tree, printing each visible
 * view, and the whole window is drawn into a PNG file. NATIVE graphics mode is what makes Canvas
 * drawing produce real pixels here.
 */
package com.veldavia.world.snackvideos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldavia.world.snackvideos.Activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (its name matches no surefire pattern): the body of {@link AppLauncher}. Starts the
 * video server stand-in, launches SplashActivity as the launcher intent would, lets the splash
 * delay pass, opens the screen it starts, prints its view tree and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // TestServer.start must come before any activity so that the app's Retrofit client is
        // built against the local server's URL.
        System.out.println("[launcher] video server " + TestServer.start());
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class is read from the intent rather than fixed, so whatever screen the splash
        // starts is the one shown; asSubclass throws if it is not an Activity.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        // Runs work the screen posted during setup, such as callbacks of its requests, before the
        // tree is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[launcher] showing " + activity.getComponentName().flattenToShortString());
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        // Set -Dlaunch.screenshot to choose another path; otherwise it is target/launch.png
        // relative to the working directory.
        File out = new File(System.getProperty("launch.screenshot", "target/launch.png"));
        // Sized from the laid-out decor view; createBitmap throws if either size is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // getAbsoluteFile comes first so that a bare file name still has a parent folder to
        // create.
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("[launcher] screenshot " + out.getAbsolutePath());
    }

    /**
     * Prints one line per visible view, indented two spaces per level, with its simple class name,
     * its id and any TextView text. An invisible or gone view is skipped together with its whole
     * subtree.
     */
    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids that are not named resources, such as generated
            // ids; those are printed in hex instead.
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                id = " #" + Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println("[launcher] " + indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
