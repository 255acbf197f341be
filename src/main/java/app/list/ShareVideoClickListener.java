package app.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.helpers.ActivityUtils;

import java.io.File;

public final class ShareVideoClickListener implements android.view.View.OnClickListener {
    public final DownloadAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        DownloadAdapter adapter = this.adapter; // Use the stored adapter instance
        int position = this.position; // Use the stored position

        Context context = adapter.context;
        // The authority passed is the package name, so a FileProvider must be declared under that
        // authority and cover the file's directory, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), new File(adapter.items.get(position).filePath));
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.putExtra("android.intent.extra.TEXT",
                ActivityUtils.newStringBuilder("https://play.google.com/store/apps/details?id=").append(adapter.context.getPackageName()).toString());
        intent.setType("video/*");
        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read
        // the content URI in the stream extra.
        intent.addFlags(1);
        adapter.context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public ShareVideoClickListener(DownloadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
