/*
 * Lists VideoListResponse items with a thumbnail, a scrolling title, view and download counts, and
 * a heart icon. The heart's state comes from a FavoriteStore that the adapter builds itself. Each
 * bind attaches a FavoriteToggleClickListener to the heart and an ItemActionClickListener to the
 * row, and both capture the bound position. The toggle listener reads the public items, favorites
 * and context fields directly. A null list is shown as an empty list.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavia.world.snackvideos.R;

import app.util.FavoriteStore;
import video.response.VideoListResponse;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<VideoListResponse.VideoItem> items;
    public FavoriteStore favorites;
    /**
     * Kept private, but handed to a new ItemActionClickListener on every bind, and that listener
     * is what actually calls it.
     */
    private ItemActionListener listener;
    public Context context;

    public interface ItemActionListener {
        void onAction(int position);
    }

    public ItemAdapter(Context context2, List<VideoListResponse.VideoItem> items, ItemActionListener listener) {
        this.listener = listener;
        this.context = context2;
        List<VideoListResponse.VideoItem> list = this.items;
        if (list != null) {
            list.clear();
        }
        this.items = items;
        // The store is built from the given context rather than passed in, so favorite state is
        // looked up by video id and never kept on the item objects.
        this.favorites = new FavoriteStore(context2);
    }

    @Override
    public int getItemCount() {
        List<VideoListResponse.VideoItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        // A null items list counts as zero rows, so the RecyclerView can be attached before any
        // data arrives.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.itemhome_video, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is not recycled, so the heart listener's captured holder and position stay
        // tied to this row.
        holder.setIsRecyclable(false);
        ItemViewHolder videoViewHolder = (ItemViewHolder) holder;

        // The icon is chosen on each bind by looking up the string id in the store, so it reflects
        // whatever the toggle listener last wrote.
        if (this.favorites.isFavorite(String.valueOf(this.items.get(position).getVideoId()))) {
            videoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like);
        } else {
            videoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
        }

        com.bumptech.glide.Glide.with(this.context).load(this.items.get(position).getThumbUrl()).placeholder(R.drawable.ic_placeholder).into(videoViewHolder.thumb);
        videoViewHolder.titleView.setText(this.items.get(position).getVideoTitle());
        // Selecting the title is what lets a TextView scroll when its layout sets it to marquee.
        videoViewHolder.titleView.setSelected(true);
        videoViewHolder.viewsView.setText(this.items.get(position).getView());
        videoViewHolder.downloadView.setText(this.items.get(position).getDownload());

        // The holder is passed along so the listener can change this row's icon at once, before
        // the rebind.
        videoViewHolder.likeButton.setOnClickListener(new FavoriteToggleClickListener(this, position, videoViewHolder));

        ItemActionListener action = this.listener;
        videoViewHolder.itemView.setOnClickListener(new ItemActionClickListener(action, position));
    }

    /**
     * Looks up each child view once, when the row layout is inflated, and reuses it on every bind.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private, so FavoriteToggleClickListener in the same package can set its image.
         */
        ImageView likeButton;
        public ImageView thumb;
        public TextView titleView;
        public TextView viewsView;
        public TextView downloadView;

        public ItemViewHolder(View view) {
            super(view);
            this.thumb = view.findViewById(R.id.img_video_thumb);
            this.titleView = view.findViewById(R.id.txt_title);
            this.viewsView = view.findViewById(R.id.txt_view_video);
            this.downloadView = view.findViewById(R.id.txt_download);
            this.likeButton = view.findViewById(R.id.img_like);
        }
    }
}
