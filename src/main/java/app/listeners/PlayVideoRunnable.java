/*
 * Opens PlayerActivity for one search result. It reads the item at position from the Retrofit
 * response body and copies its fields into Intent extras. It then starts the player, lets
 * SearchActivity show an interstitial, and dismisses the search screen's progress dialog.
 */
package app.listeners;

import android.content.Intent;

import video.response.VideoSearchResponse;
import com.veldavia.world.snackvideos.Activity.PlayerActivity;
import com.veldavia.world.snackvideos.Activity.SearchActivity;

import retrofit2.Response;

public final class PlayVideoRunnable implements Runnable {
    public final SearchResponseCallback searchCallback;
    public final Response response;
    /**
     * Index into getVideos(); it must lie within that list and the body must be non-null, or run()
     * throws before the player is started.
     */
    public final int position;

    public PlayVideoRunnable(SearchResponseCallback searchCallback, Response response, int position) {
        this.searchCallback = searchCallback;
        this.response = response;
        this.position = position;
    }

    @Override
    public final void run() {
        SearchResponseCallback callback = this.searchCallback;
        Response response = this.response;
        int i = this.position;
        Intent intent = new Intent(callback.activity.getApplicationContext(), PlayerActivity.class);
        // The body is re-read for each extra, but every call resolves to the same item. A receiver
        // gets these values only by the exact keys used here, including VideoURl as spelled.
        intent.putExtra("VideoURl", ((VideoSearchResponse.VideoSearchItem) ((VideoSearchResponse) response.body()).getVideos().get(i)).getVideoUrl());
        intent.putExtra("getDownload", ((VideoSearchResponse.VideoSearchItem) ((VideoSearchResponse) response.body()).getVideos().get(i)).getDownload());
        intent.putExtra("getLiked", ((VideoSearchResponse.VideoSearchItem) ((VideoSearchResponse) response.body()).getVideos().get(i)).getLiked());
        intent.putExtra("getThumbUrl", ((VideoSearchResponse.VideoSearchItem) ((VideoSearchResponse) response.body()).getVideos().get(i)).getThumbUrl());
        // String.valueOf turns the id into a String, so this extra is a String whatever type
        // getVideoId returns.
        intent.putExtra("getVideoID", String.valueOf(((VideoSearchResponse.VideoSearchItem) ((VideoSearchResponse) response.body()).getVideos().get(i)).getVideoId()));
        intent.putExtra("getVideoTitle", ((VideoSearchResponse.VideoSearchItem) ((VideoSearchResponse) response.body()).getVideos().get(i)).getVideoTitle());
        intent.putExtra("getView", ((VideoSearchResponse.VideoSearchItem) ((VideoSearchResponse) response.body()).getVideos().get(i)).getView());
        // getTag is always an empty string on this path.
        intent.putExtra("getTag", "");
        callback.activity.startActivity(intent);
        SearchActivity.showInterstitial(callback.activity);
        callback.activity.progressDialog.dismiss();
    }
}
