package app.status;

import android.app.Dialog;
import android.view.View;

import statussaver.ui.StatusLists;

/**
 * Deletes the confirmed status: the adapter removes the file and its entry, the shared path list
 * drops the same position, and the grid is redrawn.
 */
public final class DeleteStatusListener implements View.OnClickListener {
    public final StatusFragment owner;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        // remove() deletes the file and drops the entry from statuses, but notifies no one.
        owner.adapter.remove(owner.statuses.get(position));
        StatusLists.statuses.remove(position);
        owner.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    public DeleteStatusListener(StatusFragment owner, int position, Dialog dialog) {
        super();
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }
}
