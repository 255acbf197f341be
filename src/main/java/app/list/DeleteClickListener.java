/*
 * Opens a confirmation dialog before deleting one downloaded item. Its yes button hands the
 * adapter, position and dialog to DeleteConfirmListener, and its no button only dismisses the
 * dialog.
 */
package app.list;

import com.veldavia.world.snackvideos.R;

public final class DeleteClickListener implements android.view.View.OnClickListener {
    public final DownloadAdapter adapter;
    public final int position;

    @Override
    public final void onClick(android.view.View v) {
        DownloadAdapter adapter = this.adapter; // Use the stored adapter instance
        int position = this.position; // Use the stored position

        android.app.Dialog dialog = new android.app.Dialog(adapter.context);
        dialog.setContentView(R.layout.delete_dialog);
        // A transparent window background leaves the inflated layout's own background as the only
        // one drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        // The dialog itself is passed in so the confirm listener can close it once the delete is
        // done.
        dialog.findViewById(R.id.cv_yes).setOnClickListener(new DeleteConfirmListener(adapter, position, dialog));
        dialog.findViewById(R.id.cv_no).setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }

    public DeleteClickListener(DownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
