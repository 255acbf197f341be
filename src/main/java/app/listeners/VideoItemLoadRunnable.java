/*
 * Switches the player to the item at index in a loaded video list. The item's ID, title, URLs,
 * view count and download link are copied into callback.player, the item is removed from the list
 * and the adapter is refreshed. Playback preparation for the new URL is then posted, a ready
 * interstitial is shown, and the progress dialog is dismissed.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.veldavia.world.snackvideos.Activity.PlayerActivity;
import com.veldavia.world.snackvideos.Activity.PlayerActivity.PlayerLoadCallback;

import video.response.VideoListResponse;

import retrofit2.Response;

public final class VideoItemLoadRunnable implements Runnable
{

    public final PlayerLoadCallback callback;
    public final Response response;
    /**
     * Position in response.body().getVideos(). It must be valid for that list, or get throws
     * IndexOutOfBoundsException.
     */
    public final int index;

    public VideoItemLoadRunnable (PlayerLoadCallback callback, Response response, int index)
    {
        this.callback = callback;
        this.response = response;
        this.index = index;
    }

    @Override
    public final void run ()
    {
        PlayerLoadCallback callback = this.callback;
        Response response = this.response;
        int index = this.index;
        // String.valueOf turns a null ID into the text "null" instead of leaving the field null.
        callback.player.videoId = String.valueOf(((VideoListResponse.VideoItem) ((VideoListResponse) response.body()).getVideos()
            .get(index)).getVideoId());
        callback.player.videoTitle = String.valueOf(((VideoListResponse.VideoItem) ((VideoListResponse) response.body()).getVideos()
            .get(index)).getVideoTitle());
        callback.player.videoUrl = ((VideoListResponse.VideoItem) ((VideoListResponse) response.body()).getVideos()
            .get(index)).getVideoUrl();
        callback.player.thumbUrl = ((VideoListResponse.VideoItem) ((VideoListResponse) response.body()).getVideos()
            .get(index)).getThumbUrl();
        callback.player.videoTitle = ((VideoListResponse.VideoItem) ((VideoListResponse) response.body()).getVideos()
            .get(index)).getVideoTitle();
        callback.player.viewCount = ((VideoListResponse.VideoItem) ((VideoListResponse) response.body()).getVideos()
            .get(index)).getView();
        // Every field is copied before the removal below, because removing shifts later items down
        // and index would then name the next video.
        callback.player.downloadUrl = ((VideoListResponse.VideoItem) ((VideoListResponse) response.body()).getVideos()
            .get(index)).getDownload();
        ((VideoListResponse) response.body()).getVideos().remove(index);
        callback.player.adapter.notifyDataSetChanged();
        PlayerActivity player = callback.player;
        player.titleView.setText(player.videoTitle);
        String videoUrl = player.videoUrl;
        // Preparation is posted to videoLayout's message queue rather than run inline, so it runs
        // after the current UI work finishes.
        player.videoLayout.post(new PlayerVideoPrepareTask(player, videoUrl));
        com.google.android.gms.ads.InterstitialAd googleAd = player.google_interstitial;
        // The Google interstitial takes priority. The Facebook one is tried only when the Google
        // one is null or not loaded.
        if (googleAd != null && googleAd.isLoaded())
        {
            player.google_interstitial.show();
        }
        else
        {
            InterstitialAd fbAd = player.fb_interstitial;
            if (fbAd != null && fbAd.isAdLoaded())
                player.fb_interstitial.show();
        }
        // Runs whether or not an ad was shown.
        player.progressDialog.dismiss();
    }
}
