package app.listeners;

import android.content.Intent;

import app.models.VideoResponse;
import com.veldavia.world.snackvideos.Activity.PlayerActivity;
import com.veldavia.world.snackvideos.Activity.SearchActivity;

import retrofit2.Response;

/**
 * Opens the player for one search result. The position must index the video list in the response
 * body, which is read again for every extra.
 */
public final class PlayVideoRunnable implements Runnable {
    public final SearchActivity.SearchListener.SearchCallback searchCallback;
    public final Response response;
    public final int position;

    public PlayVideoRunnable(SearchActivity.SearchListener.SearchCallback searchCallback, Response response, int position) {
        this.searchCallback = searchCallback;
        this.response = response;
        this.position = position;
    }

    @Override
    public final void run() {
        SearchActivity.SearchListener.SearchCallback callback = this.searchCallback;
        Response response = this.response;
        int i = this.position;
        Intent intent = new Intent(callback.outerListener.searchActivity.getApplicationContext(), PlayerActivity.class);
        intent.putExtra("VideoURl", ((VideoResponse.VideoSearchItem) ((VideoResponse) response.body()).getVideos().get(i)).getVideoUrl());
        intent.putExtra("getDownload", ((VideoResponse.VideoSearchItem) ((VideoResponse) response.body()).getVideos().get(i)).getDownload());
        intent.putExtra("getLiked", ((VideoResponse.VideoSearchItem) ((VideoResponse) response.body()).getVideos().get(i)).getLiked());
        intent.putExtra("getThumbUrl", ((VideoResponse.VideoSearchItem) ((VideoResponse) response.body()).getVideos().get(i)).getThumbUrl());
        // The id is sent as a String, so the player must read it with getStringExtra.
        intent.putExtra("getVideoID", String.valueOf(((VideoResponse.VideoSearchItem) ((VideoResponse) response.body()).getVideos().get(i)).getVideoId()));
        intent.putExtra("getVideoTitle", ((VideoResponse.VideoSearchItem) ((VideoResponse) response.body()).getVideos().get(i)).getVideoTitle());
        intent.putExtra("getView", ((VideoResponse.VideoSearchItem) ((VideoResponse) response.body()).getVideos().get(i)).getView());
        // An empty tag is always sent, never a null one.
        intent.putExtra("getTag", "");
        callback.outerListener.searchActivity.startActivity(intent);
        // The interstitial is requested after the player has started, and the progress dialog
        // closes last.
        SearchActivity.showInterstitial(callback.outerListener.searchActivity);
        callback.outerListener.searchActivity.progressDialog.dismiss();
    }
}
