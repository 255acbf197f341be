/*
 * Switches MainActivity to the Favorites page. The pager moves to index 2, the title changes and
 * the search icon is hidden. The favorite icon and tab take their selected look, while the other
 * three are reset.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.MainActivity;
import com.veldavia.world.snackvideos.R;

public final class MainFavoritesTabListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainFavoritesTabListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        mainActivity.viewPager.setCurrentItem(2);
        mainActivity.titleText.setText("Favorites");
        mainActivity.searchIcon.setVisibility(8);
        mainActivity.homeIcon.setImageResource(R.drawable.ic_home);
        mainActivity.trendIcon.setImageResource(R.drawable.ic_trend);
        mainActivity.favoriteIcon.setImageResource(R.drawable.ic_favorite_sel);
        mainActivity.downloadIcon.setImageResource(R.drawable.ic_download);
        // A background resource id of 0 removes the background, so only the Favorites tab keeps
        // the rel_trend_sel highlight.
        mainActivity.homeTab.setBackgroundResource(0);
        mainActivity.trendTab.setBackgroundResource(0);
        mainActivity.favoriteTab.setBackgroundResource(R.drawable.rel_trend_sel);
        mainActivity.downloadTab.setBackgroundResource(0);
    }
}
