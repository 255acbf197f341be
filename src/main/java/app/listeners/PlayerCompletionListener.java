/*
 * Shared stateless listener that sets playback state 1 on the static PlayerActivity.videoView when
 * playback ends.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
  public static final PlayerCompletionListener INSTANCE = new PlayerCompletionListener();


  public final void onCompletion(MediaPlayer mediaPlayer) {
    PlayerActivity.videoView.setPlaybackState(1);
  }
}
