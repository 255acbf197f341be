/*
 * Toggles whether the ItemAdapter video at the stored position is a favorite. If the store already
 * holds its id, the entry is removed and the heart icon is cleared; otherwise all the item's
 * fields are saved and the icon is filled. A toast reports the change, and the whole adapter is
 * then rebound.
 */
package app.list;

import android.view.View;

import com.veldavia.world.snackvideos.R;

public final class FavoriteToggleClickListener implements android.view.View.OnClickListener {
    public final ItemAdapter adapter;
    public final int position;
    public final ItemAdapter.ItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        ItemAdapter adapter = this.adapter; // Use the stored adapter instance
        int position = this.position; // Use the stored position
        ItemAdapter.ItemViewHolder holder = this.holder; // Use the stored holder

        // Ids are stored as strings, so this check must use the same String.valueOf form as
        // ItemAdapter's bind check, or the icon and the store would disagree.
        if (adapter.favorites.isFavorite(String.valueOf(adapter.items.get(position).getVideoId()))) {
            holder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
            adapter.favorites.removeFavorite(String.valueOf(adapter.items.get(position).getVideoId()));
            app.util.ToastHelper.makeToast(adapter.context, "Video Removed in Favorites").show();
        } else {
            // The arguments go in the order id, video URL, thumbnail, views, downloads, liked and
            // title; the other favorite listeners pass the fields in the same order.
            adapter.favorites.addFavorite(String.valueOf(adapter.items.get(position).getVideoId()), adapter.items.get(position).getVideoUrl(), adapter.items.get(position).getThumbUrl(), adapter.items.get(position).getView(), adapter.items.get(position).getDownload(), adapter.items.get(position).getLiked(), adapter.items.get(position).getVideoTitle());
            holder.likeButton.setImageResource(R.drawable.ic_icon_like);
            app.util.ToastHelper.makeToast(adapter.context, "Video Added in Favorites").show();
        }
        // Rebinding runs ItemAdapter's bind again, and that bind sets the icon from the store, so
        // the icon shown follows the stored state.
        adapter.notifyDataSetChanged();
    }

    public FavoriteToggleClickListener(ItemAdapter adapter, int position, ItemAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
