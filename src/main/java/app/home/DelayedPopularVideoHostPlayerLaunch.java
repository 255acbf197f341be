/*
 * Deferred launch that PopularVideoHostClickListener posts: it takes the video at position from
 * the Retrofit response captured at tap time and opens PlayerActivity with its fields and an empty
 * getTag. It then calls HomeFragment.showInterstitialAd on the host's fragment and dismisses that
 * fragment's progress dialog.
 */
package app.home;

import android.content.Intent;

import video.response.VideoTagResponse;
import video.response.VideoTagResponse.VideoTagItem;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import java.util.List;

import retrofit2.Response;

public final class DelayedPopularVideoHostPlayerLaunch implements Runnable {

    public final VideoListCallback host;
    public final Response response;
    public final int position;

    public DelayedPopularVideoHostPlayerLaunch(VideoListCallback host, Response response, int position) {
        this.host = host;
        this.response = response;
        this.position = position;
    }

    @Override
    public final void run() {
        VideoListCallback host = this.host;
        Response response = this.response;
        int position = this.position;
        // The body is cast to VideoTagResponse, so the response must carry that type. The list
        // comes from this stored response, not from the fragment's current state.
        List<VideoTagItem> items = ((VideoTagResponse) response.body()).getVideos();
        Intent intent = new Intent(host.fragment.getContext(), PlayerActivity.class);
        intent.putExtra("VideoURl", items.get(position).getVideoUrl());
        intent.putExtra("getDownload", items.get(position).getDownload());
        intent.putExtra("getLiked", items.get(position).getLiked());
        intent.putExtra("getThumbUrl", items.get(position).getThumbUrl());
        intent.putExtra("getVideoID", String.valueOf(items.get(position).getVideoId()));
        intent.putExtra("getVideoTitle", items.get(position).getVideoTitle());
        intent.putExtra("getView", items.get(position).getView());
        // An empty getTag is sent on this path, where the recent-video launches send the text
        // love.
        intent.putExtra("getTag", "");
        host.fragment.startActivity(intent);
        HomeFragment.showInterstitialAd(host.fragment);
        host.fragment.progressDialog.dismiss();
    }
}
