/*
 * Stateless singleton, shared through INSTANCE, that finishes video startup once the player
 * reports a video size. Working through PlayerActivity's static fields, it hides the loading view,
 * makes the video view clickable, attaches and shows the media controller and starts playback.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

public final class PlayerVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public static final PlayerVideoSizeListener INSTANCE = new PlayerVideoSizeListener();

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        PlayerActivity.loadingView.setVisibility(View.GONE);
        PlayerActivity.videoView.setClickable(true);
        PlayerActivity.videoView.setMediaController(PlayerActivity.mediaController);
        PlayerActivity.mediaController.setVisibility(View.VISIBLE);
        mediaPlayer.start();
        PlayerActivity.videoView.setMediaController(PlayerActivity.mediaController);
    }
}
