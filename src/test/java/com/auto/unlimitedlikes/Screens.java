/*
 * Builds each screen by walking through the ones before it, so every test starts from an Intent
 * the app sent, checked by open. Time is the paused main looper's clock. after moves it on from
 * now, while openFor moves it to a point measured from opened, which open resets for each new
 * screen. started takes an Intent off the screen's queue, so a helper that used it leaves nothing
 * there for the test.
 */
package com.auto.unlimitedlikes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Walks the app the way a user does: each screen opens from the Intent the screen before it sent.
 */
final class Screens {

    /** When the last screen was created: its timers count from here. */
    private static long opened;

    /**
     * The launcher Intent comes from the package manager, so open also fails if MainActivity is
     * not the app's launcher activity.
     */
    static MainActivity launch() {
        return open(MainActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.auto.unlimitedlikes"));
    }

    static ScreenOne one(String name) {
        MainActivity main = launch();
        type(main, R.id.name, name);
        click(main, R.id.button_clicke);
        // The Intent MainActivity sent becomes ScreenOne's start Intent, and open checks that it
        // is aimed at ScreenOne.
        return open(ScreenOne.class, started(main));
    }

    static ScreenTwo two() {
        ScreenOne one = one("Ann");
        // Position 2 is the reaction ScreenTwoTest expects to read back as LOVE.
        react(one, "https://example.com/post", 2);
        return open(ScreenTwo.class, started(one));
    }

    /** Enters the link, picks the reaction at that spinner position and presses the button. */
    static void react(ScreenOne one, String link, int reaction) {
        type(one, R.id.link, link);
        ((Spinner) one.findViewById(R.id.spinner)).setSelection(reaction);
        // Runs the main looper's pending tasks, such as the spinner's selection callback, before
        // the click reads the selection.
        after(0);
        click(one, R.id.button_clicke);
    }

    /**
     * Opens ScreenThered and waits for its GIF: Glide outlives each test, and a load still running
     * at a test's end would never finish for the next test that asks for the same GIF.
     */
    static ScreenThered thered() throws InterruptedException {
        ScreenTwo two = two();
        click(two, R.id.okclicke);
        // 3000 ms is the full wait after which ScreenTwo starts ScreenThered.
        after(3000);
        ScreenThered thered = open(ScreenThered.class, started(two));
        gif(thered);
        return thered;
    }

    static ScreenForth forth() throws InterruptedException {
        ScreenThered thered = thered();
        // The screen opened before the GIF wait moved the clock, so 5500 ms from now lands past
        // the dialog's mark.
        after(5500);
        ok(dialog());
        return open(ScreenForth.class, started(thered));
    }

    /**
     * Waits for Glide, which decodes on threads of its own, to hand the GIF to appsgif and fade it
     * in. The fade runs on Choreographer frames, which move the clock on by about 300 ms.
     */
    static Drawable gif(ScreenThered thered) throws InterruptedException {
        ImageView gif = (ImageView) thered.findViewById(R.id.appsgif);
        // Loops until the drawable is a GifDrawable and any animation on the view has ended,
        // giving up after 500 rounds of 10 ms sleep; the test then gets whatever drawable is set.
        for (int round = 0; round < 500 && (!(gif.getDrawable() instanceof GifDrawable)
                || gif.getAnimation() != null && !gif.getAnimation().hasEnded()); round++) {
            Thread.sleep(10);
            // The sleep lets Glide's threads progress, and after(0) then runs what they posted to
            // the main looper.
            after(0);
        }
        return gif.getDrawable();
    }

    static <T extends Activity> T open(Class<T> screen, Intent sent) {
        // Fails the test when the Intent aims at another screen, so every step of a walk is
        // checked.
        assertEquals(screen.getName(), sent.getComponent().getClassName());
        // Taken before setup, so the frames that setup runs count toward the screen's timers, as
        // openFor expects.
        opened = SystemClock.uptimeMillis();
        return Robolectric.buildActivity(screen, sent).setup().get();
    }

    /** The Intent the screen sent last, or null when it started nothing. */
    static Intent started(Activity screen) {
        // getNextStartedActivity removes the Intent it returns, so a second call gives the next
        // one or null.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The screen started next and closed itself; gives the Intent it sent. */
    static Intent assertMovedTo(Class<?> next, Activity screen) {
        Intent sent = started(screen);
        assertEquals(next.getName(), sent.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        return sent;
    }

    static void after(long millis) {
        // Runs every task due within the span and moves the clock by millis; 0 runs only what is
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the clock on until the last screen has been open for so long. Opening a screen and
     * fading in its pictures take Choreographer frames, and each frame moves the clock on.
     */
    static void openFor(long millis) {
        // Example: opened at 1000 and the clock at 1300 after fade frames, openFor(5499) idles
        // 1000 + 5499 - 1300 = 5199 ms, landing at 6499.
        after(opened + millis - SystemClock.uptimeMillis());
    }

    static AlertDialog dialog() {
        // Robolectric resets this between tests, so null means no dialog has been shown in the
        // current test.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses OK: the dialog hands the click on through the main looper. */
    static void ok(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        after(0);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private Screens() {
    }
}
