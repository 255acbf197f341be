/*
 * Shares one status from the StatusFragment list through the system chooser. It takes the path at
 * the stored position in StatusLists.statuses and types the intent from the file name. It adds the
 * app name as the subject and a store link as the text, and converts the file into a FileProvider
 * content URI. It grants read and write access on that URI to each app that can handle the intent,
 * attaches the URI as the stream, starts the chooser and closes the sheet.
 */
package app.status;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.veldavia.world.snackvideos.R;

import java.io.File;
import java.util.List;

import statussaver.ui.StatusLists;

public final class ShareClickListener implements View.OnClickListener {
    public final StatusFragment owner;
    public final int position;
    public final BottomSheetDialog sheet;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.owner;
        int index = this.position;
        BottomSheetDialog bottomSheetDialog = this.sheet;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The list is read at click time, so it must still hold the stored index, or get throws
        // IndexOutOfBoundsException before anything is shared.
        File fileImage = new File(StatusLists.statuses.get(index));
        shareIntent.setType(fileImage.getName().endsWith(".mp4") ? "video/*" : "image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, fragment.getResources().getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName());
        // The authority passed is the package name, so a provider with that authority must cover
        // the file's directory. Otherwise getUriForFile throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(fragment.getActivity(), fragment.getActivity().getPackageName(), fileImage);
        // The query runs after setType, so the permission grants below go only to apps that accept
        // that MIME type.
        List<ResolveInfo> resInfoList = fragment.getActivity().getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            fragment.getActivity().grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // The chooser is shown each time instead of sending straight to a remembered default app.
        fragment.startActivity(Intent.createChooser(shareIntent, "Share Picture Using..."));
        bottomSheetDialog.dismiss();
    }

    public ShareClickListener(final StatusFragment owner, final int position, final BottomSheetDialog sheet) {
        super();
        this.owner = owner;
        this.position = position;
        this.sheet = sheet;
    }
}
