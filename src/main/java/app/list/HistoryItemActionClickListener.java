/*
 * Forwards a row click to HomeAdapter's HomeItemClickListener with the position captured at bind
 * time; the receiver looks up the video itself.
 */
package app.list;

import android.view.View;

public final class HistoryItemActionClickListener implements android.view.View.OnClickListener {
    public final HomeAdapter.HomeItemClickListener listener;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(position);
    }

    public HistoryItemActionClickListener(HomeAdapter.HomeItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
