package com.veldavia.world.snackvideos.video_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * The player's control bar, laid out over the video; the player shows it once the video has a
 * size. Its one button pauses a playing video and resumes a paused one.
 */
public class UniversalMediaController extends FrameLayout implements View.OnClickListener {

    private final Button playButton;
    private UniversalVideoView videoView;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        playButton = new Button(context);
        playButton.setOnClickListener(this);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The video view that the button plays and pauses. */
    public void setVideoView(UniversalVideoView view) {
        videoView = view;
        updateButton();
    }

    /** "Pause" while the video plays, "Play" while it does not. */
    public void updateButton() {
        playButton.setText(videoView.isPlaying() ? "Pause" : "Play");
    }

    @Override
    public void onClick(View view) {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }
}
