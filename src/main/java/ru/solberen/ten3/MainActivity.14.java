package ru.solberen.ten3;

import android.app.Activity;
import android.view.View;

public class MainActivity extends Activity {

    /**
     * Holds the whole table state that HOD_1 reads: trump suit, hands, their values and Bito.
     */
    public class GraphicsView extends View {
        /**
         * Must be a one-character suit string. It is compared with substring(1, 2) of a card and
         * appended to rank characters.
         */
        String Koz;

        /**
         * Card count per player. Used here only to bound the random fallback.
         */
        byte Kol_Cards[];

        /**
         * Card strings per player, rank character first and suit character second. Slots 1..10 are
         * read here.
         */
        String cards_i[][];
        /**
         * Parallel to cards_i. The value for the same slot is compared with 1..9 and used for run
         * lengths.
         */
        byte cards_j[][];

        /**
         * Searched with 36 where hands are searched with 10. A card counts as gone from play when
         * it is found here.
         */
        String Bito[];

        /**
         * Returns the slot in cards_i[NumKonk] of the card this player leads with. The order is:
         * fixed trump patterns, then a top single or pair in a non-trump suit, then the shortest
         * non-trump run, then the highest non-trump card, then the highest trump, then a random
         * slot. NumKonk must index cards_i, cards_j and Kol_Cards, and each hand needs slots up to
         * 10.
         */
        public byte HOD_1(byte NumKonk) {
            // EstKoz is never changed here, so every "& EstKoz" term is true.
            boolean EstKoz = true;
            byte NumC;
            // козырная масть: выбор карты по тому, какие старшие козыри на руках, а какие уже в бите
            if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "К" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("Т" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("Т" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("К" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("Д" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("К" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("Д" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "1" + Koz, Bito) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("К" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "1" + Koz, Bito) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("Т" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else {
                byte i, j;

                String m="ч";

                // The trump suit is skipped by the !Koz.equals(m) term in each condition, not by
                // the loop. The initial "ч" is always overwritten when i is 1.
                for (i = 1; i <= 4; i++) { //перебираем масти, кроме козырной

                    if (i==1) {
                        m="ч";
                    }
                    if (i==2) {
                        m="б";
                    }
                    if (i==3) {
                        m="к";
                    }
                    if (i==4) {
                        m="п";
                    }

                    // Checks run suit by suit, singles before pairs inside each suit. A qualifying
                    // pair in "ч" is therefore played before a qualifying single in "п". A single
                    // card is taken only when every higher rank of that suit is already in Bito.
                    // The branches order ranks Т, К, Д, В, 1, 9, 8, 7 from high to low. With
                    // Kol_Mast == 1, find_big_mast can only return that one card.
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "Т" + m, cards_i[NumKonk])) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "К" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "Д" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "В" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "1" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "9" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "8" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "9" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "7" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "8" + m, Bito) & is_crdx_in_ruki(36, "9" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    // A pair is taken only when its two cards are the top two of the suit still
                    // outside Bito, for example Т and Д with К in Bito. The higher card of the
                    // pair is played.
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Т" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + m, cards_i[NumKonk])) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Т" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Т" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Т" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "1" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Т" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "9" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Т" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "8" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "9" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "К" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "К" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "К" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "1" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "К" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "9" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "К" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "8" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "9" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Д" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Д" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "1" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Д" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "9" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Д" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "8" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "9" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "В" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "1" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "В" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "9" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "В" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "8" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "9" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "1" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "9" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "1" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "8" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "9" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;

                    }
                }
                // j is the outer loop, so shorter runs are played before longer ones in any suit.
                // Among runs of the same length, suits are tried in the order ч, б, к, п.
                for (j = 1; j <= 9; j++) { //цикл по количеству карт в масти (возврат за счет "цепочки")
                    for (i = 1; i <= 4; i++) { //цикл по мастям(возврат за счет "цепочки")
                        if (i==1) {
                            m="ч";
                        }
                        if (i==2) {
                            m="б";
                        }
                        if (i==3) {
                            m="к";
                        }
                        if (i==4) {
                            m="п";
                        }
                        // A suit with exactly j cards whose largest and smallest cards_j values
                        // differ by j - 1 counts as a run, and its smallest card is played. For
                        // example, three cards valued 4, 5 and 6 give |6 - 4| = 2 = 3 - 1, so the
                        // 4 is played. For j = 1 the required difference is 0.
                        if (!Koz.equals(m) & (Kol_Mast(cards_i[NumKonk], m) == j) & Math.abs(max_dost_mast(cards_i[NumKonk], cards_j[NumKonk], m) - min_dost_mast(cards_i[NumKonk], cards_j[NumKonk], m)) == j - 1
                        ) { //если в масти J карт по очереди от данной масти(возврат за счет "цепочки")
                            NumC = find_small_mast(cards_i[NumKonk], m);
                            return NumC;
                        }
                    }
                }
                // 0 means nothing chosen yet. The scans use slots 1..10 and never assign 0.
                NumC = 0;
                for (j = 1; j <= 9; j++) {
                    for (i = 1; i <= 10; i++) {
                        // Every match overwrites NumC, and j runs upward on the outside, so the
                        // slot kept is the non-trump card with the largest cards_j value in 1..9;
                        // among equal values the highest slot wins. Cards whose cards_j value is
                        // outside 1..9 are never picked. Slots 1..10 must all hold strings of at
                        // least two characters, or substring(1, 2) throws.
                        if ((!cards_i[NumKonk][i].substring(1, 2).equals(Koz) &cards_j[NumKonk][i] == j)) {
                            NumC = i;
                        }
                    }
                }
                // Falls back to trumps only when no non-trump card had a cards_j value in 1..9.
                // The random slot is used only when trumps give nothing either.
                if (NumC == 0) {
                    NumC = 0;
                    for (j = 1; j <= 9; j++) {
                        for (i = 1; i <= 10; i++) {
                            // Same rule as the non-trump scan: the trump with the largest cards_j
                            // value, with ties going to the highest slot.
                            if (cards_j[NumKonk][i] == j & cards_i[NumKonk][i].substring(1, 2).equals(Koz)) {
                                NumC = i;
                            }
                        }
                    }
                    if (NumC == 0) {
                        // Math.random() is in [0, 1), so the cast gives 1..Kol_Cards[NumKonk].
                        // With 10 cards that is 1 to 10. With a count of 0 it gives 1.
                        NumC = (byte) (Math.random() * Kol_Cards[NumKonk] + 1);
                    }
                    return NumC;
                } else {
                    return NumC;
                }
            }
            // Only the trump-pattern branches reach here. Every path in the else block returns
            // earlier.
            return NumC;
        }

    }

}
