/*
 * Row-tap handler for search results that schedules a PlayVideoRunnable on its delayed path. It
 * reads the owning SearchActivity through the parent callback. When the counter is a multiple of 4
 * it picks the 1500 ms delayed task, and otherwise it starts PlayerActivity immediately with the
 * selected video's fields. Finally it increments and persists the counter.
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

public final class SearchNestedItemClickListener implements SearchAdapter.SearchItemClickListener {
    public final SearchResponseCallback parentCallback;
    public final Response response;

    public SearchNestedItemClickListener(SearchResponseCallback searchResultCallback, Response response) {
        this.parentCallback = searchResultCallback;
        this.response = response;
    }

    @Override
    public final void onItemClick(int position) {
        SearchResponseCallback parentCallback = this.parentCallback;
        Response response = this.response;
        SearchActivity activity = parentCallback.activity;
        // Taps at counter 0, 4, 8 and so on are deferred, while counter 1, 2 or 3 launches the
        // player within this call.
        if (activity.counter % 4 == 0) {
            Handler handler = ActivityUtils.getHandler(activity.progressDialog);
            Runnable runnable = new PlayVideoRunnable(parentCallback, response, position);
            handler.postDelayed(runnable, 1500);
        } else {
            // The intent is built with the application context but started from the activity
            // itself, so no new-task flag is needed.
            Intent intent = new Intent(parentCallback.activity.getApplicationContext(), PlayerActivity.class);
            // response is held as a raw type, so each read casts body() back to
            // VideoSearchResponse.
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
            // Converted with String.valueOf, so the id travels as a String extra.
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
            intent.putExtra("getTag", "");
            parentCallback.activity.startActivity(intent);
        }
        // ownerActivity is the same instance as activity above, and the count is raised after both
        // branches.
        SearchActivity ownerActivity = parentCallback.activity;
        ownerActivity.counter++;
        ownerActivity.preferences.edit().putInt(null, parentCallback.activity.counter).apply();
    }
}
