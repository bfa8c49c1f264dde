/*
 * Runs the account, World Top and stats calls through the game's own screens against the local
 * server. The outcome is read from the form's views, the static GAMES fields and the status line.
 * Expected messages come from string resources looked up by name, so they match the strings the
 * app itself shows.
 */
package ru.solberen.ten3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import org.junit.Test;
import ru.solberen.units.GAMES;

/** The server calls, through MainActivity's own screens, against the game-server stand-in. */
public class ServerTest extends ServerCase {
    String message() {
        return ((TextView) host.view("TextViewMes")).getText().toString();
    }

    String string(String name) {
        // getIdentifier gives 0 for an unknown name, and getString(0) then throws.
        return host.activity.getString(host.activity.getResources()
                .getIdentifier(name, "string", host.activity.getPackageName()));
    }

    @Test
    public void anAccountIsMadeReadBackWithItsPasswordAndRefusedWithAnother() {
        createAccount();
        assertEquals(string("L_AcCreateY_0"), message());
        // AcOpen is 2 when logged in and 1 when logged out, as the steps below show.
        assertEquals(2, GAMES.AcOpen);
        assertEquals("Members: 1", ((TextView) host.view("TextViewA1")).getText().toString());

        host.click("buttonexit"); // log out
        assertEquals(1, GAMES.AcOpen);
        // Logged out, the same button logs in with the typed password, and secret2 is refused.
        host.type("EditTextA2", "secret2");
        host.click("buttonexit");
        assertEquals(string("L_AcEnterErr_0"), message());
        assertEquals(1, GAMES.AcOpen);

        host.type("EditTextA2", "secret1");
        host.click("buttonexit");
        assertEquals(2, GAMES.AcOpen);
        // A good login reads the whole record back, so the email and city are those createAccount
        // sent.
        assertEquals("ivan@example.org", GAMES.AcUser.EMail);
        assertEquals("Moscow", ((TextView) host.view("EditTextA4")).getText().toString());
    }

    @Test
    public void aWorldTopResultComesBackInTheTopTenWithItsPlace() {
        // Each call returns the place by score at posting time: 120 comes first, then 80 second.
        assertEquals("1", GAMES.ServerWriteRes("Olga", "Russia", "Kazan", "W", 120, "#", "#"));
        assertEquals("2", GAMES.ServerWriteRes("Ivan", "Russia", "Moscow", "M", 80, "#", "#"));
        host.tapIn(v.aEarth, v.bEarth, v.cEarth, v.dEarth);
        assertEquals(7, host.activity.Mode);
        assertTrue(GAMES.WTGood);
        assertEquals("Olga", GAMES.WTNick[1]);
        assertEquals("Ivan", GAMES.WTNick[2]);
        assertEquals("2", GAMES.WTPlace[2]);
        assertEquals("80", GAMES.WTScore[2]);
        assertEquals("#", GAMES.WTNick[3]);
    }

    @Test
    public void withTheServerDownTheScreensSayNoConnect() {
        // The server is stopped before any tap, so the stats read finds no server and WTGood stays
        // false.
        server.stop(0);
        host.tapIn(v.aStat, v.bStat, v.cStat, v.dStat);
        assertEquals(9, host.activity.Mode);
        assertFalse(GAMES.WTGood);
        host.tapIn(v.aBtnLike, v.bBtnLike, v.cBtnLike, v.dBtnLike); // no Like button: back to the menu
        assertEquals(6, host.activity.Mode);
    }
}
