/*
 * Checks ScreenOne as opened from MainActivity with the name Ann. The name shows in capitals, and
 * the spinner holds seven reactions. The link and the chosen reaction go on to ScreenTwo with the
 * capitalised name. A missing link or reaction gives an alert, and Back goes to MainActivity.
 */
package com.auto.unlimitedlikes;

import static com.auto.unlimitedlikes.Screens.assertMovedTo;
import static com.auto.unlimitedlikes.Screens.click;
import static com.auto.unlimitedlikes.Screens.dialog;
import static com.auto.unlimitedlikes.Screens.one;
import static com.auto.unlimitedlikes.Screens.react;
import static com.auto.unlimitedlikes.Screens.started;
import static com.auto.unlimitedlikes.Screens.text;
import static com.auto.unlimitedlikes.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenOneTest {

    @Test
    public void nameLinkAndReactionOpenScreenTwo() {
        ScreenOne one = one("Ann");
        assertEquals("ANN", text(one, R.id.yourname));
        Spinner spinner = (Spinner) one.findViewById(R.id.spinner);
        // Seven items cover positions 0 to 6, so Angry at 6 is the last.
        assertEquals(7, spinner.getAdapter().getCount());
        assertEquals("Angry", spinner.getAdapter().getItem(6));

        // Position 3 must come out as Haha, and the spaces around the link must be trimmed before
        // it reaches the Link extra.
        react(one, " https://example.com/post ", 3);

        Intent next = assertMovedTo(ScreenTwo.class, one);
        assertEquals("ANN", next.getStringExtra("Name"));
        assertEquals("https://example.com/post", next.getStringExtra("Link"));
        assertEquals("Haha", next.getStringExtra("Spinner"));
    }

    @Test
    public void missingLinkOrReactionShowsAlertAndStays() {
        ScreenOne one = one("Ann");
        // With neither link nor reaction, the link is reported first.
        click(one, R.id.button_clicke);
        assertEquals("Enter Link...", shadowOf(dialog()).getMessage());

        // No position was ever picked here, so the spinner's initial selection must count as no
        // reaction.
        type(one, R.id.link, "https://example.com/post");
        click(one, R.id.button_clicke);
        assertEquals("Select Reaction....", shadowOf(dialog()).getMessage());
        // Neither refused click may have started a screen.
        assertNull(started(one));
    }

    @Test
    public void backOpensMainActivity() {
        ScreenOne one = one("Ann");
        one.onBackPressed();
        assertMovedTo(MainActivity.class, one);
    }
}
