/*
 * Shows downloaded videos in a RecyclerView, one row per DownloadItem, with a Glide-loaded
 * thumbnail and a title. Each bind attaches three click listeners that capture the row position. A
 * row tap goes to the OnItemActionListener, the delete button opens a confirm dialog that removes
 * the item from the database and the list, and the share button sends the item's file through a
 * chooser. Those listeners reach back into the public context, favorites and items fields, so
 * these fields are state shared with them.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavia.world.snackvideos.R;

import app.util.FavoriteStore;
import video.response.DownloadItem;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public DownloadAdapter.OnItemActionListener listener;
    /**
     * DeleteConfirmListener uses this as the SQLiteOpenHelper for the tbl_download_video table.
     */
    public FavoriteStore favorites;
    public Context context;
    /**
     * Held by reference, so removals made by DeleteConfirmListener change this list, and the count
     * the adapter reports changes with it.
     */
    public List<DownloadItem> items;

    public DownloadAdapter(Context context, List<DownloadItem> items, FavoriteStore favorites, DownloadAdapter.OnItemActionListener listener) {
        this.favorites = favorites;
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is marked not recyclable, so its views and the position captured by the
        // listeners below are not handed to another row.
        holder.setIsRecyclable(false);
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        com.bumptech.glide.Glide.with(this.context)
                .load(this.items.get(position).thumbUrl)
                .placeholder(R.drawable.ic_placeholder)
                .into(downloadViewHolder.thumb);
        downloadViewHolder.title.setText(this.items.get(position).videoTitle);

        OnItemActionListener itemListener = this.listener;
        // Every listener keeps the position from bind time; after a deletion,
        // DeleteConfirmListener's notifyDataSetChanged rebinds the rows so the captured positions
        // match the shortened list again.
        downloadViewHolder.itemView.setOnClickListener(new DownloadItemClickListener(itemListener, position));
        downloadViewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
        downloadViewHolder.shareButton.setOnClickListener(new ShareVideoClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_list_item, parent, false);
        return new DownloadViewHolder(view);
    }

    public static class DownloadViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb;
        TextView title;
        RelativeLayout deleteButton, shareButton;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.img_video_thumb);
            title = itemView.findViewById(R.id.txt_title);
            deleteButton = itemView.findViewById(R.id.rel_delete);
            shareButton = itemView.findViewById(R.id.rel_share);
        }
    }

    /**
     * Receives the adapter position of the tapped row, and the receiver looks the item up itself.
     */
    public interface OnItemActionListener {
        void onAction(int position);
    }
}
