package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

/**
 * When s receives an error code, it hides both the Google layout and the outer ads layout, so no
 * empty ad frame remains.
 */
public class PlayerAdListener extends g.d.b.a.a.c {
  public final PlayerActivity activity;
  @Override
  public void s(int errorCode) {
    activity.googleNativeLayout.setVisibility(View.GONE);
    activity.adsNativeLayout.setVisibility(View.GONE);
  }
  public PlayerAdListener(PlayerActivity playerActivity) {
    super();
    this.activity = playerActivity;
  }
}
