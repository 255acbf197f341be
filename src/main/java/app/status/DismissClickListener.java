/*
 * Click handler that closes the bottom sheet passed to its constructor. It keeps no other state
 * and has no other effect, so it can be attached to any control in that sheet.
 */
package app.status;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final BottomSheetDialog sheet;

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.sheet;

        bottomSheetDialog.dismiss();
    }

    public DismissClickListener(BottomSheetDialog sheet) {
        super();
        this.sheet = sheet;
    }
}
