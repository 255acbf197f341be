/*
 * Handles taps on items in the saved-status gallery list. When the fragment's showCount is a
 * multiple of four, the tap posts a GalleryShowAdRunnable to run 1500 ms later. Any other tap
 * opens the options dialog at once. After either path the counter is incremented and written to
 * the fragment's preferences.
 */
package app.status;

import android.view.View;
import android.widget.AdapterView;

import app.helpers.ActivityUtils;

public final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    public final StatusListFragment owner;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        StatusListFragment fragment = this.owner;
        // Every fourth tap waits before opening the options and showing an interstitial ad.
        if (this.owner.showCount % 4 == 0) {
            // The runnable opens the options dialog itself, so this branch must not open it too.
            ActivityUtils.getHandler(fragment.progressDialog).postDelayed(new GalleryShowAdRunnable(fragment, pos), 1500);
        } else {
            this.owner.showOptionsDialog(pos);
        }

        // The increment comes after the check. If the count starts at 0, taps one, five, nine and
        // so on see 0, 4 and 8 and take the delayed ad path.
        owner.showCount++;
        owner.preferences
                .edit()
                .putInt(null, owner.showCount).apply();
    }

    public GalleryItemClickListener(StatusListFragment fragment) {
        super();
        owner = fragment;
    }
}
