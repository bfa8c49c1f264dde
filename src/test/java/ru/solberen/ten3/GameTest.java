/*
 * Plays one full game by taps and checks its record. After every step, playToTheEnd reads the
 * view's state pair XX, YY and taps what that state wants. That is button 7 to go on, a card on
 * the player's turn, or button 8 at the end of a deal when going to the menu is allowed. legal
 * mirrors the rule for which card may be played, so one refused card can be tried before a legal
 * one.
 */
package ru.solberen.ten3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import ru.solberen.units.GAMES;

/** A whole game played by taps through the real view, then its end: scores, champions, World Top. */
public class GameTest extends ServerCase {
    /** Plays the game from the menu's player row 1 until button 8 ends it; returns Res. */
    int playToTheEnd() {
        v.O_SoundW = false;
        v.O_Speed = 15;
        host.tapIn(v.aBtnPl1, v.bBtnPl1, v.cBtnPl1, v.dBtnPl1);
        host.type("EditText01", "Tester");
        host.click("button1");
        host.settle();
        assertEquals(1, host.activity.Mode);
        boolean wrongTried = false;
        // The 3000-step bound stops the loop if the game never leaves Mode 1.
        for (int step = 0; step < 3000 && host.activity.Mode == 1; step++) {
            if (v.Move) host.settle();
            else if ((v.XX >= 1) & (v.XX <= 3) & (v.YY == 0) | (v.XX == 5) & (v.YY == 0)) {
                host.tapIn(v.xBtn7, v.yBtn7, v.xBtn7 + v.KnopL, v.yBtn7 + v.KnopH);
            } else if ((v.XX == 6) & (v.YY == 1)) {
                int total = v.Des[3];
                host.tap(400, 200); // no control there: the finished deal is not counted again
                host.settle();
                assertEquals(total, v.Des[3]);
                if (v.CanToMenu) host.tapIn(v.xBtn8, v.yBtn8, v.xBtn8 + v.KnopL, v.yBtn8 + v.KnopH);
                else host.tapIn(v.xBtn7, v.yBtn7, v.xBtn7 + v.KnopL, v.yBtn7 + v.KnopH);
            } else if ((v.XX == 3) & (v.YY == 1)) {
                // DrawCardsHelp gives each hand card's left x; a tap one pixel inside it and 5
                // pixels below Kb[3] hits that card.
                int[] x = v.DrawCardsHelp(v.Ka[3], v.Kc[3], v.Kb[3], v.Kol_Cards[3]);
                int good = 0, wrong = 0;
                for (int i = 1; i <= v.Kol_Cards[3]; i++) {
                    if (legal(v.cards_i[3][i])) good = i; else wrong = i;
                }
                // An illegal card is tried only once per game, on the first turn that has one; the
                // final assertion needs at least one such turn.
                if (wrong != 0 && !wrongTried) {
                    wrongTried = true;
                    host.tap(x[wrong] + 1, v.Kb[3] + 5);
                    host.draw(10);
                    assertNotEquals("a card against the rules is refused", 0, v.GLog);
                    assertEquals(1, v.YY);
                }
                host.tap(x[good] + 1, v.Kb[3] + 5);
                assertEquals(0, v.GLog);
                assertEquals(2, v.YY);
                host.settle();
            } else host.settle();
        }
        assertTrue("a wrong card was tried", wrongTried);
        return v.Res;
    }

    boolean legal(String card) {
        String suit = card.substring(1, 2);
        // The first card of a trick may be anything, and so may any card of the suit led.
        if (v.Number_Hod == 1 || suit.equals(v.Mast_Hod)) return true;
        if (v.Is_mast(v.cards_i[3], v.Mast_Hod)) return false;
        // A card off the led suit is allowed only when the hand has none of that suit, and then it
        // must be a trump if the hand holds one.
        return suit.equals(v.Koz) || !v.Is_mast(v.cards_i[3], v.Koz);
    }

    @Test
    public void aGamePlayedByTapsIsRecordedAndSentToTheWorldTop() {
        int res = playToTheEnd();
        assertEquals(6, host.activity.Mode);
        assertEquals(4, host.activity.ModeMenu);
        assertEquals("Tester", v.Players[1][1]);
        assertEquals("1", v.Players[1][3]);
        assertEquals("" + res, v.Players[1][2]);
        if (res > 0) {
            assertEquals(1, v.NewMesto);
            assertEquals("Tester", v.Cham[1][1]);
            assertEquals("" + res, v.Cham[1][2]);
        } else {
            // A zero result expects NewMesto 4 and a negative one 0, and the champions' first row
            // keeps "Unknown".
            assertEquals(res == 0 ? 4 : 0, v.NewMesto);
            assertEquals("Unknown", v.Cham[1][1]);
        }
        // the result screen's Ok leads to the World Top entry; Send returns a place
        host.tapIn(v.aBtnExit, v.bBtnExit, v.cBtnExit, v.dBtnExit);
        assertEquals(5, host.activity.ModeMenu);
        host.tapIn(v.aBtnSend, v.bBtnSend, v.cBtnSend, v.dBtnSend);
        assertEquals("1", GAMES.WTPlaceX);
    }
}
