/*
 * Launches the messaging app whose package name is written in the code, using the launch intent
 * from the package manager. Any exception from the lookup or launch, for example when the app is
 * not installed, is caught and printed, and nothing else happens.
 */
package app.status;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class OpenWhatsAppListener implements View.OnClickListener {
    public final StatusFragment owner;

    @Override
    public final void onClick(View view) {
        Context context = owner.getActivity();

        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
            context.startActivity(launchIntent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public OpenWhatsAppListener(StatusFragment fragment) {
        owner = fragment;
    }
}
