/* Stand-in for ExoPlayer's default load control under its generated name. */
package c.a.b.a;

import com.google.android.exoplayer2.DefaultLoadControl;

public class t extends DefaultLoadControl {
}
