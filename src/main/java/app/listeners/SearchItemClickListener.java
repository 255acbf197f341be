/*
 * Handles taps on a search result row, using the Retrofit response captured when the list was
 * built. When the activity's counter is a multiple of 4, the tap posts a SearchPlayerRunnable
 * after 1500 ms, which opens the player and shows an interstitial. Other taps start PlayerActivity
 * at once with the same video extras. Either way, the counter then rises by one and is saved to
 * preferences.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;

import app.helpers.ActivityUtils;
import app.list.SearchAdapter;
import com.veldavia.world.snackvideos.Activity.PlayerActivity;
import com.veldavia.world.snackvideos.Activity.SearchActivity;
import video.response.VideoSearchResponse;

import retrofit2.Response;

public final class SearchItemClickListener implements SearchAdapter.SearchItemClickListener {
    public final SearchResponseCallback callback;
    public final Response response;

    public SearchItemClickListener(SearchResponseCallback searchResponseCallback, Response response) {
        this.callback = searchResponseCallback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        SearchResponseCallback callback = this.callback;
        Response response = this.response;
        SearchActivity activity = callback.activity;
        // Remainder 0 selects the delayed path: counter 4 posts the runnable, 5 to 7 open the
        // player directly, and 8 posts again.
        if (activity.counter % 4 == 0) {
            Handler handler = ActivityUtils.getHandler(activity.progressDialog);
            Runnable runnable = new SearchPlayerRunnable(callback, response, position);
            handler.postDelayed(runnable, 1500);
        } else {
            Intent intent = new Intent(callback.activity.getApplicationContext(), PlayerActivity.class);
            // Each extra re-reads the video at position from the cast body, so position must lie
            // inside that list or get throws IndexOutOfBoundsException.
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
            // String.valueOf makes the id extra a String, whatever type getVideoId returns.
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
            // Search results always pass an empty tag.
            intent.putExtra("getTag", "");
            callback.activity.startActivity(intent);
        }
        activity.counter++;
        activity.preferences.edit().putInt(null, callback.activity.counter).apply();
    }
}
