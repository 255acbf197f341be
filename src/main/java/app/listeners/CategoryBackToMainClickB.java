/*
 * Opens MainActivity from the category screen when the device is online, and otherwise shows a
 * toast. Online clicks are counted in activity.savedCounter, which is written to preferences so
 * the every-fifth choice carries over between sessions.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.Activity.MainActivity;

import app.helpers.ActivityUtils;
import app.util.AdConfig;
import app.util.NetworkUtils;
import app.util.ToastHelper;

public final class CategoryBackToMainClickB implements View.OnClickListener
{

    public final CategoryActivity activity;

    public CategoryBackToMainClickB (CategoryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick (View v)
    {
        CategoryActivity activity = this.activity;
        if (NetworkUtils.isOnline(activity))
        {
            // Every fifth click goes through the delayed dialog path
            if (activity.savedCounter % 5 == 0)
            {
                // The returned handler runs CategoryRedirectSecondTask 1500 ms later, by which
                // time the counter below has already been incremented.
                ActivityUtils.showAndGetHandler(activity.progressDialog).postDelayed(new CategoryRedirectSecondTask(activity),
                    1500);
            }
            else
            {
                AdConfig.categoryId = "8";
                AdConfig.appId = "9";
                ActivityUtils.startActivity(activity, MainActivity.class);
            }
            // Incremented after either branch, so counter 0 takes the delayed path, 1 to 4 go
            // direct, and 5 is delayed again.
            activity.savedCounter++;
            activity.preferences.edit().putInt(null, activity.savedCounter).apply();
        }
        else
        {
            ToastHelper.makeToast(activity, "No Internet Connection").show();
        }
    }
}
