/*
 * Switches the main screen to its Trending page: it moves the pager to page 1, sets the title, and
 * marks only the trend icon and tab as selected.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.MainActivity;
import com.veldavia.world.snackvideos.R;

public final class MainTrendingTabListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainTrendingTabListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every icon and background is set explicitly, so the result does not depend on which tab
        // was selected before.
        this.activity.viewPager.setCurrentItem(1);
        this.activity.titleText.setText("Trending");
        this.activity.searchIcon.setVisibility(View.VISIBLE);
        this.activity.homeIcon.setImageResource(R.drawable.ic_home);
        this.activity.trendIcon.setImageResource(R.drawable.ic_trend_sel);
        this.activity.favoriteIcon.setImageResource(R.drawable.ic_favorite);
        this.activity.downloadIcon.setImageResource(R.drawable.ic_download);
        // Passing 0 clears the background, which removes the highlight from the tabs that are not
        // selected.
        this.activity.homeTab.setBackgroundResource(0);
        this.activity.trendTab.setBackgroundResource(R.drawable.rel_trend_sel);
        this.activity.favoriteTab.setBackgroundResource(0);
        this.activity.downloadTab.setBackgroundResource(0);
    }
}
