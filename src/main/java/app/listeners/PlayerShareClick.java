package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import java.io.File;

import app.helpers.ActivityUtils;

public final class PlayerShareClick implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerShareClick(PlayerActivity playerActivity) {
        activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivity activity = this.activity;
        // Only downloaded videos are shared as a file; others go to requestShare(4).
        if (activity.favStore.isDownloaded(activity.videoId)) {
            StringBuilder sb = new StringBuilder();
            // Same path layout as the other share listeners: external storage root, "Snack Video
            // Status" folder, then the title plus ".mp4".
            ActivityUtils.appendAll(sb, Environment.getExternalStorageDirectory() + "/", "Snack Video Status", "/");
            File file = new File(ActivityUtils.appendAndBuild(sb, activity.videoTitle, ".mp4"));
            Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName(), file);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("video/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.putExtra("android.intent.extra.TEXT", ActivityUtils.builderOf("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString());
            // No target package is set, so the chooser lists every app that accepts the intent and
            // no install check is needed.
            activity.startActivity(Intent.createChooser(intent, "Share via"));
        } else {
            activity.requestShare(4);
        }
        PlayerActivity.videoView.pausePlayback();
    }
}
