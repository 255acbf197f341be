/*
 * Handles taps on the StatusFragment list and reaches the fragment through the LoadStatusTask it
 * holds. When the fragment's showCount is a multiple of four, the tap posts a ShowAdRunnable to
 * run 1500 ms later. Any other tap opens the options dialog directly. After either path showCount
 * is incremented and written to the fragment's preferences.
 */
package app.status;

import android.view.View;
import android.widget.AdapterView;

import app.helpers.ActivityUtils;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final StatusFragment.LoadStatusTask holder;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        StatusFragment.LoadStatusTask holder = this.holder;
        // Every fourth tap waits before opening the options and showing an interstitial ad.
        if (holder.statusFragment.showCount % 4 == 0) {
            ActivityUtils.getHandler(holder.statusFragment.progressDialog).postDelayed(new ShowAdRunnable(holder, pos), 1500);
        } else {
            this.holder.statusFragment.showOptionsDialog(pos);
        }

        // The increment follows the check. For example, with showCount at 3 this tap opens the
        // options at once and sets the count to 4, so the next tap takes the delayed ad path.
        this.holder.statusFragment.showCount++;
        this.holder.statusFragment
                .preferences
                .edit()
                .putInt(null, this.holder.statusFragment.showCount).apply();
    }

    public ItemClickListener(StatusFragment.LoadStatusTask holder) {
        super();
        this.holder = holder;
    }
}
