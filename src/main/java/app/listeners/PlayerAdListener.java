package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

/**
 * When the load fails with an error code, it hides both the Google layout and the outer ads layout, so no
 * empty ad frame remains.
 */
public class PlayerAdListener extends com.google.android.gms.ads.AdListener {
  public final PlayerActivity activity;
  @Override
  public void onAdFailedToLoad(int errorCode) {
    activity.googleNativeLayout.setVisibility(View.GONE);
    activity.adsNativeLayout.setVisibility(View.GONE);
  }
  public PlayerAdListener(PlayerActivity playerActivity) {
    super();
    this.activity = playerActivity;
  }
}
