/*
 * Binds VideoSearchItems to result rows. Each bind loads the thumbnail with Glide, sets the like
 * icon from a FavoriteStore shared across rows, fills the title and counts, and wires a like
 * toggle and an item tap. The tap is wrapped in a SearchItemActionClickListener built from the
 * listener and the bound position. A null list is treated as empty.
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
import androidx.recyclerview.widget.RecyclerView;

import app.util.FavoriteStore;

import com.bumptech.glide.Glide;
import com.veldavia.world.snackvideos.R;

import java.util.List;

import video.response.VideoSearchResponse;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0 and onBindViewHolder is never called.
     */
    public List<VideoSearchResponse.VideoSearchItem> videos;
    public Context context;
    public FavoriteStore favoriteStore;
    public SearchItemClickListener listener;

    public SearchAdapter(Context context, List<VideoSearchResponse.VideoSearchItem> videos,
                         SearchItemClickListener listener) {
        this.context = context;
        this.videos = videos;
        // Built once per adapter, so favorites toggled in one row are visible to isFavorite in
        // every later bind.
        this.favoriteStore = new FavoriteStore(context);
        this.listener = listener;

    }


    /**
     * Receives only the adapter position. Mapping it to a video is left to the implementer.
     */
    public interface SearchItemClickListener {

        void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holders are never recycled, so each one keeps the position captured by the lambdas and
        // the anonymous listener below.
        holder.setIsRecyclable(false);
        // The cast is valid because onCreateViewHolder creates only SearchViewHolder.
        SearchViewHolder searchViewHolder = ((SearchViewHolder) holder);

        Glide.with(context).load(videos.get(position).getThumbUrl())
                .placeholder(R.drawable.ic_placeholder)
                .into(searchViewHolder.thumbnail);

        // Check if video is already in favorites
        String videoId = String.valueOf(videos.get(position).getVideoId());
        // The icon is set from the store before the click listener is attached, so it reflects
        // saved state as soon as the row is shown.
        if (favoriteStore.isFavorite(videoId)) {
            searchViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like); // Change to liked state
        } else {
            searchViewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike); // Default to unliked
        }

        // Unlike HomeAdapter, the title is not set to selected, so no marquee is started here.
        searchViewHolder.titleText.setText(videos.get(position).getVideoTitle());

        searchViewHolder.viewsText.setText(videos.get(position).getView());
        searchViewHolder.downloadText.setText(videos.get(position).getDownload());

        searchViewHolder.likeButton.setOnClickListener(v -> {
            VideoSearchResponse.VideoSearchItem videoItem = videos.get(position);
            // The id goes through String.valueOf because FavoriteStore looks favorites up by
            // String.
            String itemId = String.valueOf(videoItem.getVideoId());

            // Taps on a holder with no adapter position, such as during removal, change nothing.
            if (searchViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) { // Ensure valid adapter position

                // The current state is read from the store on each tap. An id already stored is
                // removed and shows unlike, and any other id is added with the full item.
                if (favoriteStore.isFavorite(itemId)) {
                    // If already in favorites, remove it
                    favoriteStore.removeFavorite(itemId);
                    searchViewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike); // Change to unliked state
                } else {
                    // If not in favorites, add it
                    favoriteStore.addFavorite(videoItem);
                    searchViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like); // Change to liked state
                }

            }
        });


        // Video Tap click listener


        searchViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike HomeAdapter, item taps go through SearchItemActionClickListener rather than
                // calling listener.onItemClick directly.
                new SearchItemActionClickListener(listener, position).onClick(v);


            }
        });
    }

    @Override
    public int getItemCount() {
        // The null guard makes an absent result list display as an empty list instead of throwing.
        return videos != null ? videos.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, inflated from search_item_list.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_item_list, parent, false);
        return new SearchViewHolder(view);
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView titleText, viewsText, downloadText;
        public ImageView likeButton;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img_video_thumb);
            titleText = itemView.findViewById(R.id.txt_title);
            viewsText = itemView.findViewById(R.id.txt_view_video);
            downloadText = itemView.findViewById(R.id.txt_download);
            likeButton = itemView.findViewById(R.id.img_like);
        }
    }
}
