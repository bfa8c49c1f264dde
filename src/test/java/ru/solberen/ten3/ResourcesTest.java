/*
 * Puts the activity on each screen by setting Mode and ModeMenu by hand and drawing one frame, in
 * each of the three languages, so any screen that fails to draw fails the test. The second test
 * instead opens each form by its real tap. It then checks that every view id its handler reads
 * exists and is visible.
 */
package ru.solberen.ten3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import org.junit.Test;
import ru.solberen.units.GAMES;

/** Every screen draws in the three languages, and each form has the views its handler looks up. */
public class ResourcesTest extends ServerCase {
    /**
     * Invalidate comes before the draw, so the frame paints the modes just set.
     */
    void show(int mode, int modeMenu) {
        host.activity.Mode = mode;
        host.activity.ModeMenu = modeMenu;
        v.invalidate();
        host.draw(1);
    }

    @Test
    public void everyScreenDrawsInEachLanguage() {
        // One result on the local server gives the World Top and stats screens a row to draw.
        GAMES.ServerWriteRes("Olga", "Russia", "Kazan", "W", 120, "#", "#");
        for (byte lang = 0; lang <= 2; lang++) {
            host.activity.W_L = lang;
            v.LoadCaption();
            show(6, 1);
            show(6, 2);
            // Pages 1 to 5 are the option pages that NOpt selects.
            for (byte page = 1; page <= 5; page++) {
                v.NOpt = page;
                show(6, 3);
            }
            for (int place : new int[] {0, 1, 4}) {
                v.NewMesto = place;
                show(6, 4);
            }
            GAMES.WTPlaceX = "3";
            show(6, 5);
            for (byte list = 1; list <= 2; list++) {
                GAMES.ShowWindows = list;
                GAMES.WTState = 2;
                show(7, 1);
            }
            GAMES.WTState = 2;
            show(9, 1);
            // WTGood true shows that the server calls behind these screens answered.
            assertEquals(true, GAMES.WTGood);
            show(8, 1);
            for (int page = 22; page <= 24; page++) show(page, 1);
            show(0, 1);
            // a game: the deal, then each wrong-card message
            v.NPlayer = 1;
            v.XX = 0;
            v.YY = 1;
            show(1, 1);
            for (byte err = 1; err <= 2; err++) {
                v.XX = 3;
                v.YY = 1;
                v.GLog = err;
                show(1, 1);
            }
        }
    }

    void visible(String... ids) {
        for (String id : ids) {
            View view = host.view(id);
            // The id is the failure message, so a missing or hidden view is named.
            assertNotNull(id, view);
            assertEquals(id, View.VISIBLE, view.getVisibility());
        }
    }

    @Test
    public void eachFormOpensWithTheViewsItsHandlerLooksUp() {
        host.tapIn(v.aBtnPl1, v.bBtnPl1, v.cBtnPl1, v.dBtnPl1);
        visible("TextView01", "TextView02", "TextView03", "TextView04", "EditText01", "EditText02",
                "EditText03", "radioGroup1", "radio0", "radio1", "imageView1", "button1");
        // Each form is closed by its own button and settled before the next one is tapped open.
        host.click("button1");
        host.settle();
        host.tapIn(v.aPopupMenu1, v.bPopupMenu1, v.cPopupMenu1, v.dPopupMenu1);
        host.tapIn(v.aKeyL, v.bKeyL, v.cKeyL, v.dKeyL);
        visible("TextView01", "TextView02", "TextView03", "EditText01", "EditText02", "button2");
        host.click("buttonK1");
        host.settle();
        host.tapIn(v.aAcc, v.bAcc, v.cAcc, v.dAcc);
        visible("TextViewA01", "TextViewA02", "TextViewA03", "TextViewA04", "TextViewA05", "TextViewA06",
                "TextViewA1", "TextViewMes", "EditTextA1", "EditTextA2", "EditTextA3", "EditTextA4",
                "EditTextA5", "EditTextA6", "radioGroupA1", "radioA0", "radioA1", "checkBox1", "buttonA2",
                "buttoncreate", "buttonexit", "buttonsave", "buttondelete");
    }
}
