/*
 * Switches the category screen to the Romantic section. It sets the title, leaves only the
 * romantic scroll view visible among the five, and gives the romantic icon its selected drawable
 * and the others their plain ones. The romantic label turns white while the other four get
 * lightwhite.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.R;

import app.helpers.ActivityUtils;

public final class RomanticCategoryClick implements View.OnClickListener {
    public final CategoryActivity activity;

    public RomanticCategoryClick(CategoryActivity categoryActivity) {
        activity = categoryActivity;
    }

    @Override
    public final void onClick(View view) {
        CategoryActivity activity = this.activity;
        activity.titleText.setText("Romantic");
        // All five sections are set on each click, so the result does not depend on which one was
        // showing before.
        activity.scrollFunny.setVisibility(View.GONE);
        activity.scrollRomantic.setVisibility(View.VISIBLE);
        activity.scrollSad.setVisibility(View.GONE);
        activity.scrollLove.setVisibility(View.GONE);
        activity.scrollLyrical.setVisibility(View.GONE);
        activity.imageFunny.setImageResource(R.drawable.ic_funny);
        activity.imageRomantic.setImageResource(R.drawable.ic_romantic_sel);
        activity.imageSad.setImageResource(R.drawable.ic_sad);
        activity.imageLove.setImageResource(R.drawable.ic_love);
        activity.imageLyrical.setImageResource(R.drawable.ic_lyrical);
        ActivityUtils.setTextColor(activity, R.color.lightwhite, activity.textFunny);
        ActivityUtils.setTextColor(activity, R.color.white, activity.textRomantic);
        ActivityUtils.setTextColor(activity, R.color.lightwhite, activity.textSad);
        ActivityUtils.setTextColor(activity, R.color.lightwhite, activity.textLove);
        ActivityUtils.setTextColor(activity, R.color.lightwhite, activity.textLyrical);
    }
}
