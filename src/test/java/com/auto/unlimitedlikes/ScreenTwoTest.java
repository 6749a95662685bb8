/*
 * Checks ScreenTwo, opened from ScreenOne with Ann and the reaction at spinner position 2. Both
 * are shown in capitals. OK hides them, disables itself and shows two progress views, and
 * ScreenThered starts three seconds later. Back during that wait goes to MainActivity, and nothing
 * else starts.
 */
package com.auto.unlimitedlikes;

import static com.auto.unlimitedlikes.Screens.after;
import static com.auto.unlimitedlikes.Screens.assertMovedTo;
import static com.auto.unlimitedlikes.Screens.click;
import static com.auto.unlimitedlikes.Screens.started;
import static com.auto.unlimitedlikes.Screens.text;
import static com.auto.unlimitedlikes.Screens.two;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenTwoTest {

    @Test
    public void okShowsProgressAndOpensScreenTheredAfterThreeSeconds() {
        ScreenTwo two = two();
        assertEquals("Name : ANN", text(two, R.id.name));
        assertEquals("Reaction : LOVE", text(two, R.id.reaction));
        assertEquals(View.GONE, two.findViewById(R.id.pro1).getVisibility());

        click(two, R.id.okclicke);
        assertFalse(two.findViewById(R.id.okclicke).isEnabled());
        assertEquals(View.GONE, two.findViewById(R.id.name).getVisibility());
        assertEquals(View.GONE, two.findViewById(R.id.reaction).getVisibility());
        assertEquals(View.VISIBLE, two.findViewById(R.id.pro1).getVisibility());
        assertEquals(View.VISIBLE, two.findViewById(R.id.pro2).getVisibility());

        // after counts from now, that is from the click: 2999 ms is one short of the wait, and one
        // more lets ScreenThered start.
        after(2999);
        assertNull(started(two));
        after(1);
        assertMovedTo(ScreenThered.class, two);
    }

    @Test
    public void backOpensMainActivityAndCancelsTheWait() {
        ScreenTwo two = two();
        click(two, R.id.okclicke);
        two.onBackPressed();
        assertMovedTo(MainActivity.class, two);
        // assertMovedTo already took Back's Intent off the queue, so null means the three-second
        // wait started nothing.
        after(3000);
        assertNull(started(two));
    }
}
