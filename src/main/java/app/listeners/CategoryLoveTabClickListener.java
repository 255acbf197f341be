/*
 * Switches the category screen to its Love tab. Of the five sections, only Love is shown as
 * selected: its scroll view becomes visible while the other four are set to gone, it gets the
 * selected icon and white text, and the other four get plain icons and light white text.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.R;

import app.helpers.ActivityUtils;

public final class CategoryLoveTabClickListener implements View.OnClickListener
{

    public final CategoryActivity activity;

    public CategoryLoveTabClickListener (CategoryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick (View v)
    {
        CategoryActivity activity = this.activity;
        activity.titleText.setText("Love");
        // All five sections are reset, not just the previously selected one, so the result does
        // not depend on which tab was active before.
        activity.scrollFunny.setVisibility(View.GONE);
        activity.scrollRomantic.setVisibility(View.GONE);
        activity.scrollSad.setVisibility(View.GONE);
        activity.scrollLove.setVisibility(View.VISIBLE);
        activity.scrollLyrical.setVisibility(View.GONE);
        activity.imageFunny.setImageResource(R.drawable.ic_funny);
        activity.imageRomantic.setImageResource(R.drawable.ic_romantic);
        activity.imageSad.setImageResource(R.drawable.ic_sad);
        activity.imageLove.setImageResource(R.drawable.ic_love_sel);
        activity.imageLyrical.setImageResource(R.drawable.ic_lyrical);
        ActivityUtils.setTextColor(activity, R.color.lightwhite, activity.textFunny);
        ActivityUtils.setTextColor(activity, R.color.lightwhite, activity.textRomantic);
        ActivityUtils.setTextColor(activity, R.color.lightwhite, activity.textSad);
        ActivityUtils.setTextColor(activity, R.color.white, activity.textLove);
        ActivityUtils.setTextColor(activity, R.color.lightwhite, activity.textLyrical);
    }
}
