/*
 * Shared stateless listener that starts the media player once it is prepared, then attaches the
 * shared PlayerVideoSizeListener for later video size changes.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;
import com.veldavia.world.snackvideos.video_view.UniversalMediaController;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

  public static final PlayerPreparedListener INSTANCE = new PlayerPreparedListener();

  public final void onPrepared(MediaPlayer mediaPlayer) {
    UniversalMediaController mediaController = PlayerActivity.mediaController;
    mediaPlayer.start();
    mediaPlayer.setOnVideoSizeChangedListener(PlayerVideoSizeListener.INSTANCE);
  }

}
