/*
 * Makes a click act like the system back key by delegating to PlayerActivity.onBackPressed, so
 * both share one exit path.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

public final class PlayerBackClickListener implements View.OnClickListener {

  public final PlayerActivity activity;

  public final void onClick(View v) {
    this.activity.onBackPressed();
  }

  public PlayerBackClickListener(PlayerActivity playerActivity) {
    this.activity = playerActivity;
  }
}
