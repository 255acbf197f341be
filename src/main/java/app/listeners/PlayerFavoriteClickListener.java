/*
 * Toggles the current video's favorite state by asking the store first; a stored video is deleted
 * and gets the plain like icon, and any other video is stored from the activity's fields and gets
 * the selected icon, each with a short toast.
 */
package app.listeners;

import android.view.View;

import com.veldavia.world.snackvideos.Activity.PlayerActivity;
import com.veldavia.world.snackvideos.R;

import app.util.ToastHelper;

/**
 * Toggles the favorite state of the video the player shows, and its like icon.
 */
public final class PlayerFavoriteClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PlayerFavoriteClickListener(PlayerActivity playerActivity) {
        activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        // The stored row decides the branch, not the icon, so each tap also brings the icon back
        // in line with the database.
        if (activity.favStore.isFavorite(activity.videoId)) {
            activity.favStore.removeFavorite(activity.videoId);
            activity.like_im.setImageResource(R.drawable.ic_like);
            ToastHelper.makeToast(activity.getApplicationContext(), "Video Removed in Favorites").show();
        } else {
            // Stores the seven fields the player holds for this video; the store replaces any row
            // with the same id.
            activity.favStore.addFavorite(activity.videoId, activity.videoUrl, activity.thumbUrl, activity.viewCount, activity.downloadUrl, activity.liked, activity.videoTitle);
            activity.like_im.setImageResource(R.drawable.ic_like_sel);
            ToastHelper.makeToast(activity.getApplicationContext(), "Video Added in Favorites").show();
        }
    }
}
