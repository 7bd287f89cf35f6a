/* Stand-in for ExoPlayer's playback parameters type under its generated name. */
package c.a.b.a;

public class l0 {
}
