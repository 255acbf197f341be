package app.listeners;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;

/**
 * Video lifecycle callback that ignores its activity argument and does nothing when a video ends.
 */
public class EmptyAdCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    public EmptyAdCallback(CategoryActivity activity)
    {
    }

    @Override
    public void onVideoEnd()
    {
    }

}
