package app.listeners;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

/**
 * Hands the video's URL to the player's video view and starts preparing it; posted on the video
 * layout so it runs after pending view work.
 */
public final class PlayerVideoPrepareTask implements Runnable {
    public final PlayerActivity activity;
    public final String url;

    public PlayerVideoPrepareTask(PlayerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {
        PlayerActivity.videoView.setVideoPath(url);
        PlayerActivity.videoView.setOnPreparedListener(PlayerPreparedListener.INSTANCE);
        PlayerActivity.videoView.requestFocus();
    }
}
