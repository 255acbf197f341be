/*
 * Deferred counterpart of PopularVideoClickListener's immediate branch. It rebuilds the
 * PlayerActivity intent from the video at position in the captured VideoTagResponse and starts it
 * from callback.fragment. Only this deferred path then triggers HomeFragment.showInterstitialAd
 * and dismisses the fragment's progress dialog.
 */
package app.home;

import android.content.Intent;

import video.response.VideoTagResponse;
import video.response.VideoTagResponse.VideoTagItem;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import java.util.List;

import retrofit2.Response;

public final class DelayedPopularVideoPlayerLaunch implements Runnable {

    public final VideoListCallback callback;
    public final Response response;
    public final int position;

    public DelayedPopularVideoPlayerLaunch(VideoListCallback callback, Response response, int position) {
        this.callback = callback;
        this.response = response;
        this.position = position;
    }

    @Override
    public final void run() {
        VideoListCallback callback = this.callback;
        Response response = this.response;
        int position = this.position;
        // The response body must be a VideoTagResponse for the cast to hold. A position outside
        // its video list makes get throw when the task runs.
        List<VideoTagItem> items = ((VideoTagResponse) response.body()).getVideos();
        Intent intent = new Intent(callback.fragment.getContext(), PlayerActivity.class);
        intent.putExtra("VideoURl", items.get(position).getVideoUrl());
        intent.putExtra("getDownload", items.get(position).getDownload());
        intent.putExtra("getLiked", items.get(position).getLiked());
        intent.putExtra("getThumbUrl", items.get(position).getThumbUrl());
        // The video id is turned into text with String.valueOf. The other values are passed as
        // their getters return them.
        intent.putExtra("getVideoID", String.valueOf(items.get(position).getVideoId()));
        intent.putExtra("getVideoTitle", items.get(position).getVideoTitle());
        intent.putExtra("getView", items.get(position).getView());
        intent.putExtra("getTag", "");
        callback.fragment.startActivity(intent);
        HomeFragment.showInterstitialAd(callback.fragment);
        callback.fragment.progressDialog.dismiss();
    }
}
