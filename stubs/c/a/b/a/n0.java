/*
 * Stand-in for ExoPlayer's player type under its generated name; it only holds the listener
 * interface that the player screens implement. w0 hands on the state changes and errors.
 */
package c.a.b.a;

import c.a.b.a.h1.z;
import c.a.b.a.j1.i;

public interface n0 {
    interface b_2 {
        /** The playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(w error);

        void onTimelineChanged(x0 timeline, Object manifest, int reason);

        void onTracksChanged(z trackGroups, i trackSelections);

        void onPlaybackParametersChanged(l0 playbackParameters);

        void onLoadingChanged(boolean isLoading);

        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        void onPositionDiscontinuity(int reason);

        void onRepeatModeChanged(int repeatMode);

        void onSeekProcessed();
    }
}
