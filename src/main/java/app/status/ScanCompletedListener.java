/*
 * Media-scanner completion callback exposed through one shared INSTANCE. Its handler ignores the
 * path and URI it receives and only reads StatusFragment.defaultMode into an unused local.
 */
package app.status;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final ScanCompletedListener INSTANCE = new ScanCompletedListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // The scan result is not used.
        @SuppressWarnings("unused")
        final int defaultMode = StatusFragment.defaultMode;

    }

    public ScanCompletedListener() { }
}
