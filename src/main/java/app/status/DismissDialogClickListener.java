package app.status;

import android.view.View;

/**
 * Closes the gallery bottom sheet it was created with and holds no other state.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final g.d.b.b.g.d sheet;

    @Override
    public final void onClick(View view) {
        g.d.b.b.g.d bottomSheetDialog = this.sheet;

        bottomSheetDialog.dismiss();
    }

    public DismissDialogClickListener(g.d.b.b.g.d sheet) {
        super();
        this.sheet = sheet;
    }
}
