/*
 * Each step builds the next activity from the intent the previous one started, because Robolectric
 * doesn't launch started activities itself. collectButtons and printDialog read the views and the
 * newest dialog, and results are only printed, never asserted.
 */
package elnemex.arman.pixeliptv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import elnemex.arman.pixeliptv.Afghanistan_Channels.ChannelsPagerAdapter;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.PlayerTest;

/**
 * Starts the app in Robolectric (the README's start command, mvn -q test -Dtest=Start): the
 * launcher activity, the splash's 5 s, then the screen it reaches. With -Dtap="a button's text" it
 * taps that button of the shown tab and prints the screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Activity splash = LauncherTest.launch();
        System.out.println("Screen: " + splash.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Activity screen = open(shadowOf(splash).getNextStartedActivity());
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        System.out.println("Tabs: " + String.join(" | ", titles));
        ViewPager pager = screen.findViewById(R.id.viewPager);
        List<Button> buttons = new ArrayList<>();
        // The buttons come from the view of the fragment the pager currently shows, walked
        // depth-first, so their order is layout order.
        collectButtons(((ChannelsPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView(), buttons);
        List<String> texts = new ArrayList<>();
        for (Button button : buttons) {
            texts.add(button.getText().toString());
        }
        System.out.println("Buttons of " + titles.get(pager.getCurrentItem()) + ": " + String.join(" | ", texts));
        printDialog();

        String tap = System.getProperty("tap");
        if (tap == null) {
            return;
        }
        // indexOf gives -1 when no button has exactly that text, and get(-1) then throws
        // IndexOutOfBoundsException, which ends the run. With duplicate texts, the first button in
        // layout order is clicked.
        buttons.get(texts.indexOf(tap)).performClick();
        open(shadowOf(screen).getNextStartedActivity());
        Dialog loading = ShadowDialog.getLatestDialog();
        // The newest dialog right after the player screen opens is taken as the loading one. The
        // wait ends once a newer dialog replaces it or it stops showing. If it is still the
        // newest, it was dismissed rather than replaced, which the run reports as a ready stream.
        PlayerTest.idleUntil(() -> ShadowDialog.getLatestDialog() != loading || !loading.isShowing());
        if (ShadowDialog.getLatestDialog() == loading) {
            System.out.println("Loading dialog dismissed: the stream is ready");
        }
        printDialog();
    }

    /**
     * Builds and sets up the activity named in the intent, passing the intent so its extras reach
     * it. It then drains the main looper so posted work runs before printing.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + type.getSimpleName());
        return activity;
    }

    private static void collectButtons(View view, List<Button> buttons) {
        if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }

    private static void printDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only an AlertDialog that is still showing is printed, with its title and message read
        // from its shadow; any other dialog, or none, prints nothing.
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf((AlertDialog) dialog).getTitle() + ": "
                    + shadowOf((AlertDialog) dialog).getMessage());
        }
    }
}
