/*
 * Checks ScreenThered, opened after ScreenTwo's three-second wait. Its GIF must arrive through
 * Glide, and a non-cancelable dialog must appear 5.5 s after the screen opened, with OK leading on
 * to ScreenForth. Back instead goes to MainActivity, and no dialog may follow it.
 */
package com.auto.unlimitedlikes;

import static com.auto.unlimitedlikes.Screens.after;
import static com.auto.unlimitedlikes.Screens.assertMovedTo;
import static com.auto.unlimitedlikes.Screens.dialog;
import static com.auto.unlimitedlikes.Screens.gif;
import static com.auto.unlimitedlikes.Screens.ok;
import static com.auto.unlimitedlikes.Screens.openFor;
import static com.auto.unlimitedlikes.Screens.thered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenTheredTest {

    @Test
    public void gifPlaysThenDialogAtFiveAndAHalfSecondsLeadsToScreenForth() throws InterruptedException {
        ScreenThered thered = thered();
        assertTrue(gif(thered) instanceof GifDrawable);

        // openFor measures from when the screen opened, not from now, because waiting for the GIF
        // fade already moved the clock; 5499 ms stops one short of the 5500 ms mark.
        openFor(5499);
        assertNull(dialog());
        after(1);
        AlertDialog done = dialog();
        assertTrue(done.isShowing());
        assertFalse(shadowOf(done).isCancelable());
        assertEquals(thered.getString(R.string.app_name), shadowOf(done).getTitle());
        assertEquals("Complite.....", shadowOf(done).getMessage());

        ok(done);
        assertMovedTo(ScreenForth.class, thered);
    }

    @Test
    public void backOpensMainActivityAndNoDialogFollows() throws InterruptedException {
        ScreenThered thered = thered();
        thered.onBackPressed();
        assertMovedTo(MainActivity.class, thered);
        // 5500 ms reaches the exact moment the dialog would have appeared, so null shows that Back
        // kept it from coming.
        openFor(5500);
        assertNull(dialog());
    }
}
