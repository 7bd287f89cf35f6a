/* Stand-in for ExoPlayer's timeline type under its generated name. */
package c.a.b.a;

public class x0 {
}
