/*
 * Lists VideoItem objects, reading their fields directly, with a thumbnail, title, view and
 * download counts, and a heart icon set from a FavoriteStore. Each bind attaches a
 * FavoriteVideoClickListener to the heart, which can remove the item from items, and a
 * VideoItemClickListener to the row. Both listeners capture the bound position. A null items list
 * is shown as an empty list.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavia.world.snackvideos.R;

import app.util.FavoriteStore;
import video.response.VideoItem;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter {
    public FavoriteStore favorites;
    private VideoItemActionListener listener;
    public Context context;
    /**
     * Shared with FavoriteVideoClickListener, which removes entries from it in place, so the count
     * reported below follows those removals.
     */
    public ArrayList<VideoItem> items;

    public VideoAdapter(Context context2, ArrayList<VideoItem> items2, FavoriteStore favStore, VideoItemActionListener listener2) {
        this.favorites = favStore;
        this.context = context2;
        this.listener = listener2;
        this.favorites = new FavoriteStore(this.context);
        this.items = items2;
    }

    @Override
    public int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        }
        // A null list counts as zero rows.
        return 0;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        // The holder is not recycled, so the captured position and holder in the listeners below
        // stay with this row.
        holder.setIsRecyclable(false);

        if (favorites.isFavorite(items.get(position).videoId)) {
            videoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like);
        } else {
            videoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
            favorites.removeFavorite(items.get(position).videoId);
        }

        videoViewHolder.titleView.setText(items.get(position).videoTitle);
        // The listener gets this adapter and holder so that it can edit items, refresh the list
        // and change this row's icon.
        videoViewHolder.likeButton.setOnClickListener(new FavoriteVideoClickListener(this, position, videoViewHolder));
        videoViewHolder.viewsView.setText(items.get(position).view);
        videoViewHolder.downloadView.setText(items.get(position).download);

        // Glide shows the placeholder drawable until the thumbnail loads.
        com.bumptech.glide.Glide.with(context)
                .load(items.get(position).thumbUrl)
                .placeholder(R.drawable.ic_placeholder)
                .into(videoViewHolder.thumb);
        VideoItemActionListener videoItemActionListener = this.listener;
        // Every bind builds new listeners, so after a removal and refresh each row's click reports
        // its current position.
        videoViewHolder.itemView.setOnClickListener(new VideoItemClickListener(videoItemActionListener, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context2 = parent.getContext();
        View inflate = LayoutInflater.from(context2).inflate(R.layout.itemhome_video, parent, false);
        return new VideoViewHolder(inflate);
    }

    /**
     * Looks up each child view once, when the row layout is inflated, and reuses it on every bind.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private, so FavoriteVideoClickListener in the same package can set its image.
         */
        ImageView likeButton;
        public ImageView thumb;
        public TextView titleView;
        public TextView viewsView;
        public TextView downloadView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.img_video_thumb);
            likeButton = itemView.findViewById(R.id.img_like);
            titleView = itemView.findViewById(R.id.txt_title);
            viewsView = itemView.findViewById(R.id.txt_view_video);
            downloadView = itemView.findViewById(R.id.txt_download);
        }
    }

    /**
     * Receives the adapter position of the tapped row; the receiver looks the item up itself.
     */
    public interface VideoItemActionListener {
        void onItemClick(int position);
    }
}
