/*
 * Static shortcuts used by the screen listeners: show a progress dialog and get back a main-thread
 * handler, start a screen (optionally with the category interstitial and a finish), colour text,
 * build strings and load Facebook interstitials. The class cannot be instantiated. Each extra name
 * is a one-line delegate, so a change in behaviour belongs in the method it forwards to.
 */
package app.helpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.veldavia.world.snackvideos.Activity.CategoryActivity;

/**
 * Small helpers shared by the screens: the "Show Ads..." dialog handler, screen starts, text
 * colours, string building and Facebook interstitial loads. The callers name some of them in
 * more than one way; each other name delegates to the one implementation.
 */
public final class ActivityUtils {

    /**
     * Private, so the class only serves as a holder of static methods.
     */
    private ActivityUtils() {
    }

    /**
     * Shows the dialog and returns a main-looper handler; every runnable posted on it dismisses
     * the dialog when it runs.
     */
    public static Handler getHandler(ProgressDialog dialog) {
        // The dialog is shown here, but this method never dismisses it; delayed tasks such as
        // CategoryRedirectTask call progressDialog.dismiss() themselves when they run.
        dialog.show();
        // A new handler on the main looper, so postDelayed runnables run on the UI thread where
        // the dialog and startActivity can be used; the shown callers post one runnable on it and
        // drop it.
        return new Handler(Looper.getMainLooper());
    }

    public static Handler showAndGetHandler(ProgressDialog dialog) {
        return getHandler(dialog);
    }

    public static Handler handlerFor(ProgressDialog dialog) {
        return getHandler(dialog);
    }

    public static Handler getRootView(ProgressDialog dialog) {
        return getHandler(dialog);
    }

    public static void openScreen(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    public static void startActivity(Activity activity, Class<?> screen) {
        openScreen(activity, screen);
    }

    public static void openActivity(Activity activity, Class<?> screen) {
        openScreen(activity, screen);
    }

    /**
     * Starts the screen, shows the category screen's interstitial over it and finishes the
     * category screen.
     */
    public static void startActivityAndFinish(CategoryActivity activity, Class<?> screen) {
        // Order matters: the new screen starts first, then showInterstitialAd() runs while this
        // activity has not yet been asked to finish, and finish() comes last.
        activity.startActivity(new Intent(activity, screen));
        activity.showInterstitialAd();
        activity.finish();
    }

    public static void launchActivity(CategoryActivity activity, Class<?> screen) {
        startActivityAndFinish(activity, screen);
    }

    public static void openScreenSafely(CategoryActivity activity, Class<?> screen) {
        startActivityAndFinish(activity, screen);
    }

    public static void openScreenFromTask(CategoryActivity activity, Class<?> screen) {
        startActivityAndFinish(activity, screen);
    }

    public static void applyTextColor(Context context, int colorRes, TextView textView) {
        // ContextCompat.getColor resolves the resource against the context's theme on every API
        // level; colorRes must be a colour resource id, not a packed colour value.
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static void setTextColor(Context context, int colorRes, TextView textView) {
        applyTextColor(context, colorRes, textView);
    }

    public static void setTextColorRes(Context context, int colorRes, TextView textView) {
        applyTextColor(context, colorRes, textView);
    }

    public static StringBuilder builderOf(String text) {
        // The text becomes the initial content; a null text makes the StringBuilder constructor
        // throw NullPointerException.
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return builderOf(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        return builderOf(text);
    }

    public static void appendAll(StringBuilder builder, String... parts) {
        // Appends in argument order; with no parts the builder is left unchanged.
        for (String part : parts) {
            builder.append(part);
        }
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        // Mutates the caller's builder and returns its whole content, e.g. a builder holding
        // "dir/" with "clip" and ".mp4" returns "dir/clip.mp4".
        return builder.append(first).append(second).toString();
    }

    public static void loadInterstitial(InterstitialAd.InterstitialAdLoadConfigBuilder builder,
                                        InterstitialAdListener listener, InterstitialAd ad) {
        // The listener is set on the config builder before build(), so this load's callbacks go to
        // it; the ad object itself starts the load.
        ad.loadAd(builder.withAdListener(listener).build());
    }

    public static void loadAd(InterstitialAd.InterstitialAdLoadConfigBuilder builder,
                              InterstitialAdListener listener, InterstitialAd ad) {
        loadInterstitial(builder, listener, ad);
    }

    public static void loadFacebookAd(InterstitialAd.InterstitialAdLoadConfigBuilder builder,
                                      InterstitialAdListener listener, InterstitialAd ad) {
        loadInterstitial(builder, listener, ad);
    }
}
