/*
 * Runs once after the delayed post from ItemClickListener. It opens the StatusFragment's options
 * dialog for the tapped position, shows the interstitial that is already loaded, if any, and
 * dismisses the fragment's progress dialog. It reaches the fragment only through the
 * LoadStatusTask it holds.
 */
package app.status;

import com.facebook.ads.InterstitialAd;

public final class ShowAdRunnable implements Runnable {
    public final StatusFragment.LoadStatusTask holder;
    public final int position;

    @Override
    public final void run() {
        com.google.android.gms.ads.InterstitialAd googleAd;
        InterstitialAd fbAd;
        StatusFragment.LoadStatusTask holder = this.holder;
        int pos = this.position;

        // The options open before any ad check, so they are available whether or not an ad is
        // shown.
        holder.statusFragment.showOptionsDialog(pos);
        // The Google interstitial takes precedence; the Facebook one is the fallback.
        if ((googleAd = holder.statusFragment.googleAd) != null && googleAd.isLoaded()) {
            holder.statusFragment.googleAd.show();
        } else if ((fbAd = holder.statusFragment.fbAd) != null && fbAd.isAdLoaded()) {
            holder.statusFragment.fbAd.show();
        }
        // Runs in all three branches, including when no ad is ready, so the progress dialog is
        // always closed.
        holder.statusFragment.progressDialog.dismiss();
    }

    public ShowAdRunnable(StatusFragment.LoadStatusTask holder, int position) {
        this.holder = holder;
        this.position = position;
    }
}
