/*
 * Base adapter that shows a list of status file paths as thumbnails. Its activity and path list
 * are static and replaced by each construction, so every instance reads the values passed to the
 * latest constructor call. getView reuses or inflates a status_list_item row and picks an image
 * source per path: a frame extracted by ThumbnailUtils for .mp4, the path itself for .gif, and a
 * BitmapFactory-decoded bitmap for anything else. Videos and gifs also show the play icon.
 */
package app.status.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.veldavia.world.snackvideos.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class StatusAdapter extends BaseAdapter {
    @SuppressLint("StaticFieldLeak")
    public static Activity mActivity;
    /**
     * The constructor stores the caller's list itself, not a copy, so changes the caller makes to
     * that list appear here once the adapter is refreshed.
     */
    public static ArrayList<String> mFileList = new ArrayList();
    public ImageView imageview;
    public ImageView thumb_play;

    @Override
    public Object getItem(int i) { return Integer.valueOf(i); }

    @Override
    public long getItemId(int i) { return i; }

    public StatusAdapter(Activity activity, ArrayList<String> arrayList) {
        mActivity = activity;
        mFileList = arrayList;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    @Override
    public int getCount() { return mFileList.size(); }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view == null)
            view = LayoutInflater.from(mActivity).inflate(R.layout.status_list_item, viewGroup, false);
        // These fields are overwritten on every call, so they always point at the views of the row
        // built most recently.
        imageview = view.findViewById(R.id.imageviewforsc);
        thumb_play = view.findViewById(R.id.videoPlay);
        // The suffix test is case-sensitive. For example, "a.MP4" falls to the else branch and is
        // decoded as a still image.
        if(mFileList.get(i).endsWith(".mp4") || mFileList.get(i).endsWith(".gif")) {
            thumb_play.setVisibility(View.VISIBLE);
            // createVideoThumbnail returns null when no frame can be read from the file.
            // A gif is loaded from its own file.
            RequestBuilder<Drawable> request = Glide.with(mActivity).load(mFileList.get(i).endsWith(".gif") ? mFileList.get(i) : ThumbnailUtils.createVideoThumbnail(mFileList.get(i), MediaStore.Images.Thumbnails.MINI_KIND)).placeholder(R.drawable.ic_placeholder);
            request.thumbnail(0.1f);
            request.centerCrop().error(R.drawable.ic_placeholder).into(imageview);
        } else {
            thumb_play.setVisibility(View.GONE);
            // The whole file is decoded into a full-size bitmap inside getView before Glide
            // receives it. decodeFile returns null for a file it cannot read as an image.
            RequestBuilder<Drawable> request = Glide.with(mActivity).load(BitmapFactory.decodeFile(mFileList.get(i))).placeholder(R.drawable.ic_placeholder);
            request.thumbnail(0.1f);
            request.centerCrop().error(R.drawable.ic_placeholder).into(imageview);
        }
        return view;
    }
}
