/*
 * Click handler that only dismisses the dialog it holds. The status delete prompt uses it for its
 * "no" button.
 */
package app.status;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }

    public DialogDismissListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }
}
