/*
 * Same tap handling as AdGatedClickListener, except that the delayed path posts a
 * SearchPlayerLaunchTask. Either way the player is opened for the item at the tapped position, and
 * the fragment's shared visitCount is then incremented and persisted.
 */
package app.home;

import android.content.Intent;

import app.list.DownloadAdapter;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import app.helpers.ActivityUtils;

public final class AdGatedItemClickListener implements DownloadAdapter.OnItemActionListener {
    public final DownloadFragment fragment;

    public AdGatedItemClickListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction(int position) {
        // Every third tap opens the player after a delay with an ad
        if (fragment.visitCount % 3 == 0) {
            // With visitCount at 0, 3, 6 and so on, the launch waits 1500 ms on the handler that
            // ActivityUtils returns for the progress dialog. SearchPlayerLaunchTask later
            // dismisses that dialog.
            ActivityUtils.getHandler(fragment.progressDialog).postDelayed(
                    new SearchPlayerLaunchTask(
                            fragment, position),
                    1500L);
        } else {
            // The direct path builds the same extras as the delayed task, with the video id
            // converted to a String.
            Intent intent = new Intent(fragment.getContext(), PlayerActivity.class);
            intent.putExtra("VideoURl", fragment.items.get(position).videoUrl);
            intent.putExtra("getDownload", fragment.items.get(position).download);
            intent.putExtra("getLiked", fragment.items.get(position).liked);
            intent.putExtra("getThumbUrl", fragment.items.get(position).thumbUrl);
            intent.putExtra("getVideoID", String.valueOf(fragment.items.get(position).videoId));
            intent.putExtra("getVideoTitle", fragment.items.get(position).videoTitle);
            intent.putExtra("getView", fragment.items.get(position).view);
            intent.putExtra("getTag", "");
            fragment.startActivity(intent);
        }
        // The count advances on both paths and is written with apply(), which saves asynchronously
        // and does not block the tap.
        fragment.visitCount++;
        fragment.prefs.edit().putInt(null, fragment.visitCount).apply();
    }
}
