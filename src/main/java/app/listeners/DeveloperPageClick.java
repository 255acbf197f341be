/*
 * Click handler for a dialog button that opens a Google Play developer page through an ACTION_VIEW
 * intent started from the category activity, then closes the dialog it was created with.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;

public final class DeveloperPageClick implements View.OnClickListener {
    public final CategoryActivity activity;
    public final Dialog dialog;

    public DeveloperPageClick(CategoryActivity categoryActivity, Dialog dialog) {
        activity = categoryActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        activity.getClass();
        // If no app can handle the view intent, startActivity throws ActivityNotFoundException and
        // the dialog stays open, because the dismiss call is never reached.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
        dialog.dismiss();
    }
}
