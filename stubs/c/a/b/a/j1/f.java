/* Stand-in for ExoPlayer's adaptive track selection under its generated name. */
package c.a.b.a.j1;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;

public final class f {
    /** The adaptive track selection factory. */
    public static class a_2 extends AdaptiveTrackSelection.Factory {
    }
}
