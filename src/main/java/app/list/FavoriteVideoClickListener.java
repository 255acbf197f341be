/*
 * Toggles the favorite state of a VideoAdapter item. Unlike the other favorite listeners, removing
 * a favorite also removes the item from the adapter's list and refreshes it, so the row
 * disappears. Adding a favorite only writes to the store, fills the icon and shows a toast,
 * without a refresh.
 */
package app.list;

import android.view.View;

import com.veldavia.world.snackvideos.R;

public final class FavoriteVideoClickListener implements android.view.View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;
    public final VideoAdapter.VideoViewHolder holder;

    @Override
    public final void onClick(View view) {
        VideoAdapter adapter = this.adapter; // Use the stored adapter instance
        int position = this.position; // Use the stored position
        VideoAdapter.VideoViewHolder holder = this.holder; // Use the stored holder

        // VideoItem exposes its fields directly, so the id and the other values are read as fields
        // here rather than through getters.
        if (adapter.favorites.isFavorite(String.valueOf(adapter.items.get(position).videoId))) {
            adapter.favorites.removeFavorite(String.valueOf(adapter.items.get(position).videoId));
            holder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
            // The store entry is removed first, while the index still points at this item;
            // removing the item from the list then shifts every later item down by one, and the
            // full refresh rebinds them so their captured positions stay correct.
            adapter.items.remove(position);
            adapter.notifyDataSetChanged();
            app.util.ToastHelper.makeToast(adapter.context, "Video Removed in Favorites").show();
        } else {
            // The fields go in the same order as for the other favorite listeners: id, URL,
            // thumbnail, views, downloads, liked and title.
            adapter.favorites.addFavorite(String.valueOf(adapter.items.get(position).videoId), adapter.items.get(position).videoUrl, adapter.items.get(position).thumbUrl, adapter.items.get(position).view, adapter.items.get(position).download, adapter.items.get(position).liked, adapter.items.get(position).videoTitle);
            holder.likeButton.setImageResource(R.drawable.ic_icon_like);
            app.util.ToastHelper.makeToast(adapter.context, "Video Added in Favorites").show();
        }
    }

    public FavoriteVideoClickListener(VideoAdapter adapter, int position, VideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
