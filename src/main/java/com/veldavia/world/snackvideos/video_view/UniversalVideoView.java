package com.veldavia.world.snackvideos.video_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The player screen's video view: a VideoView that also keeps the screen's callback, its own
 * media controller view and the playback state set at the end of playback.
 */
public class UniversalVideoView extends VideoView {

    public VideoViewCallback videoViewCallback;
    public UniversalMediaController mediaController;
    /** 1 once playback has ended. */
    public int playbackState;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Implemented by the screen that hosts the view.
     */
    public interface VideoViewCallback {
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.videoViewCallback = callback;
    }

    public void setMediaController(UniversalMediaController controller) {
        this.mediaController = controller;
        controller.setVideoView(this);
    }

    @Override
    public void start() {
        super.start();
        showStateOnController();
    }

    @Override
    public void pause() {
        super.pause();
        showStateOnController();
    }

    public void setPlaybackState(int state) {
        this.playbackState = state;
        showStateOnController();
    }

    /** Once the controller is handed in, its button tells whether the video plays. */
    private void showStateOnController() {
        if (mediaController != null) {
            mediaController.updateButton();
        }
    }

    public void pausePlayback() {
        pause();
    }

    /**
     * Releases the media player; with clearTargetState the view also forgets that it was asked
     * to play.
     */
    public void release(boolean clearTargetState) {
        if (clearTargetState) {
            stopPlayback();
        } else {
            suspend();
        }
    }
}
