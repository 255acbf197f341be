/*
 * Behaves the same as DismissClickListener: a click dismisses the bottom sheet stored at
 * construction, and nothing else changes.
 */
package app.status;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog sheet;

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.sheet;

        bottomSheetDialog.dismiss();
    }

    public DismissDialogClickListener(BottomSheetDialog sheet) {
        super();
        this.sheet = sheet;
    }
}
