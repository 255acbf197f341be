/*
 * Forwards a row click to the adapter's OnItemActionListener, passing the position captured when
 * the row was bound.
 */
package app.list;

import android.view.View;

public final class DownloadItemClickListener implements android.view.View.OnClickListener {
    public final DownloadAdapter.OnItemActionListener listener;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.listener.onAction(position);
    }

    public DownloadItemClickListener(DownloadAdapter.OnItemActionListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
