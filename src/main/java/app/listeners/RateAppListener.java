/*
 * Settings-dialog row that opens this app's Play Store page for rating and then dismisses the
 * dialog, leaving the category screen open.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;

import app.helpers.ActivityUtils;

public final class RateAppListener implements View.OnClickListener {
    public final CategoryActivity activity;
    public final Dialog dialog;

    public RateAppListener(CategoryActivity categoryActivity, Dialog dialog2) {
        this.activity = categoryActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The page address is built from getPackageName, so it follows the installed package
            // id.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(ActivityUtils.builderOf("market://details?id=")
                            .append(this.activity.getPackageName()).toString())));
        }
        this.dialog.dismiss();
    }
}
