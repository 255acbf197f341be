/*
 * Runs from a dialog shown over CategoryActivity: opens the privacy policy page with an
 * ACTION_VIEW intent, which hands the URL to a browser or other handler, then dismisses that
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final CategoryActivity categoryActivity;
    public final Dialog dialog;

    public PrivacyLinkClickListener(CategoryActivity categoryActivity, Dialog dialog) {
        this.categoryActivity = categoryActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CategoryActivity categoryActivity = this.categoryActivity;
        Dialog dialog = this.dialog;
        categoryActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/p/we-recognize-that-privacy-is-significant.html")));
        // Dismissal comes after startActivity, so the dialog closes once the view intent has been
        // sent.
        dialog.dismiss();
    }
}
