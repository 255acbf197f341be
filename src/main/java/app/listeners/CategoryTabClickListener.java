/*
 * Switches the category screen to the Sad tab. It sets the title, leaves only the Sad scroll list
 * visible, and marks Sad as selected through its icon and text colour while resetting the other
 * four tabs to their plain look.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.R;
import app.helpers.ActivityUtils;

public final class CategoryTabClickListener implements View.OnClickListener {
  public final CategoryActivity activity;


  public final void onClick(View v) {
    CharSequence str = "Sad";
    this.activity.titleText.setText(str);
    // GONE rather than INVISIBLE means the four hidden lists take no space, so the Sad list has
    // the area to itself.
    this.activity.scrollFunny.setVisibility(View.GONE);
    this.activity.scrollRomantic.setVisibility(View.GONE);
    this.activity.scrollSad.setVisibility(View.VISIBLE);
    this.activity.scrollLove.setVisibility(View.GONE);
    this.activity.scrollLyrical.setVisibility(View.GONE);
    this.activity.imageFunny.setImageResource(R.drawable.ic_funny);
    this.activity.imageRomantic.setImageResource(R.drawable.ic_romantic);
    // Only Sad gets the _sel drawable and white text, while the other four get their plain icons
    // and lightwhite text.
    this.activity.imageSad.setImageResource(R.drawable.ic_sad_sel);
    this.activity.imageLove.setImageResource(R.drawable.ic_love);
    this.activity.imageLyrical.setImageResource(R.drawable.ic_lyrical);
    ActivityUtils.setTextColorRes(this.activity, R.color.lightwhite, this.activity.textFunny);
    ActivityUtils.setTextColorRes(this.activity, R.color.lightwhite, this.activity.textRomantic);
    ActivityUtils.setTextColorRes(this.activity, R.color.white, this.activity.textSad);
    ActivityUtils.setTextColorRes(this.activity, R.color.lightwhite, this.activity.textLove);
    ActivityUtils.setTextColorRes(this.activity, R.color.lightwhite, this.activity.textLyrical);
  }

  public CategoryTabClickListener(CategoryActivity categoryActivity) {
    this.activity = categoryActivity;
  }
}
