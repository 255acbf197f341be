/*
 * Handles the Facebook share button on the player. A video that favStore reports as downloaded is
 * sent to the Facebook app as a FileProvider content URI; otherwise the click goes to
 * activity.requestShare(2). Either way, playback is paused at the end of the click.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import java.io.File;

import app.helpers.ActivityUtils;
import app.util.ToastHelper;

/**
 * Shares the downloaded video to Facebook; a video not yet downloaded is downloaded first.
 */
public final class PlayerFacebookShareClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerFacebookShareClickListener(PlayerActivity playerActivity) {
        activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only downloaded videos are shared; others go to requestShare(2).
        if (activity.favStore.isDownloaded(activity.videoId)) {
            PackageManager packageManager = activity.getPackageManager();
            boolean installed = false;
            // Checks whether Facebook is installed
            try {
                // A NameNotFoundException leaves installed false, so the toast below is shown
                // instead of starting an intent nothing can handle.
                packageManager.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (installed) {
                StringBuilder sb = new StringBuilder();
                // Builds "<external storage>/Snack Video Status/" and then appends the title and
                // ".mp4", e.g. the title "clip" gives ".../Snack Video Status/clip.mp4"; the file
                // is found only by this name built from videoTitle.
                ActivityUtils.appendAll(sb, Environment.getExternalStorageDirectory() + "/", "Snack Video Status", "/");
                File file = new File(ActivityUtils.appendAndBuild(sb, activity.videoTitle, ".mp4"));
                // The authority is the package name, so a FileProvider with exactly that authority
                // must be declared; otherwise getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // Lets Facebook read the content URI from the FileProvider.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The text extra carries the app's store link, built from its own package name.
                intent.putExtra("android.intent.extra.TEXT", ActivityUtils.builderOf("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString());
                // Restricted to Facebook, so no chooser is shown.
                intent.setPackage("com.facebook.katana");
                activity.startActivity(intent);
            } else {
                ToastHelper.makeToast(activity.getApplicationContext(), "Can't find this App, please download and try it again").show();
            }
        } else {
            // When the video is not downloaded, nothing is sent to Facebook from this click;
            // requestShare(2) takes over.
            activity.requestShare(2);
        }
        // Runs on every path, including the not-installed toast and the requestShare call;
        // videoView is a static field of PlayerActivity.
        PlayerActivity.videoView.pausePlayback();
    }
}
