/*
 * Array adapter that shows a list of StatusFileEntry items as thumbnails. getView reuses or
 * inflates a status_list_item row and checks the file extension to decide whether the entry is a
 * still image. It hides or shows the play icon to match and loads a centre-cropped Glide image of
 * the entry's path in both cases. remove deletes the entry's file, asks the media scanner to
 * rescan the path when the delete succeeds, and drops the entry from the list that getCount and
 * getItem read.
 */
package app.status.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.veldavia.world.snackvideos.R;

import statussaver.ui.MediaScanListener;
import statussaver.ui.StatusFileEntry;
import statussaver.ui.StatusLists;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaFileAdapter extends ArrayAdapter {
    /**
     * Fetched from the context on the first inflation and replaced on each later one.
     */
    public LayoutInflater inflater;
    public Context context;
    /**
     * The caller's list, stored by reference. getCount, getItem and remove work on it instead of
     * the ArrayAdapter's own storage, which the constructor leaves empty.
     */
    public List<StatusFileEntry> files;

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so the ids of later rows shift whenever an entry is
        // removed.
        return position;
    }

    @Override
    public int getCount() {
        return files.size();
    }
    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Only a missing row is inflated. Both branches below set the play icon's visibility, so a
        // recycled row does not keep the previous item's state.
        if(convertView == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.status_list_item, null);
        }

        final ImageView imageView = convertView.findViewById(R.id.imageviewforsc);
        ImageView imageView2 = convertView.findViewById(R.id.videoPlay);
        try {

            // The extension is cut from the StatusLists.statuses entry at this position, using the
            // dot index found in this adapter's own entry, so both lists must hold the same path
            // there. For "x/a.jpg" the dot is at index 3 and string becomes "jpg".
            String string = StatusLists.statuses.get(position).substring(files.get(position).path.lastIndexOf(".") + 1);

            String p = "." + string;

            // Only the exact spellings listed count as still images. Any other extension,
            // including a missing one, is treated as video and shows the play icon.
            if (p.equals(".png") || p.equals(".PNG") || p.equals(".jpg")
                    || p.equals(".JPG") || p.equals(".jpeg") || p.equals(".JPEG")
                    || p.equals(".gif") || p.equals(".GIF")
                    || p.equals(".bmp") || p.equals(".BMP") || p.equals(".webp") || p.equals(".WEBP")
                    || p.equals(".jfif") || p.equals(".JFIF") || p.equals(".Exif") || p.equals(".TIFF")
                    || p.equals(".tiff") || p.equals(".PPM") || p.equals(".ppm") || p.equals(".pgm") ||
                    p.equals(".PGM") || p.equals(".PBM") || p.equals(".pbm") || p.equals(".pnm")
                    || p.equals(".PNM") || p.equals(".WebP") || p.equals(".HEIF") ||
                    p.equals(".heif") || p.equals(".BAT") || p.equals(".bat") || p.equals(".BPG") || p.equals(".bpg")) {
                imageView2.setVisibility(View.GONE);
                // Glide loads the file path itself, so images and videos both get their thumbnail
                // from the file on disk.
                RequestBuilder<Drawable> request = Glide.with(context).load(files.get(position).path)
                        .placeholder(R.drawable.ic_placeholder);
                request.thumbnail(0.1f);
                request.centerCrop()
                        .error(R.drawable.ic_placeholder)
                        .into(imageView);
                convertView.setTag(imageView);
            } else {
                imageView2.setVisibility(View.VISIBLE);
                RequestBuilder<Drawable> request = Glide.with(context).load(files.get(position).path)
                        .placeholder(R.drawable.ic_placeholder);
                request.thumbnail(0.1f);
                request.centerCrop()
                        .error(R.drawable.ic_placeholder)
                        .into(imageView);
                convertView.setTag(imageView);
            }

        } catch (Exception ignored) { }
        // An exception anywhere in the try, such as an index outside StatusLists.statuses, is
        // swallowed, and the row is returned as it was inflated or recycled.
        return convertView;
    }
    @Override
    public void remove(Object obj) {
        StatusFileEntry entry = (StatusFileEntry)obj;
        String path = entry.path;
        Context context = this.context;
        ArrayList<String> statuses = StatusLists.statuses;
        File file = new File(path);
        // Deletes the file and lets the media scanner drop it from the gallery.
        if (file.exists() && file.delete()) {
            // Passing null MIME types lets the scanner infer the type from the file. Completion is
            // reported to the shared MediaScanListener instance.
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, MediaScanListener.INSTANCE);
        }
        // The entry leaves the list even when the file was already missing or the delete failed,
        // so the row disappears either way.
        files.remove(entry);
    }

    /**
     * id goes to ArrayAdapter as its layout resource, but getView inflates status_list_item itself
     * instead of using it.
     */
    public MediaFileAdapter(Context context, int id, List<StatusFileEntry> aFiles) {
        super(context, id);
        this.context = context;
        SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
        this.files = aFiles;
    }
}
