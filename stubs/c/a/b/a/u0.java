/* Stand-in for ExoPlayer's renderers factory type under its generated name. */
package c.a.b.a;

import com.google.android.exoplayer2.RenderersFactory;

public interface u0 extends RenderersFactory {
}
