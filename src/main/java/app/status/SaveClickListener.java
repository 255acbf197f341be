/*
 * Copies one status from the shared StatusLists.statuses list into a fixed folder under external
 * storage using the fragment's copyFiles. It then shows a success toast and closes the options
 * sheet. An exception from the copy or the toast is caught and printed, so the toast appears only
 * when the copy returns normally.
 */
package app.status;

import android.os.Environment;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.util.ToastHelper;

import statussaver.ui.StatusLists;

public final class SaveClickListener implements View.OnClickListener {
    public final StatusFragment owner;
    public final int position;
    public final BottomSheetDialog sheet;

    @Override
    public final void onClick(View view) {
        StatusFragment fragment = this.owner;
        int pos = this.position;
        BottomSheetDialog bottomSheetDialog = this.sheet;

        try {
            // Built from the external storage root on each click, so the folder follows the
            // device's current storage directory.
            String path = Environment.getExternalStorageDirectory() + "/Snack Video Status/WhatsApp Statuses";
            fragment.copyFiles(StatusLists.statuses.get(pos), path);
            ToastHelper.makeToast(fragment.getActivity(), "Save Sucessfully").show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // This line sits outside the try, so the sheet closes whether or not the save succeeded.
        bottomSheetDialog.dismiss();
    }

    public SaveClickListener(StatusFragment owner, int position, BottomSheetDialog sheet) {
        super();
        this.owner = owner;
        this.position = position;
        this.sheet = sheet;
    }
}
