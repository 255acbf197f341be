package app.listeners;

import com.veldavia.world.snackvideos.Activity.SplashActivity;

public class SplashAdListener extends g.d.b.a.a.c {
    public final SplashActivity splashActivity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void B() {
    }

    @Override
    public void G() {
    }

    @Override
    public void o() {
        // Starts the splash activity's next ad request. The other two callbacks do nothing.
        this.splashActivity.loadAdRequest();
    }
}
