/*
 * TURN ON action of the no-internet Snackbar: launches the system data roaming settings screen
 * through its Settings action string.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.veldavia.world.snackvideos.Activity.HomeActivity;

public final class OpenDataRoamingListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public OpenDataRoamingListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.homeActivity;
        homeActivity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
    }
}
