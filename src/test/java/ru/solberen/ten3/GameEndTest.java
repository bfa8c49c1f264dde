/*
 * Sets three local champions, Anna 500, Boris 300 and Clara 100, then ends a game through GameOver
 * with a chosen player and result. It checks the champion table, the player's totals and the place
 * given.
 */
package ru.solberen.ten3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;
import ru.solberen.units.GAMES;

/** The rules of a game's end: the local champions' order and the result's place. */
public class GameEndTest extends ServerCase {
    @Before
    public void champions() {
        String[] names = {"", "Anna", "Boris", "Clara"};
        int[] scores = {0, 500, 300, 100};
        for (int i = 1; i <= 3; i++) {
            v.Cham[i][1] = names[i];
            v.Cham[i][2] = "" + scores[i];
            v.Scores[i] = scores[i];
        }
    }

    /**
     * GameOver reads the player number, the name in Names[3] and Res, so all three are set first.
     */
    void end(int player, int res) {
        v.NPlayer = player;
        v.Names[3] = v.Players[player][1];
        v.Res = res;
        v.GameOver();
    }

    @Test
    public void aNewChampionPushesTheOnesBelowDown() {
        v.Players[2][1] = "Petr";
        // 400 falls between 500 and 300, so it takes place 2: Boris moves to 3 and Clara drops
        // out.
        end(2, 400);
        assertEquals(2, v.NewMesto);
        assertEquals("Anna", v.Cham[1][1]);
        assertEquals("Petr", v.Cham[2][1]);
        assertEquals("400", v.Cham[2][2]);
        assertEquals("Boris", v.Cham[3][1]);
        assertEquals(300, v.Scores[3]);
        // The player's record now counts one game and a total of 400.
        assertEquals("1", v.Players[2][3]);
        assertEquals("400", v.Players[2][2]);
        assertEquals(4, host.activity.ModeMenu);
        assertEquals("-1", GAMES.WTPlaceX);
        assertFalse(GAMES.WTAccount);
    }

    @Test
    public void aResultBelowTheChampionsGetsNoMedal() {
        end(1, 50);
        // 50 is below the third champion's 100, so NewMesto is 4. The negative -20 then gives 0
        // and leaves the table unchanged.
        assertEquals(4, v.NewMesto);
        end(1, -20);
        assertEquals(0, v.NewMesto);
        assertEquals("Clara", v.Cham[3][1]);
        assertEquals("2", v.Players[1][3]);
        // The two results add up: 50 + (-20) = 30, over 2 games.
        assertEquals("30", v.Players[1][2]);
    }
}
