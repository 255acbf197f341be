/*
 * Besides handling the no-network case, the click also drives navigation. Offline, it shows a long
 * Snackbar whose TURN ON action opens the data roaming settings. Online, it posts
 * OpenCategoryRunnable on the progress-dialog handler, which opens CategoryActivity 1500 ms later.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.NetworkUtils;
import com.google.android.material.snackbar.Snackbar;
import com.veldavia.world.snackvideos.Activity.HomeActivity;
import com.veldavia.world.snackvideos.R;
import app.helpers.ActivityUtils;

public final class NoInternetSnackbarListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public NoInternetSnackbarListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.homeActivity;
        if (!NetworkUtils.isOnline(homeActivity.getApplicationContext())) {
            // Duration 0 is Snackbar.LENGTH_LONG.
            Snackbar make = Snackbar.make(homeActivity.coordinatorLayout, "No Internet Connection!", 0);
            make.setAction("TURN ON", new OpenDataRoamingListener(homeActivity));
            // The action and message TextViews are found by their Material ids inside the snackbar
            // view. The action is colored colorPrimary, the message white, and the background
            // lightblack.
            final int b = ContextCompat.getColor(homeActivity, R.color.colorPrimary);
            View view2 = make.getView();
            ((TextView) view2.findViewById(R.id.snackbar_action)).setTextColor(b);
            final int b2 = ContextCompat.getColor(homeActivity, R.color.white);
            ((TextView) view2.findViewById(R.id.snackbar_text)).setTextColor(b2);
            view2.setBackgroundColor(ContextCompat.getColor(homeActivity, R.color.lightblack));
            make.show();
            // The return keeps the offline path from also starting navigation.
            return;
        }
        ActivityUtils.getHandler(homeActivity.progressDialog).postDelayed(new OpenCategoryRunnable(homeActivity), 1500L);
    }
}
