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

import video.response.VideoListResponse;

/**
 * Rows bind to VideoListResponse items. The raw Adapter type means the holder must be cast, which
 * holds because onCreateViewHolder only ever returns VideoViewHolder.
 */
public class VideoAdapter2 extends RecyclerView.Adapter {

    public List<VideoListResponse.VideoItem> videos;
    public Context context;
    public VideoClickListener listener;
    public FavoriteStore favoriteStore;

    public VideoAdapter2(Context context, List<VideoListResponse.VideoItem> videos, VideoClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.videos = videos;
        this.favoriteStore = new FavoriteStore(context);
    }

    public interface VideoClickListener {
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return videos != null ? videos.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

        // Set like icon based on whether item is favorited
        String videoId = String.valueOf(videos.get(position).getVideoId());
        // The icon is set in both branches on every bind, so a reused holder never keeps the
        // previous row's like state.
        if (favoriteStore.isFavorite(videoId)) {
            videoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like);  // Liked icon
        } else {
            videoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike);  // Unliked icon
        }

        // Enable marquee for title text
        videoViewHolder.titleText.setHorizontallyScrolling(true);
        // A marquee only scrolls while the TextView is selected; horizontal scrolling keeps long
        // titles on one line.
        videoViewHolder.titleText.setSelected(true);
        videoViewHolder.titleText.requestLayout();

        // Set video title
        videoViewHolder.titleText.setText(videos.get(position).getVideoTitle());

        // Handle like icon click (Add to favorites or remove from favorites)
        videoViewHolder.likeButton.setOnClickListener(view -> {
            VideoListResponse.VideoItem videoItem = videos.get(position);
            String itemId = String.valueOf(videoItem.getVideoId());
            // A holder with no adapter position, such as one being removed or awaiting layout,
            // ignores the tap.
            if (videoViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                if (favoriteStore.isFavorite(itemId)) {
                    favoriteStore.removeFavorite(itemId);
                    videoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike);  // Unliked icon
                } else {
                    // Removal goes by id string, but adding passes the whole item to the store.
                    favoriteStore.addFavorite(videoItem);
                    videoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like);  // Liked icon
                }
            }
        });

        // Set view count and download count
        videoViewHolder.viewsText.setText(videos.get(position).getView());
        videoViewHolder.downloadText.setText(videos.get(position).getDownload());

        // Load video thumbnail
        Glide.with(context).load(videos.get(position).getThumbUrl())
                .placeholder(R.drawable.ic_placeholder)  // Placeholder while loading
                .into(videoViewHolder.thumbnail);

        // Video Tap click listener
        videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps go through AdCountClickListener with the listener and position, since
                // VideoClickListener declares no methods of its own.
                new AdCountClickListener(listener, position).onClick(v);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.random_list_item, parent, false);
        return new VideoViewHolder(view);
    }

    // ViewHolder class to hold individual video items
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, likeButton;  // Thumbnail and like button
        public TextView titleText, viewsText, downloadText;  // Video title, view count, and download count

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img_video_thumb);  // Thumbnail image
            likeButton = itemView.findViewById(R.id.img_like);  // Like button
            titleText = itemView.findViewById(R.id.txt_title);  // Video title text
            viewsText = itemView.findViewById(R.id.txt_view_video);  // View count text
            downloadText = itemView.findViewById(R.id.txt_download);  // Download count text
        }
    }
}
