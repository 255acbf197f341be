package com.veldavia.world.snackvideos.video_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The player's control bar, laid out over the video; the player shows it once the video has a
 * size.
 */
public class UniversalMediaController extends FrameLayout {

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
