/*
 * Builds short-length toasts for the caller to show; makeText and create are aliases of makeToast.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Builds short toasts; callers show them.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static Toast makeToast(Context context, String text) {
        // Nothing is shown here; the caller must call show().
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast makeText(Context context, String text) {
        return makeToast(context, text);
    }

    public static Toast create(Context context, String text) {
        return makeToast(context, text);
    }
}
