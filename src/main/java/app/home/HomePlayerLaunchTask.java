/*
 * Runnable that AdGatedClickListener posts with a delay. It captures the fragment and list
 * position when it is created. When it runs, it reads that item from fragment.items, starts
 * PlayerActivity with the item's fields as extras, and then calls showAd and dismisses the
 * progress dialog.
 */
package app.home;

import android.content.Intent;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

public final class HomePlayerLaunchTask implements Runnable {
    public final DownloadFragment fragment;
    public final int position;

    public HomePlayerLaunchTask(DownloadFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        DownloadFragment fragment = this.fragment;
        int position = this.position;
        Intent intent = new Intent(fragment.getContext(), PlayerActivity.class);
        intent.putExtra("VideoURl", fragment.items.get(position).videoUrl);
        intent.putExtra("getDownload", fragment.items.get(position).download);
        intent.putExtra("getLiked", fragment.items.get(position).liked);
        intent.putExtra("getThumbUrl", fragment.items.get(position).thumbUrl);
        intent.putExtra("getVideoID", String.valueOf(fragment.items.get(position).videoId));
        intent.putExtra("getVideoTitle", fragment.items.get(position).videoTitle);
        intent.putExtra("getView", fragment.items.get(position).view);
        intent.putExtra("getTag", "");
        // The player activity is started first, then showAd runs, and the dialog is dismissed
        // last, all within one run on the handler.
        fragment.startActivity(intent);
        fragment.showAd();
        fragment.progressDialog.dismiss();
    }
}
