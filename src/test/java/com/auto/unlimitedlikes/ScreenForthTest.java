/*
 * Checks ScreenForth, reached through the whole chain by Screens.forth. A progress view shows for
 * four seconds before the result view replaces it. The complite button and Back both return to
 * MainActivity.
 */
package com.auto.unlimitedlikes;

import static com.auto.unlimitedlikes.Screens.after;
import static com.auto.unlimitedlikes.Screens.assertMovedTo;
import static com.auto.unlimitedlikes.Screens.click;
import static com.auto.unlimitedlikes.Screens.forth;
import static com.auto.unlimitedlikes.Screens.openFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenForthTest {

    @Test
    public void resultReplacesWaitAfterFourSecondsAndCompliteStartsAgain() throws InterruptedException {
        ScreenForth forth = forth();
        View pro = forth.findViewById(R.id.pro);
        View data = forth.findViewById(R.id.data);
        // openFor counts from when forth() opened the screen, so at 3999 ms the wait is one short,
        // and after(1) must make the swap.
        openFor(3999);
        assertEquals(View.VISIBLE, pro.getVisibility());
        assertEquals(View.GONE, data.getVisibility());
        after(1);
        assertEquals(View.GONE, pro.getVisibility());
        assertEquals(View.VISIBLE, data.getVisibility());

        click(forth, R.id.complite);
        assertMovedTo(MainActivity.class, forth);
    }

    @Test
    public void backOpensMainActivity() throws InterruptedException {
        ScreenForth forth = forth();
        forth.onBackPressed();
        assertMovedTo(MainActivity.class, forth);
    }
}
