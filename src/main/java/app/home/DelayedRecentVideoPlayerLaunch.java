/*
 * Deferred launch that RecentVideoHostClickListener posts: it picks the video at position from the
 * captured VideoListResponse and starts PlayerActivity from host.owner with that video's fields,
 * its category and the tag love. It then calls HomeFragment2.showInterstitialAd and dismisses the
 * owner's progress dialog.
 */
package app.home;

import android.content.Intent;

import video.response.VideoListResponse;
import video.response.VideoListResponse.VideoItem;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import java.util.List;

import retrofit2.Response;

public final class DelayedRecentVideoPlayerLaunch implements Runnable {

    public final HomeCallback host;
    public final Response response;
    public final int position;

    public DelayedRecentVideoPlayerLaunch(HomeCallback host, Response response, int position) {
        this.host = host;
        this.response = response;
        this.position = position;
    }

    @Override
    public final void run() {
        HomeCallback host = this.host;
        Response response = this.response;
        int position = this.position;
        // The cast requires a VideoListResponse body. The list is the one delivered with the
        // response, so it is unaffected by later changes in the fragment.
        List<VideoItem> videos = ((VideoListResponse) response.body()).getVideos();
        Intent intent = new Intent(host.owner.getActivity(), PlayerActivity.class);
        intent.putExtra("VideoURl", videos.get(position).getVideoUrl());
        intent.putExtra("getDownload", videos.get(position).getDownload());
        intent.putExtra("getLiked", videos.get(position).getLiked());
        intent.putExtra("getThumbUrl", videos.get(position).getThumbUrl());
        intent.putExtra("getVideoID", String.valueOf(videos.get(position).getVideoId()));
        intent.putExtra("getVideoTitle", videos.get(position).getVideoTitle());
        intent.putExtra("getView", videos.get(position).getView());
        // Extra keys are used exactly as spelled, getCategoey and VideoURl included, so any code
        // reading the intent must use the same strings.
        intent.putExtra("getCategoey", videos.get(position).getCategory());
        intent.putExtra("getTag", "love");
        host.owner.startActivity(intent);
        HomeFragment2.showInterstitialAd(host.owner);
        host.owner.progressDialog.dismiss();
    }
}
