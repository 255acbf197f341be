/*
 * Switches CategoryActivity to its Funny tab by setting the title and rewriting the state of all
 * five tabs. This way whichever tab was active before is reset without having to track it.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.R;
import app.helpers.ActivityUtils;

public final class FunnyTabClickListener implements View.OnClickListener {
    public final CategoryActivity categoryActivity;

    public FunnyTabClickListener(CategoryActivity categoryActivity) {
        this.categoryActivity = categoryActivity;
    }

    @Override
    public final void onClick(View view) {
        CategoryActivity categoryActivity = this.categoryActivity;
        categoryActivity.titleText.setText("Funny");
        // 0 is View.VISIBLE and 8 is View.GONE, so only the Funny scroll area stays shown, and
        // GONE also removes the other four from layout.
        categoryActivity.scrollFunny.setVisibility(0);
        categoryActivity.scrollRomantic.setVisibility(8);
        categoryActivity.scrollSad.setVisibility(8);
        categoryActivity.scrollLove.setVisibility(8);
        categoryActivity.scrollLyrical.setVisibility(8);
        // Funny gets its _sel drawable, while the other four get their plain icons.
        categoryActivity.imageFunny.setImageResource(R.drawable.ic_funny_sel);
        categoryActivity.imageRomantic.setImageResource(R.drawable.ic_romantic);
        categoryActivity.imageSad.setImageResource(R.drawable.ic_sad);
        categoryActivity.imageLove.setImageResource(R.drawable.ic_love);
        categoryActivity.imageLyrical.setImageResource(R.drawable.ic_lyrical);
        // The selected label is white and the rest are lightwhite; ActivityUtils.applyTextColor
        // takes the activity, a color resource id and the target view.
        ActivityUtils.applyTextColor(categoryActivity, R.color.white, categoryActivity.textFunny);
        ActivityUtils.applyTextColor(categoryActivity, R.color.lightwhite, categoryActivity.textRomantic);
        ActivityUtils.applyTextColor(categoryActivity, R.color.lightwhite, categoryActivity.textSad);
        ActivityUtils.applyTextColor(categoryActivity, R.color.lightwhite, categoryActivity.textLove);
        ActivityUtils.applyTextColor(categoryActivity, R.color.lightwhite, categoryActivity.textLyrical);
    }
}
