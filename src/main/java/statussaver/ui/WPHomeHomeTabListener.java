/*
 * Switches the home activity's pager to page 0 and restyles the bottom tabs: the home icon and
 * background show as selected while the download icon is reset. It mirrors the download tab
 * listener, so the two keep only the clicked tab highlighted.
 */
package statussaver.ui;

import android.view.View;

import com.veldavia.world.snackvideos.R;
import com.veldavia.world.snackvideos.statussaver.WPHomeActivity;

public final class WPHomeHomeTabListener implements View.OnClickListener {
    public final WPHomeActivity activity;

    @Override
    public final void onClick(View view) {
        WPHomeActivity activity = this.activity;
        activity.mViewPager.setCurrentItem(0);
        activity.tvTitle.setText("Home");
        activity.imgHome.setImageResource(R.drawable.ic_home_sel);
        activity.imgDownload.setImageResource(R.drawable.ic_download);
        activity.relHome.setBackgroundResource(R.drawable.rel_home_sel);
        // Resource id 0 removes the download tab's background.
        activity.relDownload.setBackgroundResource(0);
    }

    public WPHomeHomeTabListener(WPHomeActivity activity) {
        this.activity = activity;
    }
}
