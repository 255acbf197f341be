/*
 * Opens PlayerActivity for the tapped entry of the owner fragment's items list, with each field of
 * that entry passed as a string extra. When owner.visitCount is a multiple of three, the launch is
 * instead handed to a ResultsPlayerLaunchTask posted 1500 ms later on the handler from
 * ActivityUtils.getHandler(owner.progressDialog). Either way, the count is raised and then written
 * to owner.prefs.
 */
package app.home;

import android.content.Intent;

import app.list.VideoAdapter;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import app.helpers.ActivityUtils;

public final class AltVideoItemClickListener implements VideoAdapter.VideoItemActionListener {

    public final DownloadListFragment owner;

    public AltVideoItemClickListener(DownloadListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int position) {
        DownloadListFragment owner = this.owner;

        // every third click opens the player after a delay
        if (owner.visitCount % 3 == 0) {
            // The test uses the count from before this tap's increment, so counts 0, 3 and 6 take
            // this branch and counts 1, 2, 4 and 5 launch at once.
            ActivityUtils.getHandler(owner.progressDialog).postDelayed(new ResultsPlayerLaunchTask(owner, position), 1500);
        } else {
            Intent intent = new Intent(owner.context, PlayerActivity.class);
            // Each field goes through String.valueOf, so every extra is text. position must lie
            // inside owner.items, or get throws.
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
        // apply() hands the write to SharedPreferences without waiting for it to finish.
        owner.prefs.edit().putInt(null, owner.visitCount).apply();
    }
}
