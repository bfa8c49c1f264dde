package ru.solberen.ten3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

public class MainActivity extends Activity {

    /**
     * This is shared by every GraphicsView and selects the error string variant.
     */
    byte W_L = 0;

    public class GraphicsView extends View {

        String Koz;
        String Mast_Hod;
        byte Number_Hod;
        int[] Ka;
        int[] Kb;
        int[] Kc;
        float KK;
        String[][] cards_i;
        byte[][] cards_j;
        String[] Bito;
        String[] Karta_Hod;
        byte[] Dost_Hod;
        byte GLog;
        byte O_BG;

        public byte HOD_2(byte Wh) {
            // The plain & evaluates every operand, so max_dost_mast runs even when the suit is
            // absent. A maximum equal to Dost_Hod[1] fits none of the first four branches and ends
            // in the final else, returning 1.
            if (Is_mast(cards_i[Wh], Mast_Hod) & (!(Mast_Hod).equals(Koz)) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) < Dost_Hod[1])) {
                return find_small_mast(cards_i[Wh], Mast_Hod); //podkidyvay nizh.
            } else if (Is_mast(cards_i[Wh], Mast_Hod) & (!(Mast_Hod).equals(Koz)) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) > Dost_Hod[1])) {
                return find_big_mast(cards_i[Wh], Mast_Hod);
            } else if (Is_mast(cards_i[Wh], Mast_Hod) & (Mast_Hod).equals(Koz) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) < Dost_Hod[1])) {
                // Cannot beat in trumps: give the lowest trump
                if (is_crdx_in_ruki(10, "6" + Mast_Hod, cards_i[Wh]))
                    return find_card("6" + Mast_Hod, cards_i[Wh]);
                // The probes run in the order the code treats as rising strength, and the first
                // hit returns. Reordering them changes which trump is given.
                if (is_crdx_in_ruki(10, "7" + Mast_Hod, cards_i[Wh]))
                    return find_card("7" + Mast_Hod, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "8" + Mast_Hod, cards_i[Wh]))
                    return find_card("8" + Mast_Hod, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "9" + Mast_Hod, cards_i[Wh]))
                    return find_card("9" + Mast_Hod, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "Д" + Mast_Hod, cards_i[Wh]))
                    return find_card("Д" + Mast_Hod, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "К" + Mast_Hod, cards_i[Wh]))
                    return find_card("К" + Mast_Hod, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "Т" + Mast_Hod, cards_i[Wh]))
                    return find_card("Т" + Mast_Hod, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "1" + Mast_Hod, cards_i[Wh]))
                    return find_card("1" + Mast_Hod, cards_i[Wh]);
            } else if (Is_mast(cards_i[Wh], Mast_Hod) & Mast_Hod.equals(Koz) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) > Dost_Hod[1])) {
                return find_koz_take(cards_i[Wh], cards_j[Wh], Koz, Dost_Hod[1], Bito);
            } else if (!Is_mast(cards_i[Wh], Mast_Hod) & Is_mast(cards_i[Wh], Koz)) {
                // No cards of the led suit: play a trump
                return find_koz_take(cards_i[Wh], cards_j[Wh], Koz, (byte) 0, Bito);
            } else if (!Is_mast(cards_i[Wh], Mast_Hod) & !Is_mast(cards_i[Wh], Koz)) {
                // Neither the led suit nor trumps: pick the lowest-valued card
                byte numberr = 1;
                // The last match wins and value 1 is scanned last, so this returns the lowest
                // value. Ties go to the highest index, and a hand with no value in 1..9 returns
                // slot 1.
                for (byte dost_probn = 9; dost_probn >= 1; dost_probn--) {
                    for (byte ii = 1; ii <= 10; ii++) {
                        if (cards_j[Wh][ii] == dost_probn) numberr = ii;
                    }
                }
                return numberr;
            } else return 1;
            // This is reached only when the trump branch matches but none of its eight probes
            // finds a card.
            return 1;
        }

        public byte HOD_3(byte Wh) {
            // StMax - value of the strongest card on the table so far
            byte StMax = 1;
            // These checks run in sequence, and a later match overwrites an earlier StMax. Only
            // the second card's suit, taken as its second character, is compared.
            if (!(Mast_Hod).equals(Koz) & (Karta_Hod[2].substring(1, 2).equals(Koz))) {
                StMax = Dost_Hod[2];
            }
            if (!(Mast_Hod).equals(Koz) & !(Karta_Hod[2].substring(1, 2).equals(Koz)) & !
                    (Karta_Hod[2].substring(1, 2).equals(Mast_Hod))) {
                StMax = Dost_Hod[1];
            }
            if (!(Mast_Hod).equals(Koz) & (Karta_Hod[2].substring(1, 2).equals(Mast_Hod)) &
                    (Dost_Hod[1] > Dost_Hod[2])) {
                StMax = Dost_Hod[1];
            }
            if (!(Mast_Hod).equals(Koz) & (Karta_Hod[2].substring(1, 2).equals(Mast_Hod)) &
                    (Dost_Hod[1] < Dost_Hod[2])) {
                StMax = Dost_Hod[2];
            }
            // V kozyryah
            if ((Mast_Hod).equals(Koz) & !(Karta_Hod[2].substring(1, 2).equals(Koz))) {
                StMax = Dost_Hod[1];
            }
            if ((Mast_Hod).equals(Koz) & (Karta_Hod[2].substring(1, 2).equals(Mast_Hod)) &
                    (Dost_Hod[1] > Dost_Hod[2])) {
                StMax = Dost_Hod[1];
            }
            if ((Mast_Hod).equals(Koz) & (Karta_Hod[2].substring(1, 2).equals(Mast_Hod)) &
                    (Dost_Hod[1] < Dost_Hod[2])) {
                StMax = Dost_Hod[2];
            }
            if (!(Mast_Hod).equals(Koz) & Is_mast(cards_i[Wh], Mast_Hod) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) > StMax) &
                    !(Karta_Hod[2].substring(1, 2).equals(Koz))) {
                // Beat with the lowest card of the led suit above StMax
                byte numberr = 1;
                // This uses the same last-match scan, limited to the led suit. If StMax is 9 the
                // loop never runs and slot 1 is returned.
                for (byte dost_probn = 9; dost_probn >= (byte) (StMax + 1); dost_probn--) {
                    for (byte ii = 1; ii <= 10; ii++) {
                        if (cards_i[Wh][ii].substring(1, 2).equals(Mast_Hod) & cards_j[Wh][ii] == dost_probn)
                            numberr = ii;
                    }
                }
                return numberr;
            }
            if ((!(Karta_Hod[2].substring(1, 2).equals(Koz)) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) < StMax) |
                    (Karta_Hod[2].substring(1, 2).equals(Koz))) &
                    Is_mast(cards_i[Wh], Mast_Hod) & !(Mast_Hod).equals(Koz)) {
                return find_small_mast(cards_i[Wh], Mast_Hod); //podkidyvay nizh.
            } else if ((Mast_Hod).equals(Koz) & Is_mast(cards_i[Wh], Mast_Hod) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) > StMax) |
                    !(Mast_Hod).equals(Koz) & !Is_mast(cards_i[Wh], Mast_Hod) & Is_mast(cards_i[Wh], Koz) &
                            (!(Karta_Hod[2].substring(1, 2).equals(Koz)) |
                                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Koz) > StMax) &
                                            (Karta_Hod[2].substring(1, 2).equals(Koz)))) {
                // Beat with a trump
                if (Karta_Hod[1].substring(1, 2).equals(Koz) | Karta_Hod[2].substring(1, 2).equals(Koz)) {
                    // Here & binds tighter than |. The branch is entered when the lead is trump
                    // and can be beaten, or when the led suit is missing and a trump is held. If
                    // either table card is a trump, StMax becomes the bar to exceed.
                    return find_koz_take(cards_i[Wh], cards_j[Wh], Koz, StMax, Bito);
                } else {
                    // No trump is on the table yet, so any trump will do and the bar is 0.
                    return find_koz_take(cards_i[Wh], cards_j[Wh], Koz, (byte) 0, Bito);
                }
            } else if ((Karta_Hod[2].substring(1, 2).equals(Koz) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Koz) < StMax) &
                    !(Mast_Hod).equals(Koz) & !Is_mast(cards_i[Wh], Mast_Hod) &
                            Is_mast(cards_i[Wh], Koz) | (Mast_Hod).equals(Koz) &
                            Is_mast(cards_i[Wh], Mast_Hod) &
                            (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) < StMax))) {
                // Cannot beat in trumps: give the lowest trump
                if (is_crdx_in_ruki(10, "6" + Koz, cards_i[Wh]))
                    return find_card("6" + Koz, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "7" + Koz, cards_i[Wh]))
                    return find_card("7" + Koz, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "8" + Koz, cards_i[Wh]))
                    return find_card("8" + Koz, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "9" + Koz, cards_i[Wh]))
                    return find_card("9" + Koz, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[Wh]))
                    return find_card("Д" + Koz, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "К" + Koz, cards_i[Wh]))
                    return find_card("К" + Koz, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "Т" + Koz, cards_i[Wh]))
                    return find_card("Т" + Koz, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "1" + Koz, cards_i[Wh]))
                    return find_card("1" + Koz, cards_i[Wh]);
            } else if (!Is_mast(cards_i[Wh], Mast_Hod) & !Is_mast(cards_i[Wh], Koz)) {
                // Neither the led suit nor trumps: pick the lowest-valued card
                byte numberr = 1;
                for (byte dost_probn = 9; dost_probn >= 1; dost_probn--) {
                    for (byte ii = 1; ii <= 10; ii++) {
                        if (cards_j[Wh][ii] == dost_probn) numberr = ii;
                    }
                }
                return numberr;
            } else return 1;
            return 1;
        }

        public byte IntHod(byte Wh) {
            byte numc = 1;
            // Number_Hod values outside 1..3 skip every helper and give slot 1.
            if (Number_Hod == 1) {
                numc = HOD_1(Wh);
            } else if (Number_Hod == 2) {
                numc = HOD_2(Wh);
            } else if (Number_Hod == 3) {
                numc = HOD_3(Wh);
            }
            return numc;
        }

        public Bitmap DrawErMan(Bitmap BMIn) {
            String S = "";
            if (GLog == 1) {
                // W_L completes the resource name, so W_L 0 yields "L_Err1_0". Any GLog other than
                // 1 or 2 leaves the text empty. getIdentifier returns 0 for an unknown name, and
                // getString then throws.
                S = getString(getResources().getIdentifier("L_Err1_" + W_L, "string", getPackageName()));
            }
            if (GLog == 2) {
                S = getString(getResources().getIdentifier("L_Err2_" + W_L, "string", getPackageName()));
            }
            // Any O_BG outside 1..7 keeps red on both passes.
            int MyColor = Color.RED;
            if (O_BG == 1) MyColor = Color.argb(0xFF, 0x46, 0x00, 0x00);
            if (O_BG == 2) MyColor = Color.argb(0xFF, 0x00, 0x46, 0x00);
            if (O_BG == 3) MyColor = Color.argb(0xFF, 0x8C, 0x46, 0x23);
            if (O_BG == 4) MyColor = Color.argb(0xFF, 0x46, 0x46, 0x00);
            if (O_BG == 5) MyColor = Color.argb(0xFF, 0x00, 0x46, 0x46);
            if (O_BG == 6) MyColor = Color.argb(0xFF, 0x00, 0x00, 0x46);
            if (O_BG == 7) MyColor = Color.argb(0xFF, 0x46, 0x00, 0x46);
            // Shadow first, then the text itself shifted by one pixel
            Bitmap B11 = MyWrite(BMIn, S, (int) (16 * KK), MyColor, Ka[3],
                    Kc[3], Kb[3] - (int) (60 * KK), (byte) 1);
            if (O_BG == 1) MyColor = Color.argb(0xFF, 0xDC, 0x00, 0x00);
            if (O_BG == 2) MyColor = Color.argb(0xFF, 0x00, 0xDC, 0x00);
            if (O_BG == 3) MyColor = Color.argb(0xFF, 0xFF, 0x80, 0x40);
            if (O_BG == 4) MyColor = Color.argb(0xFF, 0xDC, 0xDC, 0x00);
            if (O_BG == 5) MyColor = Color.argb(0xFF, 0x00, 0xDC, 0xDC);
            if (O_BG == 6) MyColor = Color.argb(0xFF, 0x00, 0x96, 0xDC);
            if (O_BG == 7) MyColor = Color.argb(0xFF, 0xDC, 0x00, 0xDC);
            // The bright pass is drawn over the dark one with each position argument raised by 1.
            // The dark copy therefore shows on the side of the lower coordinates. Size scales with
            // KK, so KK 1.5 gives 24 and lifts the text by 90.
            return MyWrite(B11, S, (int) (16 * KK), MyColor, Ka[3] + 1,
                    Kc[3] + 1, Kb[3] - (int) (60 * KK) + 1, (byte) 1);
        }


    }
}
