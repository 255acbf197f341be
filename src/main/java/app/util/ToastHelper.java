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
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
