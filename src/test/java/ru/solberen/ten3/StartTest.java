/*
 * Starts the game with no stored key and an address where no server answers, then checks the first
 * frames. It expects no wait flag after one draw and the version screen, Mode -1, after ten. It
 * also expects an 800-wide view and demo mode with LicStat 2.
 */
package ru.solberen.ten3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ru.solberen.units.GAMES;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsOnTheVersionScreen() {
        Host host = new Host("w800dp-h480dp-land-mdpi", "http://127.0.0.1:9/");
        host.draw(1);
        assertFalse(host.activity.myview2.PleaseWait);
        host.draw(10);
        assertEquals(-1, host.activity.Mode);
        assertEquals(800, host.activity.myview2.getWidth());
        // no key was stored, and the licence server did not answer: demo
        assertTrue(GAMES.Demo);
        assertEquals(2, GAMES.LicStat);
    }
}
