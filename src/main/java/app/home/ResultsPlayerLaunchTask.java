/*
 * Delayed launch for a DownloadListFragment item. When run, it builds a PlayerActivity intent from
 * fragment.items at the captured position, starts it, calls showAd and dismisses the fragment's
 * progress dialog. Unlike the other two launch tasks, it uses the fragment's context field and
 * adds no getTag extra.
 */
package app.home;

import android.content.Intent;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

public final class ResultsPlayerLaunchTask implements Runnable {
    public final DownloadListFragment fragment;
    public final int position;

    public ResultsPlayerLaunchTask(DownloadListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        DownloadListFragment fragment = this.fragment;
        int position = this.position;
        Intent intent = new Intent(fragment.context,
                PlayerActivity.class);
        // Every value is passed through String.valueOf, so PlayerActivity receives all of these
        // extras as Strings, not only the video id.
        intent.putExtra("getVideoID", String.valueOf(fragment.items.
                get(position).videoId));
        intent.putExtra("VideoURl", String.valueOf(fragment.items.
                get(position).videoUrl));
        intent.putExtra("getThumbUrl", String.valueOf(fragment.items.
                get(position).thumbUrl));
        intent.putExtra("getVideoTitle", String.valueOf(fragment.items.
                get(position).videoTitle));
        intent.putExtra("getView", String.valueOf(fragment.items.
                get(position).view));
        intent.putExtra("getDownload", String.valueOf(fragment.items.
                get(position).download));
        intent.putExtra("getLiked", String.valueOf(fragment.items.
                get(position).liked));
        // Same order as the other launch tasks: start the activity, then showAd, then dismiss the
        // dialog.
        fragment.startActivity(intent);
        fragment.showAd();
        fragment.progressDialog.dismiss();
    }
}
