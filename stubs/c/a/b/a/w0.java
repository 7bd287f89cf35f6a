/*
 * Stand-in for ExoPlayer's player under the generated name that the player screens call. It hands
 * every call on to a real ExoPlayer 2.19.1; setPlayWhenReady and release are the player's own.
 */
package c.a.b.a;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;

public class w0 extends ForwardingPlayer {
    private final ExoPlayer player;

    w0(ExoPlayer player) {
        super(player);
        this.player = player;
    }

    /** Adds the listener; the player's state changes and errors reach it. */
    public void addListener(final n0.b_2 listener) {
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                listener.onPlayerStateChanged(player.getPlayWhenReady(), playbackState);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                listener.onPlayerError(new w(error));
            }
        });
    }

    /** Prepares the player to play the source. */
    public void prepare(MediaSource mediaSource) {
        player.setMediaSource(mediaSource);
        player.prepare();
    }
}
