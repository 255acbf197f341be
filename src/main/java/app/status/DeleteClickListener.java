/*
 * Opens a delete confirmation dialog for one entry of a StatusFragment list and closes the bottom
 * sheet that was tapped. The "yes" button gets a DeleteStatusListener carrying the fragment, the
 * position and this dialog, so the deletion happens there. The "no" button only dismisses the
 * dialog.
 */
package app.status;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.veldavia.world.snackvideos.R;

public final class DeleteClickListener implements View.OnClickListener {
    public final StatusFragment owner;
    public final int position;
    public final BottomSheetDialog sheet;

    @Override
    public final void onClick(View view) {
        StatusFragment fragment = this.owner;
        int pos = this.position;
        BottomSheetDialog bottomSheetDialog = this.sheet;

        // The dialog is built on the fragment's activity, so the fragment must still be attached
        // when the click arrives.
        Dialog dialog = new Dialog(fragment.getActivity());
        dialog.setContentView(R.layout.delete_dialog);
        // The transparent window background leaves only the layout's own shape visible instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.cv_yes).setOnClickListener(new DeleteStatusListener(fragment, pos, dialog));
        ((View) dialog.findViewById(R.id.cv_no)).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        // The sheet closes after the prompt is shown, so the prompt is what remains on screen.
        bottomSheetDialog.dismiss();
    }

    public DeleteClickListener(StatusFragment owner, int position, BottomSheetDialog sheet) {
        super();
        this.owner = owner;
        this.position = position;
        this.sheet = sheet;
    }
}
