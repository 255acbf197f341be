/*
 * Builds and shows the settings dialog from the category screen. Each of its five rows gets its
 * own click listener, and each listener receives the activity and this dialog, so a row can act
 * and then close the dialog; RateAppListener, for example, dismisses it. A fresh dialog is built
 * on every click.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.R;

public final class CategorySettingsClickListener implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategorySettingsClickListener(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(this.activity);
        // Colour 0 gives a transparent window background, so only the inflated layout's own shape
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_setting);
        // Being cancelable lets the back key close the dialog without choosing a row.
        dialog.setCancelable(true);
        RelativeLayout statusRow = (RelativeLayout) dialog.findViewById(R.id.rel_wpstatus);
        RelativeLayout suggestRow = (RelativeLayout) dialog.findViewById(R.id.rel_suggest);
        RelativeLayout rateRow = (RelativeLayout) dialog.findViewById(R.id.rel_rate);
        RelativeLayout moreRow = (RelativeLayout) dialog.findViewById(R.id.rel_more);
        RelativeLayout policyRow = (RelativeLayout) dialog.findViewById(R.id.rel_policy);
        // The row ids are looked up on the dialog rather than the activity, because setContentView
        // above put them there.
        statusRow.setOnClickListener(new CategoryHomeClickListener(this.activity, dialog));
        suggestRow.setOnClickListener(new CategoryEmailShareClickListener(this.activity, dialog));
        rateRow.setOnClickListener(new RateAppListener(this.activity, dialog));
        moreRow.setOnClickListener(new DeveloperPageClick(this.activity, dialog));
        policyRow.setOnClickListener(new PrivacyLinkClickListener(this.activity, dialog));
        dialog.show();
    }
}
