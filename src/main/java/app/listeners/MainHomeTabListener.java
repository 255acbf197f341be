/*
 * Switches the main screen to its Home page. It moves the pager, sets the title, shows search, and
 * swaps the tab icons and backgrounds so that only Home looks selected.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.MainActivity;
import com.veldavia.world.snackvideos.R;

public final class MainHomeTabListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainHomeTabListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Page 0 of the pager is Home; the trending listener uses 1.
        this.activity.viewPager.setCurrentItem(0);
        this.activity.titleText.setText("Home");
        this.activity.searchIcon.setVisibility(View.VISIBLE);
        this.activity.homeIcon.setImageResource(R.drawable.ic_home_sel);
        this.activity.trendIcon.setImageResource(R.drawable.ic_trend);
        this.activity.favoriteIcon.setImageResource(R.drawable.ic_favorite);
        this.activity.downloadIcon.setImageResource(R.drawable.ic_download);
        this.activity.homeTab.setBackgroundResource(R.drawable.rel_home_sel);
        // A resource id of 0 removes the background, which clears the highlight from the other
        // tabs.
        this.activity.trendTab.setBackgroundResource(0);
        this.activity.favoriteTab.setBackgroundResource(0);
        this.activity.downloadTab.setBackgroundResource(0);
    }
}
