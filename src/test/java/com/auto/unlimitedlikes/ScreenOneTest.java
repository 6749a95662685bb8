package com.auto.unlimitedlikes;

import static com.auto.unlimitedlikes.Screens.assertMovedTo;
import static com.auto.unlimitedlikes.Screens.click;
import static com.auto.unlimitedlikes.Screens.dialog;
import static com.auto.unlimitedlikes.Screens.one;
import static com.auto.unlimitedlikes.Screens.started;
import static com.auto.unlimitedlikes.Screens.text;
import static com.auto.unlimitedlikes.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
        assertEquals(7, spinner.getAdapter().getCount());
        assertEquals("Angry", spinner.getAdapter().getItem(6));

        type(one, R.id.link, " https://example.com/post ");
        spinner.setSelection(3);
        Screens.after(0);
        click(one, R.id.button_clicke);

        Intent next = started(one);
        assertEquals(ScreenTwo.class.getName(), next.getComponent().getClassName());
        assertEquals("ANN", next.getStringExtra("Name"));
        assertEquals("https://example.com/post", next.getStringExtra("Link"));
        assertEquals("Haha", next.getStringExtra("Spinner"));
        assertTrue(one.isFinishing());
    }

    @Test
    public void missingLinkOrReactionShowsAlertAndStays() {
        ScreenOne one = one("Ann");
        click(one, R.id.button_clicke);
        assertEquals("Enter Link...", shadowOf(dialog()).getMessage());

        type(one, R.id.link, "https://example.com/post");
        click(one, R.id.button_clicke);
        assertEquals("Select Reaction....", shadowOf(dialog()).getMessage());
        assertNull(started(one));
    }

    @Test
    public void backOpensMainActivity() {
        ScreenOne one = one("Ann");
        one.onBackPressed();
        assertMovedTo(MainActivity.class, one);
    }
}
