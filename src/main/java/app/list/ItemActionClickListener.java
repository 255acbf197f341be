/*
 * Forwards a row click to ItemAdapter's ItemActionListener, passing the position that was captured
 * when the row was bound.
 */
package app.list;

import android.view.View;

public final class ItemActionClickListener implements android.view.View.OnClickListener {
    public final ItemAdapter.ItemActionListener listener;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.listener.onAction(position);
    }

    public ItemActionClickListener(ItemAdapter.ItemActionListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
