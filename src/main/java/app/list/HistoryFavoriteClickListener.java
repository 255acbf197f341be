/*
 * Toggles the favorite state of the HomeAdapter video at the stored position in the adapter's
 * favoriteStore. It swaps the heart icon, shows a toast, and then rebinds the whole adapter after
 * either branch. Only the store and the icon change; the item stays in the videos list.
 */
package app.list;

import android.view.View;

import com.veldavia.world.snackvideos.R;

public final class HistoryFavoriteClickListener implements android.view.View.OnClickListener {
    public final HomeAdapter adapter;
    public final int position;
    public final HomeAdapter.HomeViewHolder holder;

    @Override
    public final void onClick(View view) {
        HomeAdapter adapter = this.adapter; // Use the stored adapter instance
        int position = this.position; // Use the stored position
        HomeAdapter.HomeViewHolder holder = this.holder; // Use the stored holder

        // The id is turned into a string the same way for the check, the removal and the add, so
        // all three refer to the same store entry.
        if (adapter.favoriteStore.isFavorite(String.valueOf(adapter.videos.get(position).getVideoId()))) {
            adapter.favoriteStore.removeFavorite(String.valueOf(adapter.videos.get(position).getVideoId()));
            holder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
            app.util.ToastHelper.makeToast(adapter.context, "Video Removed in Favorites").show();
        } else {
            // The arguments go in the order id, URL, thumbnail, views, downloads, liked and title,
            // as in the other favorite listeners.
            adapter.favoriteStore.addFavorite(String.valueOf(adapter.videos.get(position).getVideoId()), adapter.videos.get(position).getVideoUrl(), adapter.videos.get(position).getThumbUrl(), adapter.videos.get(position).getView(), adapter.videos.get(position).getDownload(), adapter.videos.get(position).getLiked(), adapter.videos.get(position).getVideoTitle());
            holder.likeButton.setImageResource(R.drawable.ic_icon_like);
            app.util.ToastHelper.makeToast(adapter.context, "Video Added in Favorites").show();
        }
        // The full refresh rebinds every row, so other rows showing the same video id can pick up
        // the new state if HomeAdapter's bind reads the icon from the store.
        adapter.notifyDataSetChanged();
    }

    public HistoryFavoriteClickListener(HomeAdapter adapter, int position, HomeAdapter.HomeViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
