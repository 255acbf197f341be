package app.listeners;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

/**
 * The callback onVideoEnd() is handled with no action, and the constructor keeps no reference to the
 * activity.
 */
public class PlayerAdapterListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
    }

    public PlayerAdapterListener(PlayerActivity playerActivity) {
        super();
    }
}
