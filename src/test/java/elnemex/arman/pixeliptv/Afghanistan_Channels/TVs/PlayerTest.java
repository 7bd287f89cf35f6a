/*
 * Robolectric tests of the Afghan player screens against a local HTTP server. Before a player
 * opens, loadChannels runs the channel screen so that it copies addresses pointing at the server
 * into ChannelUrls. The server answers each path with a file from stubs/stream chosen by the last
 * path segment, and it holds each playlist until the test releases a permit. One test walks all
 * sixteen players through buffering, ready, pause and teardown; two others expect the error dialog
 * of one_tv_afg for an unreachable address and for a missing one.
 */
package elnemex.arman.pixeliptv.Afghanistan_Channels.TVs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.g;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.function.BooleanSupplier;

import c.a.b.a.w0;
import elnemex.arman.pixeliptv.Afghanistan_Channels.Afghanistan_activity;
import elnemex.arman.pixeliptv.R;
import elnemex.arman.pixeliptv.TestDatabase;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /** Each player and the key of its address under Afghanistan in the database. */
    private static final Object[][] PLAYERS = {
            {Afghan_javan_tv_afg.class, "Afghan_Javan_tv"}, {Khurshid_tv_afg.class, "Khurshid_TV"},
            {Pamir_tv_afg.class, "pamir_tv"}, {RTA_tv_afg.class, "RTA_tv"},
            {Tamadoon_tv_Afghanistan.class, "tamadoon_tv"}, {Zhwandoon_tv_afg.class, "Zhwandoon_TV"},
            {arezo_tv_afg.class, "arezo_tv"}, {atn_international_afg.class, "atn_int_tv"},
            {atn_news_tv_afg.class, "atn_news_tv"}, {atn_tv_afg.class, "atn_tv"},
            {hewad_tv_afg.class, "hewad_tv"}, {lemar_tv_afg.class, "lemar_tv"},
            {one_tv_afg.class, "one_tv"}, {shamshad_tv_afg.class, "shamshad_tv"},
            {tolo_news_tv_afg.class, "tolo_news_tv"}, {tuti_tv_afg.class, "tuti_tv"}};

    private HttpServer server;
    /**
     * Paths are added on the server's thread and read on the test thread, hence a thread-safe
     * list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /** A playlist is served only on a permit, so that the test sees the player buffering. */
    private final Semaphore playlistPermits = new Semaphore(0);

    @Before
    public void serveStream() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // No executor is set, so exchanges run one at a time on the server's own thread; a held
        // playlist also holds back every later request.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            if (path.endsWith(".m3u8")) {
                playlistPermits.acquireUninterruptibly();
            }
            // Only the last segment picks the file, so /one_tv/index.m3u8 and /pamir_tv/index.m3u8
            // both read stubs/stream/index.m3u8, relative to the working directory; a missing file
            // throws before any headers are sent.
            byte[] body = Files.readAllBytes(Paths.get("stubs/stream", path.substring(path.lastIndexOf('/') + 1)));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServing() {
        // Releasing many permits frees any handler still waiting on a playlist, so it is not left
        // blocked when the server stops.
        playlistPermits.release(100);
        server.stop(0);
    }

    /** Lets the channel screen store the database's addresses, as the app does before a player opens. */
    private static void loadChannels(String base) throws Exception {
        JSONObject database = TestDatabase.sample();
        for (Object[] player : PLAYERS) {
            database.getJSONObject("Afghanistan").put((String) player[1], base + "/" + player[1] + "/index.m3u8");
        }
        TestDatabase.use(database);
        Robolectric.buildActivity(Afghanistan_activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, with the clock, until done, for 20 s at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The short real sleep lets the server thread and the player's background threads
            // progress between rounds, while idleFor advances the looper clock by 20 ms.
            Thread.sleep(5);
        }
    }

    private static w0 playerOf(Activity activity) throws Exception {
        // getDeclaredField looks only at the activity's own class, so each player class must
        // itself declare a field named player.
        Field field = activity.getClass().getDeclaredField("player");
        field.setAccessible(true);
        return (w0) field.get(activity);
    }

    @Test
    public void eachPlayerBuffersItsOwnPlaylistThenIsReady() throws Exception {
        loadChannels("http://localhost:" + server.getAddress().getPort());
        for (Object[] player : PLAYERS) {
            String playlist = "/" + player[1] + "/index.m3u8";
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity((Class<? extends Activity>) player[0]).setup();
            // Taken right after setup, this is the loading dialog that the player screen shows
            // while it buffers.
            Dialog loading = ShadowDialog.getLatestDialog();
            // Once the server has seen the playlist request, its handler is blocked on the
            // semaphore, so the player cannot yet be ready.
            idleUntil(() -> requests.contains(playlist));
            assertTrue(player[0] + " shows its loading dialog while buffering", loading.isShowing());

            // One permit per player: exactly one playlist request is served for each screen.
            playlistPermits.release();
            idleUntil(() -> !loading.isShowing());
            w0 exoPlayer = playerOf(controller.get());
            assertTrue(exoPlayer.getPlaybackState() >= Player.STATE_READY);
            // The view with id player_view must hold the same object as the activity's player
            // field.
            assertSame(exoPlayer, ((g) controller.get().findViewById(R.id.player_view)).getPlayer());

            controller.pause();
            assertFalse(exoPlayer.getPlayWhenReady());
            controller.stop().destroy();
            assertEquals(Player.STATE_IDLE, exoPlayer.getPlaybackState());
        }
    }

    @Test
    public void anAddressWhereNothingListensEndsInTheErrorDialog() throws Exception {
        int closedPort;
        // Binding port 0 and then closing the socket yields a port that was free and now has no
        // listener, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        loadChannels("http://localhost:" + closedPort);
        assertOneTvEndsInTheErrorDialog();
    }

    @Test
    public void aChannelMissingFromTheDatabaseEndsInTheErrorDialog() throws Exception {
        JSONObject database = TestDatabase.sample();
        // Without one_tv the channel screen leaves the address unset, and the player must still
        // end in the error dialog.
        database.getJSONObject("Afghanistan").remove("one_tv");
        TestDatabase.use(database);
        Robolectric.buildActivity(Afghanistan_activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertOneTvEndsInTheErrorDialog();
    }

    /** Opens 1 TV, which must show the error dialog, whose Ok closes the loading dialog and the screen. */
    private static void assertOneTvEndsInTheErrorDialog() throws Exception {
        one_tv_afg activity = Robolectric.buildActivity(one_tv_afg.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();

        // Loops until some alert dialog newer than the loading one is the latest.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != loading);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error!!", shadowOf(error).getTitle().toString());
        assertEquals("Video Could not Play", shadowOf(error).getMessage().toString());

        // Pressing Ok must both dismiss the loading dialog and finish the screen.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertTrue(activity.isFinishing());
    }
}
