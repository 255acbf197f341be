/*
 * Holds a player callback and a network response for use as a VideoAdapter2 click listener, and
 * declares no methods of its own.
 */
package app.listeners;

import com.veldavia.world.snackvideos.Activity.PlayerActivity.PlayerLoadCallback;

import app.list.VideoAdapter2.VideoClickListener;

import retrofit2.Response;

public final class VideoResultHolder implements VideoClickListener
{

    public final PlayerLoadCallback callback;

    public final Response response;

    public VideoResultHolder (PlayerLoadCallback callback, Response response)
    {
        this.callback = callback;
        this.response = response;
    }
}
