/*
 * Runs the licence check with a stored key that does not fit this device, against port 9, where
 * none of these tests' servers listen, so every licence call goes unanswered. It also compares the
 * codes CountryToN gives for several names.
 */
package ru.solberen.ten3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.solberen.units.GAMES;

/** The key check and the device code. */
@RunWith(RobolectricTestRunner.class)
public class LicenceTest {
    @Test
    public void aStoredKeyThatDoesNotFitThisDeviceLeavesTheGameInDemo() {
        // The key goes into the Champions preferences before the Host starts, so the activity
        // finds it at launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("Champions", 0).edit()
                .putString("DiDKey", "0123456789").commit();
        Host host = new Host("w800dp-h480dp-land-mdpi", "http://127.0.0.1:9/");
        MainActivity.GraphicsView v = host.toMenu();
        assertTrue(GAMES.Demo);
        // A nonzero LicStat marks the refused key.
        assertNotEquals(0, GAMES.LicStat);

        // the key form shows this device's code; a wrong key typed there is cleared again
        host.tapIn(v.aKeyL, v.bKeyL, v.cKeyL, v.dKeyL);
        TextView code = (TextView) host.view("EditText01");
        assertEquals(View.VISIBLE, code.getVisibility());
        // The code shown is IMEIToCode1 of GAMES.imei.
        assertEquals(GAMES.IMEIToCode1(GAMES.imei), code.getText().toString());
        assertEquals("Demo-version", ((TextView) host.view("TextView03")).getText().toString());
        host.type("EditText02", "9876543210");
        host.click("buttonK1");
        host.settle();
        // Although the key was refused, the form still closes and returns to the menu, Mode 6.
        assertEquals(6, host.activity.Mode);
        assertEquals("", GAMES.DiDKey);
        assertTrue(GAMES.Demo);
    }

    @Test
    public void countryToN() {
        // Russian and English names share one code. An unknown name falls back to "1-000", and
        // Russia's code must differ from that.
        assertEquals(GAMES.CountryToN("Russia"), GAMES.CountryToN("Россия"));
        assertNotEquals("1-000", GAMES.CountryToN("Russia"));
        assertNotEquals(GAMES.CountryToN("Russia"), GAMES.CountryToN("Germany"));
        assertEquals("1-000", GAMES.CountryToN("Atlantis"));
    }
}
