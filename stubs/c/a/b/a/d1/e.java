/* Stand-in for ExoPlayer's default extractors factory under its generated name; the player screens
   make one and use none of it. */
package c.a.b.a.d1;

public class e {
}
