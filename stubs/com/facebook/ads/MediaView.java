// Stand-in for Facebook Audience Network's com.facebook.ads.MediaView (a plain View); no ad ever fills it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
