/*
 * Handles a tap in the home list by opening PlayerActivity for the video at that position in the
 * VideoTagResponse captured when the listener was built. While the fragment's storedCount is a
 * multiple of three, the launch is deferred 1500 ms through DelayedPopularVideoPlayerLaunch, which
 * also shows an interstitial and dismisses the progress dialog. All other taps launch at once with
 * no ad. The count is raised and saved to prefs after either branch.
 */
package app.home;

import android.content.Intent;

import app.list.HomeAdapter;
import video.response.VideoTagResponse;
import video.response.VideoTagResponse.VideoTagItem;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import java.util.List;

import app.helpers.ActivityUtils;

import retrofit2.Response;

public final class PopularVideoClickListener implements HomeAdapter.HomeItemClickListener {

    public final VideoListCallback callback;
    public final Response response;

    public PopularVideoClickListener(VideoListCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        VideoListCallback callback = this.callback;
        Response response = this.response;

        HomeFragment fragment = callback.fragment;
        // every third click opens the player after a delay
        if (fragment.storedCount % 3 == 0) {
            // The count checked is the one before this tap: starting from 0, taps see 0, 1, 2 and
            // 3, so the first and fourth taps are deferred.
            ActivityUtils.getHandler(fragment.progressDialog).postDelayed(new DelayedPopularVideoPlayerLaunch(callback, response, position), 1500);
        } else {
            // The body must be a VideoTagResponse, and position must be inside its video list, or
            // get throws.
            List<VideoTagItem> items = ((VideoTagResponse) response.body()).getVideos();
            Intent intent = new Intent(callback.fragment.getContext(), PlayerActivity.class);
            intent.putExtra("VideoURl", items.get(position).getVideoUrl());
            intent.putExtra("getDownload", items.get(position).getDownload());
            intent.putExtra("getLiked", items.get(position).getLiked());
            intent.putExtra("getThumbUrl", items.get(position).getThumbUrl());
            intent.putExtra("getVideoID", String.valueOf(items.get(position).getVideoId()));
            intent.putExtra("getVideoTitle", items.get(position).getVideoTitle());
            intent.putExtra("getView", items.get(position).getView());
            intent.putExtra("getTag", "");
            callback.fragment.startActivity(intent);
        }
        // The counter lives on the fragment, so any listener holding the same fragment advances
        // the same cadence.
        callback.fragment.storedCount++;
        callback.fragment.prefs.edit().putInt(null, callback.fragment.storedCount).apply();
    }
}
