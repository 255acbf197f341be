/*
 * Handles a tap in an ItemAdapter list by opening PlayerActivity for the video at that position in
 * the VideoListResponse captured with this listener. The owner's visitCount picks the route: a
 * multiple of three posts RecentVideoPlayerLaunch 1500 ms later, and that task also shows an
 * interstitial and dismisses the progress dialog. Other values start the player at once without an
 * ad. The counter is then incremented and written to the owner's prefs.
 */
package app.home;

import android.content.Intent;

import app.list.ItemAdapter;
import video.response.VideoListResponse;
import video.response.VideoListResponse.VideoItem;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import java.util.List;

import app.helpers.ActivityUtils;

import retrofit2.Response;

public final class RecentVideoClickListener implements ItemAdapter.ItemActionListener {

    public final HomeCallback callback;
    public final Response response;

    public RecentVideoClickListener(HomeCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void onAction(int position) {
        HomeCallback callback = this.callback;
        Response response = this.response;

        HomeFragment2 fragment = callback.owner;
        // every third click opens the player after a delay
        if (fragment.visitCount % 3 == 0) {
            // The count is checked before the increment below. Starting at 0, the first tap is
            // deferred, the second and third are not, and the fourth is deferred again.
            ActivityUtils.getHandler(fragment.progressDialog).postDelayed(new RecentVideoPlayerLaunch(callback, response, position), 1500);
        } else {
            // The response body must be a VideoListResponse, and position must be inside its list,
            // or this throws.
            List<VideoItem> videos = ((VideoListResponse) response.body()).getVideos();
            Intent intent = new Intent(callback.owner.getActivity(), PlayerActivity.class);
            intent.putExtra("VideoURl", videos.get(position).getVideoUrl());
            intent.putExtra("getDownload", videos.get(position).getDownload());
            intent.putExtra("getLiked", videos.get(position).getLiked());
            intent.putExtra("getThumbUrl", videos.get(position).getThumbUrl());
            intent.putExtra("getVideoID", String.valueOf(videos.get(position).getVideoId()));
            intent.putExtra("getVideoTitle", videos.get(position).getVideoTitle());
            intent.putExtra("getView", videos.get(position).getView());
            // These extras use the same keys and the same love tag as the deferred path, so both
            // routes give the player identical data.
            intent.putExtra("getCategoey", videos.get(position).getCategory());
            intent.putExtra("getTag", "love");
            callback.owner.startActivity(intent);
        }
        // Shared with any other listener built on the same HomeFragment2, so taps in either list
        // move one common cadence.
        callback.owner.visitCount++;
        callback.owner.prefs.edit().putInt(null, callback.owner.visitCount).apply();
    }
}
