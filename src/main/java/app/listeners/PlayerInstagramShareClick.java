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

public final class PlayerInstagramShareClick implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerInstagramShareClick(PlayerActivity playerActivity) {
        activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity activity = this.activity;
        // Only downloaded videos are shared; others go to requestShare(3).
        if (activity.favStore.isDownloaded(activity.videoId)) {
            PackageManager packageManager = activity.getPackageManager();
            // Starts true and becomes false only when the lookup throws NameNotFoundException; the
            // flag passed to getPackageInfo does not change whether that exception is thrown.
            boolean installed = true;
            // Checks whether Instagram is installed
            try {
                packageManager.getPackageInfo("com.instagram.android", 1);
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if (installed) {
                StringBuilder sb = new StringBuilder();
                // The path is built from the external storage root, the "Snack Video Status"
                // folder, the video title and ".mp4", so it matches the download only if the file
                // was saved under that exact name.
                ActivityUtils.appendAll(sb, Environment.getExternalStorageDirectory() + "/", "Snack Video Status", "/");
                File file = new File(ActivityUtils.appendAndBuild(sb, activity.videoTitle, ".mp4"));
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.putExtra("android.intent.extra.TEXT", ActivityUtils.builderOf("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString());
                intent.setPackage("com.instagram.android");
                activity.startActivity(intent);
            } else {
                ToastHelper.create(activity.getApplicationContext(), "Can't find this App, please download and try it again").show();
            }
        } else {
            activity.requestShare(3);
        }
        PlayerActivity.videoView.pausePlayback();
    }
}
