package app.home;

import android.content.Intent;

import app.list.DownloadAdapter;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import common.util.AppUtils;

/**
 * Counts the same way as AdGatedClickListener, but its delayed path posts SearchPlayerLaunchTask
 * instead.
 */
public final class AdGatedItemClickListener implements DownloadAdapter.OnItemActionListener {
    public final DownloadFragment fragment;

    public AdGatedItemClickListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction(int position) {
        // Every third tap opens the player after a delay with an ad
        if (fragment.visitCount % 3 == 0) {
            // When visitCount is 3, the launch runs 1500 ms later; at 4 or 5 the player opens now.
            AppUtils.dialogHandler(fragment.progressDialog).postDelayed(
                    new SearchPlayerLaunchTask(
                            fragment, position),
                    1500L);
        } else {
            // These match the extras in SearchPlayerLaunchTask; change them together.
            Intent intent = new Intent(fragment.j(), PlayerActivity.class);
            intent.putExtra("VideoURl", fragment.items.get(position).liked);
            intent.putExtra("getDownload", fragment.items.get(position).festival);
            intent.putExtra("getLiked", fragment.items.get(position).view);
            intent.putExtra("getThumbUrl", fragment.items.get(position).download);
            intent.putExtra("getVideoID", String.valueOf(fragment.items.get(position).category));
            intent.putExtra("getVideoTitle", fragment.items.get(position).tag);
            intent.putExtra("getView", fragment.items.get(position).thumbUrl);
            intent.putExtra("getTag", "");
            fragment.startActivity(intent);
        }
        // The count rises in both branches and is saved on every tap.
        fragment.visitCount++;
        fragment.prefs.edit().putInt(null, fragment.visitCount).apply();
    }
}
