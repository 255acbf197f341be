/*
 * Same tap handling as PopularVideoClickListener, but the deferred path goes through
 * DelayedPopularVideoHostPlayerLaunch. The tapped position indexes the video list of the
 * VideoTagResponse stored at construction. The fragment's storedCount decides the route: a
 * multiple of three posts the delayed task, which adds the interstitial and closes the progress
 * dialog, and anything else starts PlayerActivity directly. The count then goes up by one and is
 * written to the fragment's prefs.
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

public final class PopularVideoHostClickListener implements HomeAdapter.HomeItemClickListener {

    public final VideoListCallback host;
    public final Response response;

    public PopularVideoHostClickListener(VideoListCallback host, Response response) {
        this.host = host;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        VideoListCallback host = this.host;
        Response response = this.response;

        HomeFragment fragment = host.fragment;
        // every third click opens the player after a delay
        if (fragment.storedCount % 3 == 0) {
            // With storedCount at 3, this tap is deferred. The increment below makes it 4, so the
            // next two taps launch immediately.
            ActivityUtils.getHandler(fragment.progressDialog).postDelayed(new DelayedPopularVideoHostPlayerLaunch(host, response, position), 1500);
        } else {
            // Cast to VideoTagResponse; a body of another type or a position past the list end
            // throws here.
            List<VideoTagItem> items = ((VideoTagResponse) response.body()).getVideos();
            Intent intent = new Intent(host.fragment.getContext(), PlayerActivity.class);
            intent.putExtra("VideoURl", items.get(position).getVideoUrl());
            intent.putExtra("getDownload", items.get(position).getDownload());
            intent.putExtra("getLiked", items.get(position).getLiked());
            intent.putExtra("getThumbUrl", items.get(position).getThumbUrl());
            intent.putExtra("getVideoID", String.valueOf(items.get(position).getVideoId()));
            intent.putExtra("getVideoTitle", items.get(position).getVideoTitle());
            intent.putExtra("getView", items.get(position).getView());
            intent.putExtra("getTag", "");

            host.fragment.startActivity(intent);
        }
        HomeFragment fragment2 = host.fragment;
        fragment2.storedCount++;
        // The fragment's field is incremented first, and that updated value is what gets stored.
        fragment2.prefs.edit().putInt(null, host.fragment.storedCount).apply();
    }
}
