/*
 * Toggles the favorite state of the SearchAdapter video at the stored position in the adapter's
 * favoriteStore. It swaps the heart icon of the captured holder and shows a toast. No adapter
 * refresh follows, so only this row's icon changes, and the videos list is left as it is.
 */
package app.list;

import android.view.View;

import com.veldavia.world.snackvideos.R;

public final class SearchFavoriteClickListener implements android.view.View.OnClickListener {
    public final SearchAdapter adapter;
    public final int position;
    public final SearchAdapter.SearchViewHolder holder;

    @Override
    public final void onClick(View view) {
        SearchAdapter adapter = this.adapter; // Use the stored adapter instance
        int position = this.position; // Use the stored position
        SearchAdapter.SearchViewHolder holder = this.holder; // Use the stored holder

        // The id is turned into a string the same way for the check, the removal and the add, so
        // all three refer to the same store entry.
        if (adapter.favoriteStore.isFavorite(String.valueOf(adapter.videos.get(position).getVideoId()))) {
            adapter.favoriteStore.removeFavorite(String.valueOf(adapter.videos.get(position).getVideoId()));
            // Without a refresh, any other visible row for the same video keeps its old icon until
            // it is bound again.
            holder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
            app.util.ToastHelper.makeToast(adapter.context, "Video Removed in Favorites").show();
        } else {
            // The arguments go in the order id, URL, thumbnail, views, downloads, liked and title,
            // matching the other favorite listeners.
            adapter.favoriteStore.addFavorite(String.valueOf(adapter.videos.get(position).getVideoId()), adapter.videos.get(position).getVideoUrl(), adapter.videos.get(position).getThumbUrl(), adapter.videos.get(position).getView(), adapter.videos.get(position).getDownload(), adapter.videos.get(position).getLiked(), adapter.videos.get(position).getVideoTitle());
            holder.likeButton.setImageResource(R.drawable.ic_icon_like);
            app.util.ToastHelper.makeToast(adapter.context, "Video Added in Favorites").show();
        }
    }

    public SearchFavoriteClickListener(SearchAdapter adapter, int position, SearchAdapter.SearchViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
