/*
 * Stand-in for ExoPlayer's player view under its generated name (ExoPlayer's UI module is not
 * served): a surface that the player draws its video on.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import c.a.b.a.w0;

public class g extends SurfaceView {
    public g(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(w0 player) {
        player.setVideoSurfaceView(this);
    }
}
