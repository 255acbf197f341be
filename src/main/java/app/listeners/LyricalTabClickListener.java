package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.R;
import common.helpers.ActivityUtils;

public final class LyricalTabClickListener implements View.OnClickListener {
    public final CategoryActivity categoryActivity;

    public LyricalTabClickListener(CategoryActivity categoryActivity) {
        this.categoryActivity = categoryActivity;
    }

    @Override
    public final void onClick(View view) {
        CategoryActivity categoryActivity = this.categoryActivity;
        categoryActivity.TitleView.setText("Lyrical");
        // 8 is View.GONE and 0 is View.VISIBLE, so only scroll5 stays shown. Each tab listener
        // sets all five panels, icons and labels, so any earlier selection is reset.
        categoryActivity.scroll1.setVisibility(8);
        categoryActivity.scroll2.setVisibility(8);
        categoryActivity.scroll3.setVisibility(8);
        categoryActivity.scroll4.setVisibility(8);
        categoryActivity.scroll5.setVisibility(0);
        categoryActivity.imageFunny.setImageResource(R.drawable.ic_funny);
        categoryActivity.imageRomantic.setImageResource(R.drawable.ic_romantic);
        categoryActivity.imageSad.setImageResource(R.drawable.ic_sad);
        categoryActivity.imageLove.setImageResource(R.drawable.ic_love);
        // Only the lyrical icon uses its _sel drawable and only its label turns white. The rest
        // dim to lightwhite.
        categoryActivity.imageLyrical.setImageResource(R.drawable.ic_lyrical_sel);
        ActivityUtils.applyTextColor(categoryActivity, R.color.lightwhite, categoryActivity.TextFunny);
        ActivityUtils.applyTextColor(categoryActivity, R.color.lightwhite, categoryActivity.TextRomantic);
        ActivityUtils.applyTextColor(categoryActivity, R.color.lightwhite, categoryActivity.TextSad);
        ActivityUtils.applyTextColor(categoryActivity, R.color.lightwhite, categoryActivity.TextLove);
        ActivityUtils.applyTextColor(categoryActivity, R.color.white, categoryActivity.TextLyrical);
    }
}
