/*
 * On click, the home activity starts an ACTION_VIEW intent for a fixed privacy policy web page,
 * and the system chooses which app handles it.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veldavia.world.snackvideos.Activity.HomeActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public PrivacyPolicyClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View ev) {
        Activity activity = this.activity;
        // Parsing the fixed string yields an http-style Uri, which is normally resolved to a
        // browser.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy-pages.example/p/we-recognize-that-privacy-is-significant.html")));
    }
}
