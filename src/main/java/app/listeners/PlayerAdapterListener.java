package app.listeners;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;

/**
 * The callback a() is handled with no action, and the constructor keeps no reference to the
 * activity.
 */
public class PlayerAdapterListener extends g.d.b.a.a.r.a {
    @Override
    public void a() {
    }

    public PlayerAdapterListener(PlayerActivity playerActivity) {
        super();
    }
}
