/*
 * Tap handler for an ItemAdapter list that opens PlayerActivity for the video at the tapped
 * position of the VideoListResponse captured with it. Its deferred path goes through
 * DelayedRecentVideoPlayerLaunch: while host.owner.visitCount is a multiple of three, that task is
 * posted 1500 ms ahead and later adds the interstitial and closes the progress dialog. Otherwise,
 * the intent is started directly. The count is then raised and saved to the owner's prefs.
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

public final class RecentVideoHostClickListener implements ItemAdapter.ItemActionListener {

    public final HomeCallback host;
    public final Response response;

    public RecentVideoHostClickListener(HomeCallback host, Response response) {
        this.host = host;
        this.response = response;
    }

    @Override
    public final void onAction(int position) {
        HomeCallback host = this.host;
        Response response = this.response;

        HomeFragment2 owner = host.owner;
        // every third click opens the player after a delay
        if (owner.visitCount % 3 == 0) {
            // For example, with visitCount at 6 this tap is delayed, the count becomes 7, and taps
            // at 7 and 8 launch immediately.
            ActivityUtils.getHandler(owner.progressDialog).postDelayed(new DelayedRecentVideoPlayerLaunch(host, response, position), 1500);
        } else {
            // The cast needs a VideoListResponse body. An out-of-range position makes get throw
            // before anything starts.
            List<VideoItem> videos = ((VideoListResponse) response.body()).getVideos();
            Intent intent = new Intent(host.owner.getActivity(), PlayerActivity.class);
            intent.putExtra("VideoURl", videos.get(position).getVideoUrl());
            intent.putExtra("getDownload", videos.get(position).getDownload());
            intent.putExtra("getLiked", videos.get(position).getLiked());
            intent.putExtra("getThumbUrl", videos.get(position).getThumbUrl());
            intent.putExtra("getVideoID", String.valueOf(videos.get(position).getVideoId()));
            intent.putExtra("getVideoTitle", videos.get(position).getVideoTitle());
            intent.putExtra("getView", videos.get(position).getView());
            intent.putExtra("getCategoey", videos.get(position).getCategory());
            intent.putExtra("getTag", "love");

            host.owner.startActivity(intent);
        }
        HomeFragment2 owner2 = host.owner;
        owner2.visitCount++;
        // The owner's field is incremented first, and that new value is what gets persisted.
        owner2.prefs.edit().putInt(null, host.owner.visitCount).apply();
    }
}
