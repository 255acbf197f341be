package app.status;

import android.view.View;

/**
 * Closes the bottom sheet it was built with and does nothing else.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final g.d.b.b.g.d sheet;

    @Override
    public final void onClick(View view) {
        g.d.b.b.g.d bottomSheetDialog = this.sheet;

        bottomSheetDialog.dismiss();
    }

    public DismissClickListener(g.d.b.b.g.d sheet) {
        super();
        this.sheet = sheet;
    }
}
