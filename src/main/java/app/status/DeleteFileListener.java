/*
 * Confirms deletion of one saved status. It deletes the file at the path, removes the entry at the
 * given position from StatusListFragment's static path list, refreshes that class's static
 * adapter, and closes the dialog.
 */
package app.status;

import android.app.Dialog;
import android.view.View;

import java.io.File;

public final class DeleteFileListener implements View.OnClickListener {
    public final String path;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        String path = this.path;
        int pos = this.position;
        Dialog dialog = this.dialog;

        File file = new File(path);
        file.delete();
        // Removal is by index, so the position must still match the path. An index outside the
        // list throws IndexOutOfBoundsException, and the adapter refresh and dialog dismissal
        // below are then skipped.
        StatusListFragment.statusPaths.remove(pos);
        StatusListFragment.statusAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    public DeleteFileListener(String path, int position, Dialog dialog) {
        super();
        this.path = path;
        this.position = position;
        this.dialog = dialog;
    }
}
