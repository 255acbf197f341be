/*
 * Runs once after the delayed post from a gallery item tap. It opens the options dialog for the
 * tapped position, shows whichever interstitial is already loaded, if any, and then dismisses the
 * fragment's progress dialog.
 */
package app.status;

import com.facebook.ads.InterstitialAd;

public final class GalleryShowAdRunnable implements Runnable {
    public final StatusListFragment owner;
    public final int position;

    @Override
    public final void run() {
        com.google.android.gms.ads.InterstitialAd googleAd;
        InterstitialAd fbAd;
        StatusListFragment fragment = this.owner;
        int pos = this.position;

        // The options open before any ad check, so they appear whether or not an ad is ready.
        fragment.showOptionsDialog(pos);
        // The Google interstitial takes precedence; the Facebook one is the fallback.
        if ((googleAd = owner.googleAd) != null && googleAd.isLoaded()) {
            owner.googleAd.show();
        } else if ((fbAd = owner.fbAd) != null && fbAd.isAdLoaded()) {
            owner.fbAd.show();
        }
        // Reached in every branch, including when neither ad is loaded, so the progress dialog
        // never stays up.
        owner.progressDialog.dismiss();
    }

    public GalleryShowAdRunnable(StatusListFragment fragment, int position) {
        owner = fragment;
        this.position = position;
    }
}
