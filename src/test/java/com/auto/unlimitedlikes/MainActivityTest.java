/*
 * Drives MainActivity under Robolectric through the Screens helpers. It checks that the launcher
 * screen is fullscreen and uses the Sofia font, and that a name typed with spaces reaches
 * ScreenOne trimmed in the Name extra. It also checks that an empty or blank name, or Back, leaves
 * the screen open with nothing started.
 */
package com.auto.unlimitedlikes;

import static com.auto.unlimitedlikes.Screens.assertMovedTo;
import static com.auto.unlimitedlikes.Screens.click;
import static com.auto.unlimitedlikes.Screens.dialog;
import static com.auto.unlimitedlikes.Screens.launch;
import static com.auto.unlimitedlikes.Screens.ok;
import static com.auto.unlimitedlikes.Screens.started;
import static com.auto.unlimitedlikes.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherAsksForNameAndOpensScreenOneWithIt() {
        MainActivity main = launch();
        // FLAG_FULLSCREEN is a single bit of the window flags, so masking and comparing with zero
        // tests that bit whatever other flags are set.
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        for (int id : new int[] {R.id.text, R.id.name, R.id.button_clicke}) {
            // Robolectric's shadow typeface reports the asset path it was created from as its
            // family name, so all three views must come from this one font file.
            assertEquals("fonts/Sofia_Regular.otf", shadowOf(((TextView) main.findViewById(id))
                    .getTypeface()).getFontDescription().getFamilyName());
        }

        // The surrounding spaces must be dropped before the name leaves, since the extra is
        // expected as plain Ann.
        type(main, R.id.name, "  Ann  ");
        click(main, R.id.button_clicke);

        Intent next = assertMovedTo(ScreenOne.class, main);
        assertEquals("Ann", next.getStringExtra("Name"));
    }

    @Test
    public void emptyOrBlankNameShowsAlertAndStays() {
        // Each of the empty and the all-space name gets a freshly launched screen, so one round's
        // state cannot carry into the next.
        for (String name : new String[] {"", "   "}) {
            MainActivity main = launch();
            type(main, R.id.name, name);
            click(main, R.id.button_clicke);

            AlertDialog alert = dialog();
            assertTrue(alert.isShowing());
            assertFalse(shadowOf(alert).isCancelable());
            assertEquals("Alert", shadowOf(alert).getTitle());
            assertEquals("Enter Your Name...", shadowOf(alert).getMessage());
            // After OK the screen must stay put: no Intent sent and not finishing.
            ok(alert);
            assertFalse(alert.isShowing());
            assertNull(started(main));
            assertFalse(main.isFinishing());
        }
    }

    @Test
    public void backDoesNothing() {
        MainActivity main = launch();
        // Back is expected to be swallowed rather than close the app.
        main.onBackPressed();
        assertNull(started(main));
        assertFalse(main.isFinishing());
    }
}
