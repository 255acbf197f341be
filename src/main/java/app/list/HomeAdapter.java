/*
 * Binds VideoTagItems to grid cells. Each bind loads the thumbnail with Glide, fills the title and
 * counts, sets the like icon from FavoriteStore, and attaches two listeners. The like listener
 * toggles the favorite and its icon. The item listener forwards the bound position to
 * HomeItemClickListener. The FavoriteStore built in the constructor is shared by every row.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FavoriteStore;

import com.bumptech.glide.Glide;
import com.veldavia.world.snackvideos.R;

import java.util.List;

import video.response.VideoTagResponse;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Requires a non-null list, because getItemCount calls size() on it directly.
     */
    public List<VideoTagResponse.VideoTagItem> videos;
    public Context context;
    public HomeItemClickListener listener;
    public FavoriteStore favoriteStore;



    public HomeAdapter(FragmentActivity context, List<VideoTagResponse.VideoTagItem> videos,
                       HomeItemClickListener listener) {
        this.context = context;
        this.videos = videos;

        // One store for the whole adapter, so a toggle in one row is seen by isFavorite checks in
        // later binds.
        this.favoriteStore = new FavoriteStore(context);
        this.listener = listener;
    }

    public interface HomeItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The holder is kept out of the recycled pool, so the position captured by its lambdas
        // stays the one it was bound with.
        holder.setIsRecyclable(false);
        // The cast holds because onCreateViewHolder returns only HomeViewHolder.
        HomeViewHolder homeViewHolder = ((HomeViewHolder) holder);

        Glide.with(context).load(videos.get(position).getThumbUrl())
                .placeholder(R.drawable.ic_placeholder)
                .into(homeViewHolder.thumbnail);

        homeViewHolder.titleText.setText(videos.get(position).getVideoTitle());
        // Selecting the title is what lets a TextView marquee run, if the layout enables one.
        homeViewHolder.titleText.setSelected(true);
        homeViewHolder.viewsText.setText(videos.get(position).getView());
        homeViewHolder.downloadText.setText(videos.get(position).getDownload());
        homeViewHolder.likeButton.setOnClickListener(v -> {
            VideoTagResponse.VideoTagItem videoItem = videos.get(position);
            // Ids are stored as Strings. addFavorite takes the whole item, while isFavorite and
            // removeFavorite take the id.
            String itemId = String.valueOf(videoItem.getVideoId());

            // A holder that is detached or waiting on an adapter update reports NO_POSITION, and
            // the tap is then ignored.
            if (homeViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) { // Ensure valid adapter position

                // The store is checked again on each tap rather than cached. With id 42 absent,
                // the first tap adds it and shows the liked icon, and the second tap removes it
                // and shows the unliked icon.
                if (favoriteStore.isFavorite(itemId)) {
                    // If already in favorites, remove it
                    favoriteStore.removeFavorite(itemId);
                    homeViewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike); // Change to unliked state
                } else {
                    // If not in favorites, add it
                    favoriteStore.addFavorite(videoItem);
                    homeViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like); // Change to liked state
                }

            }
        });


// Check if video is already in favorites
        String videoId = String.valueOf(videos.get(position).getVideoId());
        // Runs on every bind, so the icon matches the store even after changes made from other
        // screens.
        if (favoriteStore.isFavorite(videoId)) {
            homeViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like); // Change to liked state
        } else {
            homeViewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike); // Default to unliked
        }

        // Video Tap click listener
        homeViewHolder.itemView.setOnClickListener(view -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so the adapter shows as many cells as the response contained.
        return videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, and every row is inflated from itemhome_video.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemhome_video, parent, false);
        return new HomeViewHolder(view);
    }

    public static class HomeViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, likeButton;
        public TextView  titleText, viewsText, downloadText;

        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img_video_thumb);
            titleText = itemView.findViewById(R.id.txt_title);
            viewsText = itemView.findViewById(R.id.txt_view_video);
            downloadText = itemView.findViewById(R.id.txt_download);
            likeButton = itemView.findViewById(R.id.img_like);
        }
    }
}
