/*
 * Google Mobile Ads video lifecycle callback that ignores the activity passed in and does nothing
 * when a video ends.
 */
package app.listeners;

import com.veldavia.world.snackvideos.Activity.HomeActivity;

import com.google.android.gms.ads.VideoController;

public class HomeAdCallbackStub extends VideoController.VideoLifecycleCallbacks {
    public HomeAdCallbackStub(HomeActivity activity) {}

    @Override
    public void onVideoEnd() {

    }
}
