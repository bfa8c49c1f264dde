/*
 * Drives MainActivity under Robolectric in place of a device. The constructor starts it at the
 * given screen qualifiers with a server path stored in advance. draw renders the window into a
 * bitmap frame by frame, and tap, tapIn, type and click feed input, each followed by running the
 * main looper's queued work. settle and toMenu combine these into the steps the tests take.
 */
package ru.solberen.ten3;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;

/**
 * Android's part for the tests and the start: it starts MainActivity, draws its view as Android
 * would (again while the view asks for a redraw, with a bound) and hands over taps and form input.
 */
public class Host {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    /** Starts the activity at a screen size such as "w800dp-h480dp-land-mdpi". */
    public Host(String qualifiers, String phpPath) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        if (phpPath != null) {
            // Written before the activity is built, so it is already present when the activity
            // starts; null leaves the preferences as they are.
            RuntimeEnvironment.getApplication().getSharedPreferences("Champions", 0).edit()
                    .putString("PHPPath", phpPath).commit();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view on screen now: the game's view, or the form set by setContentView. */
    public View screen() {
        return activity.getWindow().getDecorView();
    }

    /**
     * last and shown persist between calls, so a draw call with nothing new returns the previous
     * frame without drawing again.
     */
    private Bitmap last;
    private View shown;

    /**
     * Draws the screen as Android would: when the game's view asked for it (invalidate) or another
     * view was set, and again while it asks, at most max times. Returns what the screen shows.
     */
    public Bitmap draw(int max) {
        for (int i = 0; i < max; i++) {
            View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            boolean game = content == activity.myview2;
            // Stops once the game's view has been drawn, is still the view shown, and has not
            // asked for a redraw since.
            if (last != null && game && content == shown && !shadowOf(activity.myview2).wasInvalidated()) break;
            shown = content;
            View v = screen();
            last = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
            // The flag is cleared before drawing, so an invalidate made while drawing or by queued
            // work is seen on the next pass.
            shadowOf(activity.myview2).clearWasInvalidated();
            v.draw(new Canvas(last));
            idle();
            // Robolectric's default graphics keep a text log of every draw on a bitmap: the game
            // draws on one bitmap for ever, so its log is cleared after each frame
            if (!ShadowView.useRealGraphics() && activity.myview2.BMDraw != null) shadowOf(activity.myview2.BMDraw).setDescription("");
            // Any other view, such as a form, is drawn only once.
            if (!game) break;
        }
        return last;
    }

    public void tap(int x, int y) {
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the same point, with queued work run after each, make
        // one tap.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        idle();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Past the splash and the version screen ("Full Version") to the menu. */
    public MainActivity.GraphicsView toMenu() {
        draw(5);
        // The tap at mid-width and 3/10 of the height passes the version screen.
        tap(activity.myview2.getWidth() / 2, activity.myview2.getHeight() * 3 / 10);
        draw(3);
        return activity.myview2;
    }

    /** Taps the middle of a rectangle the view keeps, then lets it settle. */
    public void tapIn(int a, int b, int c, int d) {
        tap((a + c) / 2, (b + d) / 2);
        settle();
    }

    /** Draws until the game's animation stops; the menu, which redraws for ever, a few times. */
    public void settle() {
        draw(3);
        // In any mode but 6, drawing goes on until the view stops asking, up to 2000 frames; mode
        // 6 gets only the first 3.
        if (activity.Mode != 6) draw(2000);
    }

    public View view(String id) {
        // Looks the id up by its name, so tests can name a form's views as text.
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    public void type(String id, String text) {
        ((TextView) view(id)).setText(text);
    }

    public void click(String id) {
        view(id).performClick();
        idle();
    }
}
