/*
 * Uses Robolectric's drawing log to check which card pictures the drawing methods use. It covers
 * each of the 36 faces and the back at the size the game's view chose, how the options screen
 * changes the set and the back, and that an empty deck draws no backs. drawn stamps one card on a
 * fresh bitmap and returns that log.
 */
package ru.solberen.ten3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ru.solberen.units.CARDS;

/**
 * Card faces and backs. Robolectric's default graphics draw no pixels but name each picture
 * drawn on a bitmap, with its size: that is what is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    static final String RANKS = "67891ВДКТ", SUITS = "чбкп";
    static final String[] RANK_NAMES = {"6", "7", "8", "9", "10", "j", "q", "k", "a"};
    static final String[] SUIT_NAMES = {"h", "d", "c", "s"};

    static String drawn(String card) {
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // "00" stands for a face-down card here and is drawn as the back.
        if (card.equals("00")) CARDS.Card_B(b, 1, 1); else CARDS.Card_W(b, card, 1, 1);
        return shadowOf(b).getDescription();
    }

    @Test
    public void everyCardHasItsFaceAtCardSizeAndTheOptionsChangeSetAndBack() {
        Host host = new Host("w800dp-h480dp-land-mdpi", "http://127.0.0.1:9/");
        MainActivity.GraphicsView v = host.toMenu();
        // Every picture is expected at the view's card size, so the size is part of each expected
        // text.
        String size = " scaled to " + v.WCard + " x " + v.HCard;
        for (int r = 0; r < 9; r++)
            for (int s = 0; s < 4; s++) {
                String card = "" + RANKS.charAt(r) + SUITS.charAt(s);
                String d = drawn(card);
                // The letters' positions in RANKS and SUITS choose the picture's name: "Тп" is
                // rank 8, suit 3, so c1_as.
                assertTrue(card + ": " + d, d.contains("drawable/c1_" + RANK_NAMES[r] + SUIT_NAMES[s] + size));
            }
        // Set 1 and back 4 are what the menu starts with here.
        assertTrue(drawn("00").contains("drawable/back4" + size));

        // Options, page 2: the next card set; page 3: the next back
        host.tapIn(v.aBtnOp, v.bBtnOp, v.cBtnOp, v.dBtnOp);
        host.tapIn(v.aOpArR, v.bOpArR, v.cOpArR, v.dOpArR);
        host.tapIn(v.aOpBtn, v.bOpBtn, v.cOpBtn, v.dOpBtn);
        // The set moved from 1 to 2, so the ace of spades now comes from c2_as.
        assertEquals(2, v.O_CardSet);
        assertTrue(drawn("Тп").contains("drawable/c2_as" + size));
        host.tapIn(v.aOpArR, v.bOpArR, v.cOpArR, v.dOpArR);
        host.tapIn(v.aOpBtn, v.bOpBtn, v.cOpBtn, v.dOpBtn);
        assertEquals(5, v.O_CardBack);
        assertTrue(drawn("00").contains("drawable/back5" + size));
    }

    @Test
    public void anEmptyDeckShowsTheTrumpAndNoBacksAlsoInGamesWithoutAStackTable() {
        MainActivity.GraphicsView v = new Host("w800dp-h480dp-land-mdpi", "http://127.0.0.1:9/").toMenu();
        Bitmap b = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
        v.Go_koloda(b, "##", "##", "##", 0, 0, 0, 0, (byte) 25, "ч", (byte) 8); // 24 cards, all dealt
        String d = shadowOf(b).getDescription();
        // With every card dealt, the deck picture is drawn and no back is drawn at all.
        assertTrue(d, d.contains("drawable/koloda2"));
        assertFalse(d, d.contains("drawable/back"));
    }
}
