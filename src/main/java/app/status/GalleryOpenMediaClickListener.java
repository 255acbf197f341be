/*
 * Opens one saved status from the gallery list in a full-screen viewer and closes the options
 * sheet. A path ending in .mp4 or .gif goes to the video viewer, and any other path goes to the
 * image viewer. The path reaches the viewer through a static field on the target activity, and the
 * image viewer also receives it as an "Image" extra.
 */
package app.status;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.veldavia.world.snackvideos.statussaver.ViewImageActivity;
import com.veldavia.world.snackvideos.statussaver.ViewVideoActivity;

public final class GalleryOpenMediaClickListener implements View.OnClickListener {
    public final StatusListFragment owner;
    public final int position;
    public final String path;
    public final BottomSheetDialog sheet;

    @Override
    public final void onClick(View view) {
        StatusListFragment fragment = this.owner;
        int pos = this.position;
        String path = this.path;
        BottomSheetDialog bottomSheetDialog = this.sheet;

        Intent intent;
        // The type is read from StatusListFragment's static list at the position, while the viewer
        // is given the stored path field, so both must name the same item. endsWith is
        // case-sensitive, so "clip.MP4" opens the image viewer.
        if (StatusListFragment.statusPaths.get(pos).endsWith(".mp4")
                || StatusListFragment.statusPaths.get(pos).endsWith(".gif")) {
            intent = new Intent(fragment.getActivity(), ViewVideoActivity.class);
            // Set before startActivity so the field already holds the path when the viewer is
            // launched.
            ViewVideoActivity.videoUrl = path;
        } else {
            intent = new Intent(fragment.getActivity(), ViewImageActivity.class);
            ViewImageActivity.imagePath = path;
            intent.putExtra("Image", path);
        }

        fragment.startActivity(intent);
        bottomSheetDialog.dismiss();
    }

    public GalleryOpenMediaClickListener(StatusListFragment owner, int position, String path, BottomSheetDialog sheet) {
        super();
        this.owner = owner;
        this.position = position;
        this.path = path;
        this.sheet = sheet;
    }
}
