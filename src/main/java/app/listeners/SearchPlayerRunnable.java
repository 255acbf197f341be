/*
 * Deferred task that the search item listener posts when the counter is a multiple of 4. It builds
 * a PlayerActivity intent from the video at the captured position in the captured Retrofit
 * response and starts it. It then asks SearchActivity to show its interstitial and finally
 * dismisses the activity's progress dialog.
 */
package app.listeners;

import android.content.Intent;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;
import com.veldavia.world.snackvideos.Activity.SearchActivity;
import video.response.VideoSearchResponse;

import retrofit2.Response;

public final class SearchPlayerRunnable implements Runnable {
    public final SearchResponseCallback searchCallback;
    public final Response response;
    public final int position;

    public SearchPlayerRunnable(SearchResponseCallback searchResponseCallback, Response response, int position) {
        this.searchCallback = searchResponseCallback;
        this.response = response;
        // The position is fixed at construction, so the run reads the list from this response even
        // if new search results arrive during the 1500 ms wait.
        this.position = position;
    }

    @Override
    public final void run() {
        SearchResponseCallback searchCallback = this.searchCallback;
        Response response = this.response;
        int position = this.position;
        Intent intent = new Intent(searchCallback.activity.getApplicationContext(), PlayerActivity.class);
        intent.putExtra("VideoURl", ((VideoSearchResponse)response.body())
            .getVideos()
            .get(position)
            .getVideoUrl());
        intent.putExtra("getDownload", ((VideoSearchResponse)response.body())
            .getVideos()
            .get(position)
            .getDownload());
        intent.putExtra("getLiked", ((VideoSearchResponse)response.body())
            .getVideos()
            .get(position)
            .getLiked());
        intent.putExtra("getThumbUrl", ((VideoSearchResponse)response.body())
            .getVideos()
            .get(position)
            .getThumbUrl());
        intent.putExtra("getVideoID", String.valueOf(((VideoSearchResponse)response.body())
            .getVideos()
            .get(position)
            .getVideoId()));
        intent.putExtra("getVideoTitle", ((VideoSearchResponse)response.body())
            .getVideos()
            .get(position)
            .getVideoTitle());
        intent.putExtra("getView", ((VideoSearchResponse)response.body())
            .getVideos()
            .get(position)
            .getView());
        // Playback started from search always carries an empty tag.
        intent.putExtra("getTag", "");
        // The steps run in order: player start, then the static showInterstitial call, then
        // dismissal, so the dialog stays up until this run completes.
        searchCallback.activity.startActivity(intent);
        SearchActivity.showInterstitial(searchCallback.activity);
        searchCallback.activity.progressDialog.dismiss();
    }
}
