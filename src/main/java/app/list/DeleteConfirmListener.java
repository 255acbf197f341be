/*
 * Deletes one downloaded video once the user confirms. It finds the tbl_download_video row whose
 * videoid matches the item at the stored position and deletes that row by its id. It then removes
 * the item from the adapter's list, refreshes the list, shows a toast and closes the dialog.
 */
package app.list;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

public final class DeleteConfirmListener implements android.view.View.OnClickListener {
    public final DownloadAdapter adapter;
    public final int position;
    public final android.app.Dialog dialog;

    @Override
    public final void onClick(View view) {
        DownloadAdapter adapter = this.adapter; // Use the stored adapter instance
        int position = this.position; // Use the stored position

        // The adapter's favorites store is used here as the SQLiteOpenHelper whose database holds
        // the download table.
        SQLiteOpenHelper sQLHelper = adapter.favorites;
        String videoId = String.valueOf(adapter.items.get(position).videoId);
        SQLiteDatabase db = sQLHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + "tbl_download_video" + " WHERE videoid = ?", new String[]{videoId});
        cursor.moveToNext();
        // moveToFirst puts the cursor back on the first row after the moveToNext call above; when
        // no row matches the videoid, the string "0" is used as the id for the delete.
        String id = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("id")) : "0";
        cursor.close();
        db.execSQL("DELETE FROM tbl_download_video WHERE id=?", new Object[]{id});
        db.close();
        // The in-memory list changes only after the SQL statements have returned, so a thrown
        // database error leaves the list as it was.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyDataSetChanged();
        app.util.ToastHelper.makeToast(adapter.context, "Video Deleted").show();
        dialog.dismiss();
    }

    public DeleteConfirmListener(DownloadAdapter adapter, int position, android.app.Dialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }
}
