/* Stand-in for ExoPlayer's data source type under its generated name. */
package c.a.b.a.k1;

import com.google.android.exoplayer2.upstream.DataSource;

public interface m {
    /** The data source factory. */
    interface a_2 extends DataSource.Factory {
    }
}
