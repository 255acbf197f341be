/*
 * Opens PlayerActivity for the tapped entry in the owner fragment's items list, passing each field
 * of that entry as a string extra. When owner.visitCount is a multiple of three, the launch is
 * deferred by posting DelayedPlayerLaunch 1500 ms ahead on the handler from the progress dialog,
 * and that task also calls showAd. After either route, visitCount is incremented and saved to
 * prefs.
 */
package app.home;

import android.content.Intent;

import app.list.VideoAdapter;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import app.helpers.ActivityUtils;

public final class VideoItemClickListener implements VideoAdapter.VideoItemActionListener {

    public final DownloadListFragment owner;

    public VideoItemClickListener(DownloadListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int position) {
        DownloadListFragment owner = this.owner;

        // every third click opens the player after a delay
        if (owner.visitCount % 3 == 0) {
            // The count checked is the one before this tap: values 0, 3 and 6 post the task, and
            // values 1, 2, 4 and 5 take the immediate branch.
            ActivityUtils.getHandler(owner.progressDialog).postDelayed(new DelayedPlayerLaunch(owner, position), 1500);
        } else {
            Intent intent = new Intent(owner.context, PlayerActivity.class);
            // String.valueOf makes every extra text. A position outside owner.items throws on get.
            intent.putExtra("getVideoID", String.valueOf(owner.items.get(position).videoId));
            intent.putExtra("VideoURl", String.valueOf(owner.items.get(position).videoUrl));
            intent.putExtra("getThumbUrl", String.valueOf(owner.items.get(position).thumbUrl));
            intent.putExtra("getVideoTitle", String.valueOf(owner.items.get(position).videoTitle));
            intent.putExtra("getView", String.valueOf(owner.items.get(position).view));
            intent.putExtra("getDownload", String.valueOf(owner.items.get(position).download));
            intent.putExtra("getLiked", String.valueOf(owner.items.get(position).liked));

            owner.startActivity(intent);
        }
        owner.visitCount++;
        owner.prefs.edit().putInt(null, owner.visitCount).apply();
    }
}
