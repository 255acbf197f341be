/*
 * Opens PlayerActivity for a tapped DownloadFragment item, either at once or, when the fragment's
 * visitCount is a multiple of 3, through a HomePlayerLaunchTask posted with a 1500 ms delay. The
 * counter lives on the fragment, so it is shared state, and it is incremented and saved after
 * either path.
 */
package app.home;

import android.content.Intent;

import app.list.DownloadAdapter;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import app.helpers.ActivityUtils;

public final class AdGatedClickListener implements DownloadAdapter.OnItemActionListener {
    public final DownloadFragment fragment;

    public AdGatedClickListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction(int position) {
        // Every third tap opens the player after a delay with an ad
        if (fragment.visitCount % 3 == 0) {
            // visitCount is tested before it is incremented: at 2 the tap goes direct (2 % 3 = 2)
            // and the count becomes 3, so the next tap takes this delayed path.
            ActivityUtils.getHandler(fragment.progressDialog).postDelayed(
                    new HomePlayerLaunchTask(
                            fragment, position),
                    1500L);
        } else {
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
        // Runs after both branches. The delayed task keeps only the position, so it reads
        // fragment.items when it fires, not at tap time.
        fragment.visitCount++;
        fragment.prefs.edit().putInt(null, fragment.visitCount).apply();
    }


}
