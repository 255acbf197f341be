package app.listeners;

import com.veldavia.world.snackvideos.Activity.HomeActivity;

import g.d.b.a.a.r.a;

public class HomeAdCallbackStub extends a {
    /**
     * The activity is not kept, and the callback below does nothing.
     */
    public HomeAdCallbackStub(HomeActivity activity) {}

    @Override
    public void a() {

    }
}
