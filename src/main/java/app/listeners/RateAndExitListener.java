/*
 * Rate-then-exit action for a dialog on the category screen. It opens the app's Play Store page
 * and then closes the dialog and the app's activities.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;

import app.helpers.ActivityUtils;

public final class RateAndExitListener implements View.OnClickListener {
    public final CategoryActivity activity;
    public final Dialog dialog;

    public RateAndExitListener(CategoryActivity categoryActivity, Dialog dialog2) {
        this.activity = categoryActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View v) {
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(ActivityUtils.builderOf("market://details?id=")
                            .append(this.activity.getPackageName()).toString())));
        }
        // The dialog is cancelled before the activity goes away. finishAffinity also finishes the
        // activities below this one in the task that share its affinity.
        this.dialog.cancel();
        this.activity.finishAffinity();
    }
}
