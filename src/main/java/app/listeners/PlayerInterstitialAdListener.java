/*
 * Facebook interstitial listener for the player screen. Every callback body is empty, so load,
 * display, dismissal, click, impression and error events produce no action, and the constructor
 * keeps no reference.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.veldavia.world.snackvideos.Activity.PlayerActivity;

public class PlayerInterstitialAdListener implements InterstitialAdListener {
  public PlayerInterstitialAdListener(PlayerActivity activity) {}

  @Override
  public void onInterstitialDisplayed(Ad ad) {}

  @Override
  public void onInterstitialDismissed(Ad ad) {}

  @Override
  public void onError(Ad ad, AdError error) {}

  @Override
  public void onAdLoaded(Ad ad) {
  }

  @Override
  public void onAdClicked(Ad ad) {}

  @Override
  public void onLoggingImpression(Ad ad) {}
}
