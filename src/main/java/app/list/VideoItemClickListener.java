/*
 * Forwards a row click to VideoAdapter's VideoItemActionListener, passing the position captured
 * when the row was bound.
 */
package app.list;

import android.view.View;

public final class VideoItemClickListener implements android.view.View.OnClickListener {
    public final VideoAdapter.VideoItemActionListener listener;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(position);
    }

    public VideoItemClickListener(VideoAdapter.VideoItemActionListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
