/*
 * Click handler that dismisses the dialog given to its constructor. The file delete prompt uses it
 * for its "no" button.
 */
package app.status;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }

    public CancelDialogListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }
}
