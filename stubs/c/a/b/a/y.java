/* Stand-in for ExoPlayer's player factory under its generated name: builds an ExoPlayer 2.19.1. */
package c.a.b.a;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

import c.a.b.a.j1.c_2;

public final class y {
    public static w0 newSimpleInstance(Context context, u0 renderersFactory, c_2 trackSelector, t loadControl) {
        return new w0(new ExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build());
    }
}
