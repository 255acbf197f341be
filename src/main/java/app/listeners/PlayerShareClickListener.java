package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

/**
 * The download button: downloads the video, or does nothing when it is already downloaded.
 */
public final class PlayerShareClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerShareClickListener(PlayerActivity playerActivity) {
        activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.requestShare(0);
    }
}
