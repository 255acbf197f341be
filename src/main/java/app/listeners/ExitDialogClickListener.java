/*
 * Click handler for an exit dialog. It cancels the given dialog, then calls finishAffinity, which
 * finishes the category activity together with the activities below it in its task that share its
 * affinity.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final CategoryActivity activity;
    public final Dialog dialog;

    public ExitDialogClickListener(CategoryActivity categoryActivity, Dialog dialog) {
        this.activity = categoryActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View ev) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        dialog.cancel();
        activity.finishAffinity();
    }
}
