/*
 * Switches the home activity's pager to page 1 and restyles the bottom tabs: the download icon and
 * background show as selected while the home icon is reset. It mirrors the home tab listener, so
 * after either click only the clicked tab is highlighted.
 */
package statussaver.ui;

import android.view.View;

import com.veldavia.world.snackvideos.R;
import com.veldavia.world.snackvideos.statussaver.WPHomeActivity;

public final class WPHomeDownloadTabListener implements View.OnClickListener {
    public final WPHomeActivity activity;

    @Override
    public final void onClick(View view) {
        WPHomeActivity activity = this.activity;
        activity.mViewPager.setCurrentItem(1);
        activity.tvTitle.setText("Download");
        activity.imgHome.setImageResource(R.drawable.ic_home);
        activity.imgDownload.setImageResource(R.drawable.ic_download_sel);
        // Resource id 0 removes the home tab's background.
        activity.relHome.setBackgroundResource(0);
        activity.relDownload.setBackgroundResource(R.drawable.rel_download_sel);
    }

    public WPHomeDownloadTabListener(WPHomeActivity activity) {
        this.activity = activity;
    }
}
