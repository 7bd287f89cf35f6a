/*
 * Drives the splash screen in Robolectric. It checks that the splash opens the channel screen
 * between 4.9 s and 5 s, that leaving early starts nothing, and that the database value arrives
 * only while the splash is started. launch() resolves the manifest's launcher instead of naming a
 * class, and Start reuses it.
 */
package elnemex.arman.pixeliptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import elnemex.arman.pixeliptv.Afghanistan_Channels.Afghanistan_activity;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /** Starts the activity that the manifest names as launcher. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // so the next line would throw NullPointerException and the test would fail.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void theSplashOpensTheChannelScreenAfterFiveSeconds() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof Splash_Screen_Activity);

        // This advances the main looper clock by 4900 ms, and nothing may have started yet. The
        // next 100 ms, up to 5000 ms, must start the channel screen and finish the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Afghanistan_activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashLeftBeforeFiveSecondsOpensNothing() {
        ActivityController<Splash_Screen_Activity> controller =
                Robolectric.buildActivity(Splash_Screen_Activity.class).setup();
        // The splash goes through pause, stop and destroy before any time passes, so idling the
        // full 5 s afterwards must still start no activity.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void theSplashHearsTheDatabaseOnlyWhileStarted() throws Exception {
        TestDatabase.use(TestDatabase.sample().put("chat-users", new JSONObject().put("id-12345", "user")));
        ActivityController<Splash_Screen_Activity> controller =
                Robolectric.buildActivity(Splash_Screen_Activity.class).create().start().stop();
        // DatabaseReference posts each read to the main looper and skips listeners removed before
        // the read runs. Idling only after stop must therefore leave the private chatUser field
        // null, while a new start followed by idle must set it to user.
        shadowOf(Looper.getMainLooper()).idle();
        Field chatUser = Splash_Screen_Activity.class.getDeclaredField("chatUser");
        chatUser.setAccessible(true);
        assertNull(chatUser.get(controller.get()));

        controller.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("user", chatUser.get(controller.get()));
    }
}
