package ru.solberen.ten3;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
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

    /** Draws the screen once, then again while the game view asks for it, at most max times. */
    public Bitmap draw(int max) {
        View v = screen();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()),
                Bitmap.Config.ARGB_8888);
        for (int i = 0; i < max; i++) {
            shadowOf(activity.myview2).clearWasInvalidated();
            v.draw(new Canvas(bitmap));
            idle();
            // Robolectric's default graphics keep a text log of every draw on a bitmap: the game
            // draws on one bitmap for ever, so its log is cleared after each frame
            if (!ShadowView.useRealGraphics() && activity.myview2.BMDraw != null) shadowOf(activity.myview2.BMDraw).setDescription("");
            if (!shadowOf(activity.myview2).wasInvalidated() || activity.myview2.getParent() == null) break;
        }
        return bitmap;
    }

    public void tap(int x, int y) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        idle();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    public View view(String id) {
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
