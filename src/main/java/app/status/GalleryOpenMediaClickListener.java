package app.status;

import android.content.Intent;
import android.view.View;

import com.veldavia.world.snackvideos.statussaver.ViewImageActivity;
import com.veldavia.world.snackvideos.statussaver.ViewVideoActivity;

public final class GalleryOpenMediaClickListener implements View.OnClickListener {
    public final StatusListFragment owner;
    public final int position;
    public final String path;
    public final g.d.b.b.g.d sheet;

    @Override
    public final void onClick(View view) {
        StatusListFragment fragment = this.owner;
        int pos = this.position;
        String path = this.path;
        f.b.c.q bottomSheetDialog = this.sheet;

        Intent intent;
        // The type is read from statusPaths at pos, but the viewer gets path, so both must name
        // the same file. Matching is case-sensitive, and .gif counts as video.
        if (StatusListFragment.statusPaths.get(pos).endsWith(".mp4")
                || StatusListFragment.statusPaths.get(pos).endsWith(".gif")) {
            intent = new Intent(fragment.e(), ViewVideoActivity.class);
            ViewVideoActivity.videoUrl = path;
        } else {
            intent = new Intent(fragment.e(), ViewImageActivity.class);
            ViewImageActivity.imagePath = path;
            // An image path is set both as a static field and as the "Image" extra.
            intent.putExtra("Image", path);
        }

        fragment.startActivity(intent);
        bottomSheetDialog.dismiss();
    }

    public GalleryOpenMediaClickListener(StatusListFragment owner, int position, String path, g.d.b.b.g.d sheet) {
        super();
        this.owner = owner;
        this.position = position;
        this.path = path;
        this.sheet = sheet;
    }
}
