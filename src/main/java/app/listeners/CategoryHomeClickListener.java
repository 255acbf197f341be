/*
 * Opens WPHomeActivity from the category activity, then dismisses the dialog given to the
 * constructor.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.veldavia.world.snackvideos.Activity.CategoryActivity;
import com.veldavia.world.snackvideos.statussaver.WPHomeActivity;

public final class CategoryHomeClickListener implements View.OnClickListener {
  public final CategoryActivity activity;
  /**
   * The dialog to close once the new screen has been requested. The caller supplies it, and it is
   * never null-checked here.
   */
  public final Dialog dialog;


  public final void onClick(View v) {
    Activity host = this.activity;
    Dialog dialog2 = this.dialog;
    host.startActivity(new Intent(host, WPHomeActivity.class));
    // The dialog is dismissed only after startActivity has returned.
    dialog2.dismiss();
  }


  public CategoryHomeClickListener(CategoryActivity categoryActivity, Dialog dialog) {
    this.activity = categoryActivity;
    this.dialog = dialog;
  }
}
