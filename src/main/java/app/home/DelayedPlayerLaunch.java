/*
 * Deferred launch that VideoItemClickListener posts: when it runs, it builds the same
 * PlayerActivity intent from owner.items at position, starts it, calls owner.showAd() and then
 * dismisses owner.progressDialog.
 */
package app.home;

import android.content.Intent;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

public final class DelayedPlayerLaunch implements Runnable {

    public final DownloadListFragment owner;
    public final int position;

    public DelayedPlayerLaunch(DownloadListFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        DownloadListFragment owner = this.owner;
        int position = this.position;
        Intent intent = new Intent(owner.context, PlayerActivity.class);
        // owner.items is read at run time, not when the task was posted, so the entry at position
        // at that moment is launched. If the list has shrunk below position, get throws.
        intent.putExtra("getVideoID", String.valueOf(owner.items.get(position).videoId));
        intent.putExtra("VideoURl", String.valueOf(owner.items.get(position).videoUrl));
        intent.putExtra("getThumbUrl", String.valueOf(owner.items.get(position).thumbUrl));
        intent.putExtra("getVideoTitle", String.valueOf(owner.items.get(position).videoTitle));
        intent.putExtra("getView", String.valueOf(owner.items.get(position).view));
        intent.putExtra("getDownload", String.valueOf(owner.items.get(position).download));
        intent.putExtra("getLiked", String.valueOf(owner.items.get(position).liked));
        owner.startActivity(intent);
        owner.showAd();
        owner.progressDialog.dismiss();
    }
}
