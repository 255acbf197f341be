package app.listeners;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;

/**
 * Ignores the activity it is given, and a() does nothing.
 */
public class EmptyAdCallback extends g.d.b.a.a.r.a {
    public EmptyAdCallback(CategoryActivity activity)
    {
    }

    @Override
    public void a()
    {
    }

}
