package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.HomeActivity;

import g.d.b.a.a.c;

public class HomeViewHider extends c {
    public final HomeActivity activity;

    public HomeViewHider(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides googleNativeLayout and adsNativeLayout together whenever this fires; the int argument
     * is not used.
     */
    @Override
    public void s(int i) {
        activity.googleNativeLayout.setVisibility(View.GONE);
        activity.adsNativeLayout.setVisibility(View.GONE);
    }
}
