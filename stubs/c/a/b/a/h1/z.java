/* Stand-in for ExoPlayer's track group array type under its generated name. */
package c.a.b.a.h1;

public class z {
}
