/*
 * Deferred launch that RecentVideoClickListener posts: when run, it reads the video at position
 * from the captured VideoListResponse and starts PlayerActivity from callback.owner with that
 * video's fields, its category and the tag love. It then calls HomeFragment2.showInterstitialAd
 * and dismisses the owner's progress dialog.
 */
package app.home;

import android.content.Intent;

import video.response.VideoListResponse;
import video.response.VideoListResponse.VideoItem;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import java.util.List;

import retrofit2.Response;

public final class RecentVideoPlayerLaunch implements Runnable {

    public final HomeCallback callback;
    public final Response response;
    public final int position;

    public RecentVideoPlayerLaunch(HomeCallback callback, Response response, int position) {
        this.callback = callback;
        this.response = response;
        this.position = position;
    }

    @Override
    public final void run() {
        HomeCallback callback = this.callback;
        Response response = this.response;
        int position = this.position;
        // Reads the list from the stored response, so a later reload in the fragment does not
        // change which video launches. A position past the end throws.
        List<VideoItem> videos = ((VideoListResponse) response.body()).getVideos();
        Intent intent = new Intent(callback.owner.getActivity(), PlayerActivity.class);
        intent.putExtra("VideoURl", videos.get(position).getVideoUrl());
        intent.putExtra("getDownload", videos.get(position).getDownload());
        intent.putExtra("getLiked", videos.get(position).getLiked());
        intent.putExtra("getThumbUrl", videos.get(position).getThumbUrl());
        intent.putExtra("getVideoID", String.valueOf(videos.get(position).getVideoId()));
        intent.putExtra("getVideoTitle", videos.get(position).getVideoTitle());
        intent.putExtra("getView", videos.get(position).getView());
        intent.putExtra("getCategoey", videos.get(position).getCategory());
        // getCategoey and the love tag match what the immediate branch in RecentVideoClickListener
        // sends.
        intent.putExtra("getTag", "love");
        callback.owner.startActivity(intent);
        HomeFragment2.showInterstitialAd(callback.owner);
        callback.owner.progressDialog.dismiss();
    }
}
