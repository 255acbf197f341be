/*
 * Opens this app's store listing from the home screen. It first tries an https store address built
 * from the package name. If no activity can handle that intent, it retries with a market scheme
 * URI.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.helpers.ActivityUtils;
import com.veldavia.world.snackvideos.Activity.HomeActivity;

public final class RateAppClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public RateAppClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View ev) {
        Activity activity = this.activity;
        try {
            // getPackageName supplies the listing id, so both attempts follow the installed
            // package name.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // The retry opens the store app's page instead, its URL built through a builder.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ActivityUtils.newBuilder("market://details?id=").append(activity.getPackageName()).toString())));
        }
    }
}
