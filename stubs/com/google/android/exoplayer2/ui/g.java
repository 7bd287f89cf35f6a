/*
 * ExoPlayer's player view under the generated name that the layout and the player screens use: it
 * is ExoPlayer 2.19.1's own PlayerView (exoplayer-ui), which shows the video with its controls.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class g extends PlayerView {
    public g(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
