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
        void a(boolean playWhenReady, int playbackState);

        void a(w error);

        void a(x0 timeline, Object manifest, int reason);

        void a(z trackGroups, i trackSelections);

        void a(l0 playbackParameters);

        void a(boolean isLoading);

        void b(boolean shuffleModeEnabled);

        void a(int reason);

        void c(int repeatMode);

        void k();
    }
}
