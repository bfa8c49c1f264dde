/*
 * Drives each screen by tapping inside the bounds that the menu's GraphicsView v exposes for a
 * button. It then checks the activity's Mode and ModeMenu, the static GAMES fields, started
 * intents and toasts. Every test begins at the menu with the local game server from ServerCase
 * running, so posted results and account actions reach that server and come back on screen.
 */
package ru.solberen.ten3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

/** Each screen's main action by a tap through the real view (the game itself: GameTest). */
public class InputTest extends ServerCase {
    @Test
    public void aboutOpensItsLinkAndReturns() {
        host.tapIn(v.aBtnAb, v.bBtnAb, v.cBtnAb, v.dBtnAb);
        // ModeMenu 2 is the About page, and the Back tap below must bring it to 1 again.
        assertEquals(2, host.activity.ModeMenu);
        host.tapIn(v.aAbLink3, v.bAbLink3, v.cAbLink3, v.dAbLink3);
        // Robolectric hands back the oldest intent the activity started and removes it from its
        // queue, so this is the link just tapped; if nothing started it is null and the next line
        // fails.
        Intent link = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(CARDS.L_Link12, link.getDataString());
        host.tapIn(v.aBtnTh, v.bBtnTh, v.cBtnTh, v.dBtnTh);
        assertEquals(1, host.activity.ModeMenu);
    }

    @Test
    public void anOptionChangedIsKeptAfterARestart() {
        host.tapIn(v.aBtnOp, v.bBtnOp, v.cBtnOp, v.dBtnOp);
        assertEquals(3, host.activity.ModeMenu);
        host.tapIn(v.aOpItm11, v.bOpItm11, v.cOpItm11, v.dOpItm11); // the flag: English -> Russian
        host.tapIn(v.aOpItm31, v.bOpItm31, v.cOpItm31, v.dOpItm31); // sound off
        // The flag tap set W_L to 1, and the restart below must bring back the same value together
        // with the sound-off choice.
        assertEquals(1, host.activity.W_L);
        host.tapIn(v.aOpArL, v.bOpArL, v.cOpArL, v.dOpArL); // no left arrow on page 1
        // NOpt stays 1, so the page index never drops below the first options page.
        assertEquals(1, v.NOpt);
        host.tapIn(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit);
        assertEquals(1, host.activity.ModeMenu);
        // Ends the first activity's life before a second Host opens, so the options must come from
        // what the game kept and not from the old instance.
        host.controller.pause().stop().destroy();

        Host again = new Host("w800dp-h480dp-land-mdpi", path);
        MainActivity.GraphicsView w = again.toMenu();
        assertEquals(1, again.activity.W_L);
        assertEquals(false, w.O_SoundW);
    }

    @Test
    public void worldTopTabs() {
        // The higher score, 300, leads the first list. On the accounts tab only the result posted
        // with ServerWriteResAc is listed, and row 2 reads "#".
        GAMES.ServerWriteResAc("Olga", "Russia", "Kazan", "W", 120, "#", "#");
        GAMES.ServerWriteRes("Ivan", "Russia", "Moscow", "M", 300, "#", "#");
        host.tapIn(v.aEarth, v.bEarth, v.cEarth, v.dEarth);
        assertEquals(7, host.activity.Mode);
        assertEquals("Ivan", GAMES.WTNick[1]);
        host.tapIn(v.aReadWTAc, v.bReadWTAc, v.cReadWTAc, v.dReadWTAc);
        // ShowWindows is the chosen list: 3 for the accounts tab, and 1 again after the next tap.
        assertEquals(3, GAMES.ShowWindows);
        assertEquals("Olga", GAMES.WTNick[1]);
        assertEquals("#", GAMES.WTNick[2]);
        host.tapIn(v.aReadWTLo, v.bReadWTLo, v.cReadWTLo, v.dReadWTLo);
        assertEquals(1, GAMES.ShowWindows);
        // A tap at (5, 5) leaves World Top (Mode 7) for the menu, Mode 6.
        host.tap(5, 5);
        assertEquals(6, host.activity.Mode);
    }

    @Test
    public void statsTakeOneLike() {
        host.tapIn(v.aStat, v.bStat, v.cStat, v.dStat);
        assertEquals(9, host.activity.Mode);
        assertEquals(0, GAMES.Stat3);
        host.tapIn(v.aBtnLike, v.bBtnLike, v.cBtnLike, v.dBtnLike);
        // OWasLike is what keeps the second tap below from adding another like.
        assertTrue(v.OWasLike);
        assertEquals(1, GAMES.Stat3);
        host.tapIn(v.aBtnLike, v.bBtnLike, v.cBtnLike, v.dBtnLike); // disabled now
        assertEquals(1, GAMES.Stat3);
        assertEquals(9, host.activity.Mode);
    }

    @Test
    public void advertsOpenTheirPages() {
        host.tapIn(v.aMyAdv, v.bMyAdv, v.cMyAdv, v.dMyAdv);
        assertEquals(8, host.activity.Mode);
        host.tapIn(v.aAdv3But, v.bAdv3But, v.cAdv3But, v.dAdv3But);
        // Button and link share index 3, so the third advert's tap must open exactly L_AdvLink[3].
        assertEquals(CARDS.L_AdvLink[3], shadowOf(host.activity).getNextStartedActivity().getDataString());
        host.tapIn(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit);
        assertEquals(6, host.activity.Mode);
    }

    @Test
    public void accountPagesTurnAndARefillIsNotPaid() {
        createAccount();
        // With the account made and logged in, buttonA2 leaves the form for the first account
        // page, Mode 22.
        host.click("buttonA2");
        host.settle();
        assertEquals(22, host.activity.Mode);
        host.tapIn(v.aBtnNe, v.bBtnNe, v.cBtnNe, v.dBtnNe);
        host.tapIn(v.aBtnNe, v.bBtnNe, v.cBtnNe, v.dBtnNe);
        // Two Next taps take the pages from 22 to 24.
        assertEquals(24, host.activity.Mode);
        host.tapIn(v.aAcDiDs1, v.bAcDiDs1, v.cAcDiDs1, v.dAcDiDs1);
        // The local server answers a DiDs payment as unpaid, so the toast reports it and R04 keeps
        // the 0 it was created with.
        assertEquals("DiDs: not paid", ShadowToast.getTextOfLatestToast());
        assertEquals(0, GAMES.AcUser.R04);
        host.tapIn(v.aBtnPr, v.bBtnPr, v.cBtnPr, v.dBtnPr);
        host.tapIn(v.aBtnPr, v.bBtnPr, v.cBtnPr, v.dBtnPr);
        assertEquals(22, host.activity.Mode);
        host.tapIn(v.aBtnPr, v.bBtnPr, v.cBtnPr, v.dBtnPr); // back to the account form
        // Leaving the pages keeps the nick typed at creation in the form's field.
        assertEquals("ivan", ((TextView) host.view("EditTextA1")).getText().toString());
    }

    @Test
    public void theErrorPageOfASmallScreenCloses() {
        // A 480x320 landscape screen opens on the error page, Mode 0, rather than the menu.
        Host small = new Host("w480dp-h320dp-land-mdpi", path);
        MainActivity.GraphicsView s = small.toMenu();
        assertEquals(0, small.activity.Mode);
        // The button's box is its top-left point plus 190 by 29, and tapping it finishes the
        // activity.
        small.tapIn(s.xBtnEr, s.yBtnEr, s.xBtnEr + 190, s.yBtnEr + 29);
        assertTrue(small.activity.isFinishing());
    }
}
