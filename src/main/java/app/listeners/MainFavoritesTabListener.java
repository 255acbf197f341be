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
        // Page 2 shows favorites. The search button is hidden (8 is View.GONE), and only the
        // status tab keeps a background because 0 clears the others.
        mainActivity.viewPager.setCurrentItem(2);
        mainActivity.TitleView.setText("Favorites");
        mainActivity.search.setVisibility(8);
        mainActivity.imageHome.setImageResource(R.drawable.ic_home);
        mainActivity.imageCategory.setImageResource(R.drawable.ic_trend);
        mainActivity.imageStatus.setImageResource(R.drawable.ic_favorite_sel);
        mainActivity.imageDownload.setImageResource(R.drawable.ic_download);
        mainActivity.relativeHome.setBackgroundResource(0);
        mainActivity.relativeCategory.setBackgroundResource(0);
        mainActivity.relativeStatus.setBackgroundResource(R.drawable.rel_trend_sel);
        mainActivity.relativeDownload.setBackgroundResource(0);
    }
}
