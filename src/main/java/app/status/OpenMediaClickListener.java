/*
 * Opens one status from the StatusFragment list in a viewer and closes the options sheet. The path
 * comes from the shared StatusLists.statuses list. An extension found in the fixed list of image
 * suffixes selects the image viewer. Any other extension selects the video viewer. In the image
 * branch the viewer starts only if the fragment's entry at the same position has a path listed in
 * StatusLists.downloads.
 */
package app.status;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.veldavia.world.snackvideos.statussaver.ViewImageActivity;
import com.veldavia.world.snackvideos.statussaver.ViewVideoActivity;

import statussaver.ui.StatusLists;

public final class OpenMediaClickListener implements View.OnClickListener {
    public final StatusFragment owner;
    public final int position;
    public final BottomSheetDialog sheet;

    @Override
    public final void onClick(View view) {
        StatusFragment fragment = this.owner;
        int pos = this.position;
        BottomSheetDialog bottomSheetDialog = this.sheet;

        int i;
        Intent intent;
        String imagePath = StatusLists.statuses.get(pos);
        // lastIndexOf finds the final dot. For "a/b.JPG" the value becomes ".JPG". For a path with
        // no dot the index is -1, substring(0) returns the whole path, and the image test fails.
        String string = "."
                + imagePath.substring(imagePath.lastIndexOf(".") + 1);
        // The match is exact and case-sensitive. Only the spellings listed count as images, so a
        // form such as ".Jpg" goes to the video branch.
        if (string.equals(".png") || string.equals(".PNG") || string.equals(".jpg")
                || string.equals(".JPG") || string.equals(".jpeg") || string.equals(".JPEG")
                || string.equals(".gif") || string.equals(".GIF")
                || string.equals(".bmp") || string.equals(".BMP") || string.equals(".webp") || string.equals(".WEBP")
                || string.equals(".jfif") || string.equals(".JFIF") || string.equals(".Exif") || string.equals(".TIFF")
                || string.equals(".tiff") || string.equals(".PPM") || string.equals(".ppm") || string.equals(".pgm") ||
                string.equals(".PGM") || string.equals(".PBM") || string.equals(".pbm") || string.equals(".pnm")
                || string.equals(".PNM") || string.equals(".WebP") || string.equals(".HEIF") ||
                string.equals(".heif") || string.equals(".BAT") || string.equals(".bat") || string.equals(".BPG") || string.equals(".bpg")) {
            intent = new Intent(fragment.getActivity(), ViewImageActivity.class);
            i = 0;
            // Every downloads entry equal to the selected entry's path starts the viewer and
            // dismisses the sheet. If no entry matches, nothing opens and the sheet stays open.
            while (i < StatusLists.downloads.size()) {
                if (StatusLists.downloads.get(i).equals(fragment.statuses.get(pos).path)) {
                    ViewImageActivity.imagePath = imagePath;
                    intent.putExtra("Image", imagePath);
                    fragment.startActivity(intent);
                    bottomSheetDialog.dismiss();
                }
                i++;
            }
        } else {
            intent = new Intent(fragment.getActivity(), ViewVideoActivity.class);
            // The video viewer receives the path only through this static field, which is set
            // before the activity is started.
            ViewVideoActivity.videoUrl = imagePath;
            fragment.startActivity(intent);
            bottomSheetDialog.dismiss();
        }
    }

    public OpenMediaClickListener(StatusFragment owner, int position, BottomSheetDialog sheet) {
        super();
        this.owner = owner;
        this.position = position;
        this.sheet = sheet;
    }
}
