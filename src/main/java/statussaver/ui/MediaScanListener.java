package statussaver.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.ArrayList;

/**
 * The listener keeps no state, so one shared instance serves every scan request.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener INSTANCE = new MediaScanListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // Only touches the shared list; the scan result is not used.
        ArrayList<String> downloads = StatusLists.downloads;
    }
}
