/*
 * Opens a delete confirmation dialog for one saved status file from a StatusListFragment and
 * closes the bottom sheet that was tapped. The "yes" button gets a DeleteFileListener holding the
 * file path, the list position and this dialog. The "no" button gets a CancelDialogListener, which
 * only dismisses.
 */
package app.status;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.veldavia.world.snackvideos.R;

public final class DeleteFileClickListener implements View.OnClickListener {
    /**
     * Used only to reach the activity that hosts the dialog.
     */
    public final StatusListFragment owner;
    public final String path;
    public final int position;
    public final BottomSheetDialog sheet;

    @Override
    public final void onClick(View view) {
        StatusListFragment fragment = this.owner;
        String path = this.path;
        int pos = this.position;
        BottomSheetDialog bottomSheetDialog = this.sheet;

        Dialog dialog = new Dialog(fragment.getActivity());
        dialog.setContentView(R.layout.delete_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        // Both the path and the position are passed on: the path to delete the file, the position
        // to drop the matching list entry.
        dialog.findViewById(R.id.cv_yes).setOnClickListener(new DeleteFileListener(path, pos, dialog));
        ((View) dialog.findViewById(R.id.cv_no)).setOnClickListener(new CancelDialogListener(dialog));
        dialog.show();
        // Closing the sheet after show leaves the confirmation as the only open prompt.
        bottomSheetDialog.dismiss();
    }

    public DeleteFileClickListener(StatusListFragment fragment, String path, int position, BottomSheetDialog sheet) {
        super();
        this.owner = fragment;
        this.path = path;
        this.position = position;
        this.sheet = sheet;
    }
}
