/* Stand-in for ExoPlayer's default track selector under its generated name. */
package c.a.b.a.j1;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class c_2 extends DefaultTrackSelector {
    public c_2(f.a_2 trackSelectionFactory) {
        super(Parameters.DEFAULT_WITHOUT_CONTEXT, trackSelectionFactory);
    }

    public void setParameters(c_3 parameters) {
        setParameters(parameters.parameters);
    }

    /** The selector's parameters. */
    public static final class c_3 {
        final Parameters parameters;

        c_3(Parameters parameters) {
            this.parameters = parameters;
        }
    }

    /** Builds the default parameters. */
    public static final class d_2 {
        public c_3 build() {
            return new c_3(new Parameters.Builder().build());
        }
    }
}
