/*
 * Clicks both buttons of every channel on every page of the channel screen and checks that each
 * click starts that channel's player class. The constants pair id prefixes with classes, and TABS
 * lists them per page in the tab order All Channels, Drama, News, Entertainment, Regional.
 */
package elnemex.arman.pixeliptv.Afghanistan_Channels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.Afghan_javan_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.Khurshid_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.Pamir_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.RTA_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.Tamadoon_tv_Afghanistan;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.Zhwandoon_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.arezo_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.atn_international_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.atn_news_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.atn_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.hewad_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.lemar_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.one_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.shamshad_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.tolo_news_tv_afg;
import elnemex.arman.pixeliptv.Afghanistan_Channels.TVs.tuti_tv_afg;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private static final Object[] ONE = {"one_tv_afg", one_tv_afg.class};
    private static final Object[] ZHWANDOON = {"Zhwandoon_tv_afg", Zhwandoon_tv_afg.class};
    /**
     * Each pair is an id prefix and the player class it must start; the prefix need not match the
     * class name, as tolonews_tv_afg opens tolo_news_tv_afg.
     */
    private static final Object[] TOLO = {"tolonews_tv_afg", tolo_news_tv_afg.class};
    private static final Object[] LEMAR = {"lemar_tv_afg", lemar_tv_afg.class};
    private static final Object[] TUTI = {"tuti_tv_afg", tuti_tv_afg.class};
    private static final Object[] SHAMSHAD = {"shamshad_tv_afg", shamshad_tv_afg.class};
    private static final Object[] HEWAD = {"hewad_tv_afg", hewad_tv_afg.class};
    private static final Object[] AREZO = {"arezo_tv_afg", arezo_tv_afg.class};
    private static final Object[] ARIANA = {"atn_tv_afg", atn_tv_afg.class};
    private static final Object[] ARIANA_NEWS = {"atn_news_tv_afg", atn_news_tv_afg.class};
    private static final Object[] PAMIR = {"pamir_tv_afg", Pamir_tv_afg.class};
    private static final Object[] RTA = {"RTA_tv_afg", RTA_tv_afg.class};
    private static final Object[] TAMADOON = {"tamadoon_tv_afg", Tamadoon_tv_Afghanistan.class};
    private static final Object[] ARIANA_INT = {"atn_int_tv_afg", atn_international_afg.class};
    private static final Object[] KHURSHID = {"Khurshid_tv_afg", Khurshid_tv_afg.class};
    private static final Object[] JAVAN = {"Afghan_Javan_tv_afg", Afghan_javan_tv_afg.class};

    /** The channels of each tab, in the order of the tabs. */
    private static final Object[][][] TABS = {
            {ONE, ZHWANDOON, TOLO, LEMAR, TUTI, SHAMSHAD, HEWAD, AREZO, ARIANA, ARIANA_NEWS, PAMIR, RTA,
                    TAMADOON, ARIANA_INT, KHURSHID, JAVAN},
            {ONE, ZHWANDOON, KHURSHID, JAVAN, LEMAR, TUTI, SHAMSHAD, HEWAD, AREZO, ARIANA},
            {TOLO, ARIANA_NEWS},
            {AREZO, ARIANA, ARIANA_INT},
            {LEMAR, SHAMSHAD, HEWAD, ZHWANDOON}};

    @Test
    public void everyButtonOfEveryTabStartsItsChannelsPlayer() {
        Afghanistan_activity activity = Robolectric.buildActivity(Afghanistan_activity.class).setup().get();
        ViewPager viewPager = activity.findViewById(elnemex.arman.pixeliptv.R.id.viewPager);
        for (int tab = 0; tab < TABS.length; tab++) {
            // Selecting the page and idling lets the pager create that page's fragment view before
            // it is searched.
            viewPager.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idle();
            // getItem returns the fragment the adapter holds, which is the one the pager shows, so
            // getView gives the live page; it is null if the page was never created.
            View page = ((ChannelsPagerAdapter) viewPager.getAdapter()).getItem(tab).getView();
            for (Object[] channel : TABS[tab]) {
                for (String suffix : new String[]{"_image_button", "_button"}) {
                    // For example, TOLO yields tolonews_tv_afg_image_button, then
                    // tolonews_tv_afg_button.
                    String name = channel[0] + suffix;
                    // getIdentifier resolves the name at run time and returns 0 for an unknown
                    // one, so findViewById yields null and performClick throws.
                    page.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()))
                            .performClick();
                    // getNextStartedActivity removes the intent it returns, so each click is
                    // checked against its own intent.
                    Intent started = shadowOf(activity).getNextStartedActivity();
                    // The message names the button, and only the component class is compared, not
                    // extras or flags.
                    assertEquals(name, ((Class<?>) channel[1]).getName(), started.getComponent().getClassName());
                }
            }
        }
    }
}
