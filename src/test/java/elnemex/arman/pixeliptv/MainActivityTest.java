/*
 * Checks that Main_Activity sets up in Robolectric and sets one layout: the content frame holds
 * exactly one child, the inflated root.
 */
package elnemex.arman.pixeliptv;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensWithItsLayout() {
        Main_Activity activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
    }
}
