/* Stand-in for ExoPlayer's playback error under its generated name; it carries the real error. */
package c.a.b.a;

public class w extends Exception {
    w(Throwable cause) {
        super(cause);
    }
}
