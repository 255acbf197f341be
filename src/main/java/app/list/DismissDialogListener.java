/*
 * Closes the dialog it was built with when the view it is attached to is clicked.
 */
package app.list;

import android.view.View;

public final class DismissDialogListener implements android.view.View.OnClickListener {
    public final android.app.Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissDialogListener(android.app.Dialog dialog) {
        this.dialog = dialog;
    }
}
