/*
 * Sends a click on whatever view it is attached to into the video activity's back handling, so the
 * tap acts like pressing Back.
 */
package statussaver.ui;

import android.view.View;

import com.veldavia.world.snackvideos.statussaver.ViewVideoActivity;

public final class ViewVideoBackListener implements View.OnClickListener {
    public final ViewVideoActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public ViewVideoBackListener(ViewVideoActivity activity) {
        this.activity = activity;
    }
}
