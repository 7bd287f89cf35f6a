/*
 * Robolectric tests of the Afghan channel screen. The screen must show its five tabs in order and
 * copy each channel address from the Afghanistan node of the test database into ChannelUrls. It
 * must tolerate missing keys and an unreadable database, offer an update only for a higher version
 * code, and request permissions only while one is missing. Each test installs its data through
 * TestDatabase.use before the activity is built.
 */
package elnemex.arman.pixeliptv.Afghanistan_Channels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import elnemex.arman.pixeliptv.R;
import elnemex.arman.pixeliptv.TestDatabase;
import elnemex.arman.pixeliptv.data.ChannelUrls;

@RunWith(RobolectricTestRunner.class)
public class ChannelScreenTest {
    /** Each ChannelUrls field and the key under Afghanistan that it is stored from. */
    private static final String[][] FIELDS = {
            {"arezoTv", "arezo_tv"}, {"atnNewsTv", "atn_news_tv"}, {"atnTv", "atn_tv"},
            {"hewadTv", "hewad_tv"}, {"lemarTv", "lemar_tv"}, {"oneTv", "one_tv"},
            {"pamirTv", "pamir_tv"}, {"shamshadTv", "shamshad_tv"}, {"tamadoonTv", "tamadoon_tv"},
            {"toloNewsTv", "tolo_news_tv"}, {"tutiTv", "tuti_tv"}, {"atnIntTv", "atn_int_tv"},
            {"rtaTv", "RTA_tv"}, {"afghanJavanTv", "Afghan_Javan_tv"}, {"khurshidTv", "Khurshid_TV"},
            {"zhwandoonTv", "Zhwandoon_TV"}};

    private static Afghanistan_activity open() {
        // setup runs create, start, resume and the first layout; idling the main looper then runs
        // work posted there before any assertion.
        Afghanistan_activity activity = Robolectric.buildActivity(Afghanistan_activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertTabs(Afghanistan_activity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabs.getTabAt(i).getText().toString();
        }
        // The titles must appear in exactly this order; TabsTest relies on the same order for its
        // pages.
        assertArrayEquals(new String[]{"All Channels", "Drama", "News", "Entertainment", "Regional"}, titles);
    }

    private static JSONObject databaseWithVersion(int versionCode) throws Exception {
        JSONObject database = TestDatabase.sample();
        database.getJSONObject("Update").put("version_code", versionCode).put("url", "https://example.org/app.apk");
        return database;
    }

    @Test
    public void opensWithItsTabsAndStoresEachChannelsAddress() throws Exception {
        JSONObject database = TestDatabase.sample();
        for (String[] field : FIELDS) {
            database.getJSONObject("Afghanistan").put(field[1], "http://localhost/" + field[1]);
        }
        TestDatabase.use(database);
        Afghanistan_activity activity = open();

        assertTabs(activity);
        for (String[] field : FIELDS) {
            // getField finds only public fields by exact name, so a renamed ChannelUrls field
            // fails here with NoSuchFieldException; get(null) reads the static value.
            assertEquals(field[0], "http://localhost/" + field[1], ChannelUrls.class.getField(field[0]).get(null));
        }
    }

    @Test
    public void aChannelMissingFromTheDatabaseIsStoredAsUnset() throws Exception {
        JSONObject database = TestDatabase.sample();
        database.getJSONObject("Afghanistan").remove("one_tv");
        // A key is removed from another country's node too, and the screen must still open with
        // all its tabs.
        database.getJSONObject("India").remove("sony_wah");
        TestDatabase.use(database);
        assertTabs(open());
        // The removed key leaves its field null, while keys still present, such as tuti_tv, are
        // still copied.
        assertNull(ChannelUrls.oneTv);
        assertEquals(database.getJSONObject("Afghanistan").getString("tuti_tv"), ChannelUrls.tutiTv);
    }

    @Test
    public void aChannelScreenDestroyedBeforeTheDatabaseAnswersStoresNothing() throws Exception {
        JSONObject database = TestDatabase.sample();
        TestDatabase.use(database);
        open();
        // The replacement database has an empty Afghanistan node; had the second screen stored
        // anything, oneTv would become null.
        TestDatabase.use(new JSONObject(database.toString()).put("Afghanistan", new JSONObject()));
        // create and destroy both happen before the looper is idled, so the database answer for
        // this screen arrives only after the screen is gone.
        Robolectric.buildActivity(Afghanistan_activity.class).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(database.getJSONObject("Afghanistan").getString("one_tv"), ChannelUrls.oneTv);
    }

    @Test
    public void opensWithItsTabsWhenTheDatabaseCannotBeRead() {
        // No file exists at this path, and the screen must still build its tabs.
        System.setProperty("firebase.database", "no/such/database.json");
        assertTabs(open());
    }

    @Test
    public void aHigherVersionOffersTheUpdate() throws Exception {
        TestDatabase.use(databaseWithVersion(2));
        Afghanistan_activity activity = open();
        // An equal version shows nothing, which implies an installed version code of 1; 2 is
        // higher, so the dialog must be up.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/app.apk", view.getDataString());
        assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // A second screen shows its own dialog; its negative button must finish that screen.
        activity = open();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEqualVersionShowsNoDialog() throws Exception {
        TestDatabase.use(databaseWithVersion(1));
        open();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void requestsThePermissionsOnlyWhileOneIsMissing() {
        ShadowActivity.PermissionsRequest request = shadowOf(open()).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        // While none is granted, five permissions are asked for in one request with code 1.
        assertEquals(5, request.requestedPermissions.length);

        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION);
        assertNull(shadowOf(open()).getLastRequestedPermission());
    }
}
