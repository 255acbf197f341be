/*
 * Forwards a row click to SearchAdapter's SearchItemClickListener with the position captured at
 * bind time; the receiver looks up the video itself.
 */
package app.list;

import android.view.View;

public final class SearchItemActionClickListener implements android.view.View.OnClickListener {
    public final SearchAdapter.SearchItemClickListener listener;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(position);
    }

    public SearchItemActionClickListener(SearchAdapter.SearchItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
