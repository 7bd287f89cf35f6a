/* Stand-in for ExoPlayer's track selection array type under its generated name. */
package c.a.b.a.j1;

public class i {
}
