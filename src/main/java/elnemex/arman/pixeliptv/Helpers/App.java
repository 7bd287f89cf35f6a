package elnemex.arman.pixeliptv.Helpers;

import android.app.Application;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import c.a.b.a.k1.m;
import c.a.b.a.u0;

/**
 * The application. It builds the factories that every player screen hands to its player, on
 * ExoPlayer's defaults.
 */
public class App extends Application {

    /** Reads http(s) addresses through the default HTTP data source, and local files. */
    public m.a_2 buildDataSourceFactory() {
        DefaultDataSource.Factory factory = new DefaultDataSource.Factory(this);
        return factory::createDataSource;
    }

    /** The default renderers; extension renderers, where there are any, come first if preferred. */
    public u0 buildRenderersFactory(boolean preferExtensionRenderer) {
        DefaultRenderersFactory factory = new DefaultRenderersFactory(this)
                .setExtensionRendererMode(preferExtensionRenderer
                        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
        return factory::createRenderers;
    }
}
