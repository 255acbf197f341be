/*
 * Sends a suggestion email about the app from the category screen, then closes the dialog that
 * holds the button. It builds a plain-text ACTION_SEND intent with a fixed recipient and a subject
 * made of a prefix line plus the app name, and opens a chooser for it.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.R;

import app.helpers.ActivityUtils;
import app.util.ToastHelper;

public final class CategoryEmailShareClickListener implements View.OnClickListener
{

    public final CategoryActivity activity;
    public final Dialog dialog;

    public CategoryEmailShareClickListener (CategoryActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick (View v)
    {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        activity.getClass();
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        i.putExtra(Intent.EXTRA_SUBJECT, ActivityUtils.newBuilder("Suggest Video For\n")
            .append(activity.getString(R.string.app_name)).toString());
        try
        {
            // Pinning the intent to one mail package makes startActivity throw
            // ActivityNotFoundException when that app is absent, and the catch below turns this
            // into a toast.
            i.setPackage("com.google.android.gm");
            activity.startActivity(Intent.createChooser(i, "Send mail..."));
        }
        catch (ActivityNotFoundException ex)
        {
            ToastHelper.makeToast(activity, "There are no email apps installed").show();
        }
        // Reached whether or not the mail app opened, so the dialog closes in both cases.
        dialog.dismiss();
    }
}
