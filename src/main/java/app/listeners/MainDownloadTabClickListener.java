/*
 * Switches the main screen to its download page (pager item 3), sets the title to Download and
 * hides the search icon. Only the download tab gets its selected icon and background; the other
 * three get plain icons and background resource 0, which clears their background.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.MainActivity;
import com.veldavia.world.snackvideos.R;

public final class MainDownloadTabClickListener implements View.OnClickListener
{

    public final MainActivity activity;

    public MainDownloadTabClickListener (MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick (View v)
    {
        MainActivity activity = this.activity;
        activity.viewPager.setCurrentItem(3);
        activity.titleText.setText("Download");
        activity.searchIcon.setVisibility(View.GONE);
        activity.homeIcon.setImageResource(R.drawable.ic_home);
        activity.trendIcon.setImageResource(R.drawable.ic_trend);
        activity.favoriteIcon.setImageResource(R.drawable.ic_favorite);
        activity.downloadIcon.setImageResource(R.drawable.ic_download_sel);
        activity.homeTab.setBackgroundResource(0);
        activity.trendTab.setBackgroundResource(0);
        activity.favoriteTab.setBackgroundResource(0);
        activity.downloadTab.setBackgroundResource(R.drawable.rel_download_sel);
    }
}
