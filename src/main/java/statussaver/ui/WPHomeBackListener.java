/*
 * Sends a click on whatever view it is attached to into the home activity's back handling, so the
 * tap acts like pressing Back.
 */
package statussaver.ui;

import android.view.View;

import com.veldavia.world.snackvideos.statussaver.WPHomeActivity;

public final class WPHomeBackListener implements View.OnClickListener {
    public final WPHomeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public WPHomeBackListener(WPHomeActivity activity) {
        this.activity = activity;
    }
}
