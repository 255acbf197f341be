/*
 * Handles a tap on a video in a list backed by a retrofit Response, using a counter on the player
 * activity to choose between two paths. On one path a VideoItemLoadRunnable is posted 1.5 seconds
 * later. On the other, the tapped item's fields are copied onto the activity at once, the item is
 * removed from the response's list, the adapter and title view are refreshed, and a
 * PlayerVideoPrepareTask is posted with the video URL. Either way the counter is incremented and
 * written to the activity's preferences.
 */
package app.list;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

import app.listeners.PlayerVideoPrepareTask;
import app.listeners.VideoItemLoadRunnable;
import app.listeners.VideoResultHolder;

import app.helpers.ActivityUtils;

import video.response.VideoListResponse;

import retrofit2.Response;

public final class AdCountClickListener implements android.view.View.OnClickListener {
    public final VideoAdapter2.VideoClickListener holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        VideoAdapter2.VideoClickListener holder = this.holder; // Use the stored holder instance
        int position = this.position; // Use the stored position

        // The holder passed in must really be a VideoResultHolder, or this cast throws
        // ClassCastException; both branches work on its response and on its callback's player
        // activity.
        VideoResultHolder result = (VideoResultHolder) holder;
        Response response = result.response;
        PlayerActivity activity = result.callback.player;

        // Every third selection is handled after a delay
        if (activity.savedValue % 3 == 0) {
            final Runnable runnable = new VideoItemLoadRunnable(result.callback, response, position);
            ActivityUtils.getHandler(activity.progressDialog).postDelayed(runnable, 1500L);
        } else {
            // All fields are read from the item at this index before it is removed below; removing
            // first would shift the next item into the same index and copy the wrong video.
            activity.videoId = String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getVideoId());
            activity.videoTitle = String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getVideoTitle());
            activity.videoUrl = ((VideoListResponse) response.body()).getVideos().get(position).getVideoUrl();
            activity.thumbUrl = ((VideoListResponse) response.body()).getVideos().get(position).getThumbUrl();
            activity.videoTitle = ((VideoListResponse) response.body()).getVideos().get(position).getVideoTitle();
            activity.viewCount = ((VideoListResponse) response.body()).getVideos().get(position).getView();
            activity.downloadUrl = ((VideoListResponse) response.body()).getVideos().get(position).getDownload();
            ((VideoListResponse) response.body()).getVideos().remove(position);
            activity.adapter.notifyDataSetChanged();
            activity.titleView.setText(activity.videoTitle);
            final String string = activity.videoUrl;
            activity.videoLayout.post(new PlayerVideoPrepareTask(activity, string));
        }
        // The counter advances on both paths: starting at 0, tap one takes the delayed path, taps
        // two and three are immediate, and tap four (counter 3) is delayed again.
        activity.savedValue++;
        activity.preferences.edit().putInt(null, activity.savedValue).apply();
    }

    public AdCountClickListener(VideoAdapter2.VideoClickListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }
}
