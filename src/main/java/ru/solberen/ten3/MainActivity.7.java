package ru.solberen.ten3;

import android.app.Activity;
import android.view.View;

public class MainActivity extends Activity {
    public class GraphicsView extends View {
        int Hi;
        int Wi;
        /**
         * Rectangles in base layout coordinates, where a is the left, b the top, c the right and d
         * the bottom edge. RecountXY replaces them in place with scaled values.
         */
        int aSvechiL = 50;
        int bSvechiL = 3;
        int cSvechiL = 150;
        int dSvechiL = 253;
        int aSvechiR = 650;
        int bSvechiR = 3;
        int cSvechiR = 750;
        int dSvechiR = 253;
        int aBtnAb = 25;
        int bBtnAb = 206;
        int cBtnAb = 175;
        int dBtnAb = 235;
        int aBtnOp = 625;
        int bBtnOp = 206;
        int cBtnOp = 775;
        int dBtnOp = 235;
        int aMenuL = 20;
        int bMenuL = 238;
        int cMenuL = 180;
        int dMenuL = 438;
        int aMenuR = 620;
        int bMenuR = 238;
        int cMenuR = 780;
        int dMenuR = 438;
        int aCaption = 200;
        int bCaption = 15;
        int cCaption = 600;
        int dCaption = 85;
        int aBtnCh1 = 200;
        int bBtnCh1 = 100;
        int cBtnCh1 = 600;
        int dBtnCh1 = 129;
        int aBtnCh2 = 200;
        int bBtnCh2 = 130;
        int cBtnCh2 = 600;
        int dBtnCh2 = 159;
        int aBtnCh3 = 200;
        int bBtnCh3 = 160;
        int cBtnCh3 = 600;
        int dBtnCh3 = 189;
        int aElite = 225;
        int bElite = 205;
        int cElite = 575;
        int dElite = 235;
        int aBtnPl0 = 200;
        int bBtnPl0 = 250;
        int cBtnPl0 = 600;
        int dBtnPl0 = 279;
        int aBtnPl1 = 200;
        int bBtnPl1 = 295;
        int cBtnPl1 = 600;
        int dBtnPl1 = 324;
        int aBtnPl2 = 200;
        int bBtnPl2 = 325;
        int cBtnPl2 = 600;
        int dBtnPl2 = 354;
        int aBtnPl3 = 200;
        int bBtnPl3 = 355;
        int cBtnPl3 = 600;
        int dBtnPl3 = 384;
        int aBtnExit = 325;
        int bBtnExit = 400;
        int cBtnExit = 475;
        int dBtnExit = 429;
        int aSvitok = 250;
        int bSvitok = 20;
        int cSvitok = 550;
        int dSvitok = 400;
        int aAbCap = 302;
        int bAbCap = 80;
        int cAbCap = 502;
        int dAbCap = 115;
        /**
         * Entries with only one coordinate keep just a top or a left; their heights are fixed
         * inside RecountXY.
         */
        int bAbVer = 125;
        int bAbDate = 150;
        int bAbMe = 185;
        int bAbLink1 = 215;
        int aAbLink3 = 288;
        int bAbLink3 = 215;
        int cAbLink3 = 513;
        int dAbLink3 = 233;
        int aAbFirma = 300;
        int bAbFirma = 275;
        int cAbFirma = 364;
        int dAbFirma = 339;
        int aAbIcon = 440;
        int bAbIcon = 275;
        int cAbIcon = 504;
        int dAbIcon = 339;
        int aBtnTh = 300;
        int bBtnTh = 240;
        int cBtnTh = 500;
        int dBtnTh = 270;
        int bOpCap = 85;
        int bOpKat = 115;
        int aOpItm11 = 335;
        int bOpItm11 = 145;
        int cOpItm11 = 383;
        int dOpItm11 = 193;
        int aOpItm12 = 335;
        int bOpItm12 = 169;
        int cOpItm12 = 359;
        int dOpItm12 = 193;
        /**
         * Items 13, 14, 23, 24, 33 and 34 have no size of their own. RecountXY overwrites these
         * values using items 11, 21 and 31.
         */
        int aOpItm13 = 385;
        int bOpItm13 = 145;
        int aOpItm14 = 385;
        int bOpItm14 = 170;
        int aOpItm21 = 335;
        int bOpItm21 = 200;
        int cOpItm21 = 383;
        int dOpItm21 = 248;
        int aOpItm22 = 335;
        int bOpItm22 = 224;
        int cOpItm22 = 359;
        int dOpItm22 = 248;
        int aOpItm23 = 385;
        int bOpItm23 = 200;
        int aOpItm24 = 385;
        int bOpItm24 = 225;
        int aOpItm31 = 335;
        int bOpItm31 = 255;
        int cOpItm31 = 383;
        int dOpItm31 = 303;
        int aOpItm32 = 335;
        int bOpItm32 = 279;
        int cOpItm32 = 359;
        int dOpItm32 = 303;
        int aOpItm33 = 385;
        int bOpItm33 = 255;
        int aOpItm34 = 385;
        int bOpItm34 = 280;
        int bOpNiz = 315;
        int aOpArL = 290;
        int bOpArL = 285;
        int cOpArL = 338;
        int dOpArL = 333;
        int aOpArR = 470;
        int bOpArR = 285;
        int cOpArR = 518;
        int dOpArR = 333;
        int aOpCard1 = 305;
        /**
         * One top shared by all four cards; their widths and heights come from WCard and HCard.
         */
        int bOpCards = 145;
        int aOpCard2 = 344;
        int aOpCard3 = 383;
        int aOpCard4 = 422;
        int aOpBtn = 342;
        int bOpBtn = 255;
        int cOpBtn = 462;
        int dOpBtn = 284;

        /**
         * Rewrites every rectangle in place from its current values, so it must run only once per
         * set of base values. A second call would scale the scaled numbers again, and KnopL and
         * KnopH would keep growing.
         */
        void RecountXY() {
            // Отсчет координат с учетом расширения экрана

            // Свечи
            aSvechiL = (int)(KKG * aSvechiL + (KKG - 1) * 100/2);
            // Same centering vertically for a 200-tall box: KKV * (b + 100) - 100.
            bSvechiL = (int)(KKV * bSvechiL + (KKV - 1) * 200/2);
            // The size here is fixed at 100 by 200 and does not follow KKG or KKV.
            cSvechiL = aSvechiL + 100;
            dSvechiL = bSvechiL + 200;

            aSvechiR = (int)(KKG * aSvechiR + (KKG - 1) * 100/2);
            bSvechiR = (int)(KKV * bSvechiR + (KKV - 1) * 200/2);
            cSvechiR = aSvechiR + 100;
            dSvechiR = bSvechiR + 200;

            // At KK of 1.6 or more the box grows to 160 by 320 around the same center. Moving left
            // by 30 and up by 60 is half of the 60 and 120 added to width and height.
            if (KK >= 1.6) {
                aSvechiL -= 30;
                bSvechiL -= 60;
                cSvechiL = aSvechiL + 160;
                dSvechiL = bSvechiL + 320;
            }

            // Must follow the centering step above, which has already rewritten aSvechiR and
            // bSvechiR.
            if (KK >= 1.6) {
                aSvechiR -= 30;
                bSvechiR -= 60;
                cSvechiR = aSvechiR + 160;
                dSvechiR = bSvechiR + 320;
            }

            // Кнопка Ab
            int a,b,c,d;
            // The old corners are saved first because the width c - a and height d - b must come
            // from unscaled values; once aBtnAb is overwritten, c - aBtnAb would mix scaled and
            // unscaled numbers. Every rectangle below follows this order.
            a = aBtnAb; b = bBtnAb; c = cBtnAb; d = dBtnAb;
            aBtnAb = KKLeft(a, c - a); bBtnAb = KKTops(b, d - b);
            // The right and bottom edges are the new left and top plus the original size times KK,
            // truncated by the int cast. With KK at 1.5, the 150-wide Ab button becomes 225 wide.
            cBtnAb = (int)(aBtnAb + (c - a) * KK); dBtnAb = (int)(bBtnAb + (d - b) * KK);

            // Кнопка Op
            a = aBtnOp; b = bBtnOp; c = cBtnOp; d = dBtnOp;
            aBtnOp = KKLeft(a, c - a); bBtnOp = KKTops(b, d - b);
            cBtnOp = (int)(aBtnOp + (c - a) * KK); dBtnOp = (int)(bBtnOp + (d - b) * KK);

            // Меню левое
            a = aMenuL; b = bMenuL; c = cMenuL; d = dMenuL;
            aMenuL = KKLeft(a, c - a); bMenuL = KKTops(b, d - b);
            cMenuL = (int)(aMenuL + (c - a) * KK); dMenuL = (int)(bMenuL + (d - b) * KK);

            // Меню правое
            a = aMenuR; b = bMenuR; c = cMenuR; d = dMenuR;
            aMenuR = KKLeft(a, c - a); bMenuR = KKTops(b, d - b);
            cMenuR = (int)(aMenuR + (c - a) * KK); dMenuR = (int)(bMenuR + (d - b) * KK);

            // Надпись
            a = aCaption; b = bCaption; c = cCaption; d = dCaption;
            aCaption = KKLeft(a, c - a); bCaption = KKTops(b, d - b);
            cCaption = (int)(aCaption + (c - a) * KK); dCaption = (int)(bCaption + (d - b) * KK);

            // Кнопка Ch1
            a = aBtnCh1; b = bBtnCh1; c = cBtnCh1; d = dBtnCh1;
            aBtnCh1 = KKLeft(a, c - a); bBtnCh1 = KKTops(b, d - b);
            cBtnCh1 = (int)(aBtnCh1 + (c - a) * KK); dBtnCh1 = (int)(bBtnCh1 + (d - b) * KK);

            // Кнопка Ch2
            a = aBtnCh2; b = bBtnCh2; c = cBtnCh2; d = dBtnCh2;
            aBtnCh2 = KKLeft(a, c - a); bBtnCh2 = KKTops(b, d - b);
            cBtnCh2 = (int)(aBtnCh2 + (c - a) * KK); dBtnCh2 = (int)(bBtnCh2 + (d - b) * KK);

            // Кнопка Ch3
            a = aBtnCh3; b = bBtnCh3; c = cBtnCh3; d = dBtnCh3;
            aBtnCh3 = KKLeft(a, c - a); bBtnCh3 = KKTops(b, d - b);
            cBtnCh3 = (int)(aBtnCh3 + (c - a) * KK); dBtnCh3 = (int)(bBtnCh3 + (d - b) * KK);

            // Элита
            a = aElite; b = bElite; c = cElite; d = dElite;
            aElite = KKLeft(a, c - a); bElite = KKTops(b, d - b);
            cElite = (int)(aElite + (c - a) * KK); dElite = (int)(bElite + (d - b) * KK);

            // Игроки 0
            a = aBtnPl0; b = bBtnPl0; c = cBtnPl0; d = dBtnPl0;
            aBtnPl0 = KKLeft(a, c - a); bBtnPl0 = KKTops(b, d - b);
            cBtnPl0 = (int)(aBtnPl0 + (c - a) * KK); dBtnPl0 = (int)(bBtnPl0 + (d - b) * KK);

            // Игроки 1
            a = aBtnPl1; b = bBtnPl1; c = cBtnPl1; d = dBtnPl1;
            aBtnPl1 = KKLeft(a, c - a); bBtnPl1 = KKTops(b, d - b);
            cBtnPl1 = (int)(aBtnPl1 + (c - a) * KK); dBtnPl1 = (int)(bBtnPl1 + (d - b) * KK);

            // Игроки 2
            a = aBtnPl2; b = bBtnPl2; c = cBtnPl2; d = dBtnPl2;
            aBtnPl2 = KKLeft(a, c - a); bBtnPl2 = KKTops(b, d - b);
            cBtnPl2 = (int)(aBtnPl2 + (c - a) * KK); dBtnPl2 = (int)(bBtnPl2 + (d - b) * KK);

            // Игроки 3
            a = aBtnPl3; b = bBtnPl3; c = cBtnPl3; d = dBtnPl3;
            aBtnPl3 = KKLeft(a, c - a); bBtnPl3 = KKTops(b, d - b);
            cBtnPl3 = (int)(aBtnPl3 + (c - a) * KK); dBtnPl3 = (int)(bBtnPl3 + (d - b) * KK);

            // Выход
            a = aBtnExit; b = bBtnExit; c = cBtnExit; d = dBtnExit;
            aBtnExit = KKLeft(a, c - a); bBtnExit = KKTops(b, d - b);
            cBtnExit = (int)(aBtnExit + (c - a) * KK); dBtnExit = (int)(bBtnExit + (d - b) * KK);

            // Картинка Adv 1
            a = aAdv1Pic; b = bAdv1Pic; c = cAdv1Pic; d = dAdv1Pic;
            aAdv1Pic = KKLeft(a, c - a); bAdv1Pic = KKTops(b, d - b);
            cAdv1Pic = (int)(aAdv1Pic + (c - a) * KK); dAdv1Pic = (int)(bAdv1Pic + (d - b) * KK);

            // Картинка Adv 2
            a = aAdv2Pic; b = bAdv2Pic; c = cAdv2Pic; d = dAdv2Pic;
            aAdv2Pic = KKLeft(a, c - a); bAdv2Pic = KKTops(b, d - b);
            cAdv2Pic = (int)(aAdv2Pic + (c - a) * KK); dAdv2Pic = (int)(bAdv2Pic + (d - b) * KK);

            // Картинка Adv 3
            a = aAdv3Pic; b = bAdv3Pic; c = cAdv3Pic; d = dAdv3Pic;
            aAdv3Pic = KKLeft(a, c - a); bAdv3Pic = KKTops(b, d - b);
            cAdv3Pic = (int)(aAdv3Pic + (c - a) * KK); dAdv3Pic = (int)(bAdv3Pic + (d - b) * KK);

            // Картинка Adv 4
            a = aAdv4Pic; b = bAdv4Pic; c = cAdv4Pic; d = dAdv4Pic;
            aAdv4Pic = KKLeft(a, c - a); bAdv4Pic = KKTops(b, d - b);
            cAdv4Pic = (int)(aAdv4Pic + (c - a) * KK); dAdv4Pic = (int)(bAdv4Pic + (d - b) * KK);

            // Кнопка Adv 1
            a = aAdv1But; b = bAdv1But; c = cAdv1But; d = dAdv1But;
            aAdv1But = KKLeft(a, c - a); bAdv1But = KKTops(b, d - b);
            cAdv1But = (int)(aAdv1But + (c - a) * KK); dAdv1But = (int)(bAdv1But + (d - b) * KK);

            // Кнопка Adv 2
            a = aAdv2But; b = bAdv2But; c = cAdv2But; d = dAdv2But;
            aAdv2But = KKLeft(a, c - a); bAdv2But = KKTops(b, d - b);
            cAdv2But = (int)(aAdv2But + (c - a) * KK); dAdv2But = (int)(bAdv2But + (d - b) * KK);

            // Кнопка Adv 3
            a = aAdv3But; b = bAdv3But; c = cAdv3But; d = dAdv3But;
            aAdv3But = KKLeft(a, c - a); bAdv3But = KKTops(b, d - b);
            cAdv3But = (int)(aAdv3But + (c - a) * KK); dAdv3But = (int)(bAdv3But + (d - b) * KK);

            // Кнопка Adv 4
            a = aAdv4But; b = bAdv4But; c = cAdv4But; d = dAdv4But;
            aAdv4But = KKLeft(a, c - a); bAdv4But = KKTops(b, d - b);
            cAdv4But = (int)(aAdv4But + (c - a) * KK); dAdv4But = (int)(bAdv4But + (d - b) * KK);

            // Acc
            a = aAcc; b = bAcc; c = cAcc; d = dAcc;
            aAcc = KKLeft(a, c - a); bAcc = KKTops(b, d - b);
            cAcc = (int)(aAcc + (c - a) * KK); dAcc = (int)(bAcc + (d - b) * KK);

            // KeyL
            a = aKeyL; b = bKeyL; c = cKeyL; d = dKeyL;
            aKeyL = KKLeft(a, c - a); bKeyL = KKTops(b, d - b);
            cKeyL = (int)(aKeyL + (c - a) * KK); dKeyL = (int)(bKeyL + (d - b) * KK);

            // Свиток
            a = aSvitok; b = bSvitok; c = cSvitok; d = dSvitok;
            aSvitok = KKLeft(a, c - a); bSvitok = KKTops(b, d - b);
            cSvitok = (int)(aSvitok + (c - a) * KK); dSvitok = (int)(bSvitok + (d - b) * KK);

            // Ab Caption
            a = aAbCap; b = bAbCap; c = cAbCap; d = dAbCap;
            aAbCap = KKLeft(a, c - a); bAbCap = KKTops(b, d - b);
            cAbCap = (int)(aAbCap + (c - a) * KK); dAbCap = (int)(bAbCap + (d - b) * KK);

            // bAbVer
            b = bAbVer;
            // Only a top is kept for this and the next three lines, so KKTops gets fixed heights
            // of 30, 40, 40 and 18 in place of d - b.
            bAbVer = KKTops(b, 30);

            // bAbDate
            b = bAbDate;
            bAbDate = KKTops(b, 40);

            // bAbMe
            b = bAbMe;
            bAbMe = KKTops(b, 40);

            // Link1
            b = bAbLink1;
            bAbLink1 = KKTops(b, 18);

            // Link3
            a = aAbLink3; b = bAbLink3; c = cAbLink3; d = dAbLink3;
            aAbLink3 = KKLeft(a, c - a); bAbLink3 = KKTops(b, d - b);
            cAbLink3 = (int)(aAbLink3 + (c - a) * KK); dAbLink3 = (int)(bAbLink3 + (d - b) * KK);

            // Firma
            a = aAbFirma; b = bAbFirma; c = cAbFirma; d = dAbFirma;
            aAbFirma = KKLeft(a, c - a); bAbFirma = KKTops(b, d - b);
            cAbFirma = (int)(aAbFirma + (c - a) * KK); dAbFirma = (int)(bAbFirma + (d - b) * KK);

            // Icon
            a = aAbIcon; b = bAbIcon; c = cAbIcon; d = dAbIcon;
            aAbIcon = KKLeft(a, c - a); bAbIcon = KKTops(b, d - b);
            cAbIcon = (int)(aAbIcon + (c - a) * KK); dAbIcon = (int)(bAbIcon + (d - b) * KK);

            // Theme
            a = aBtnTh; b = bBtnTh; c = cBtnTh; d = dBtnTh;
            aBtnTh = KKLeft(a, c - a); bBtnTh = KKTops(b, d - b);
            cBtnTh = (int)(aBtnTh + (c - a) * KK); dBtnTh = (int)(bBtnTh + (d - b) * KK);

            // bOpCap
            b = bOpCap;
            // Single tops again; bOpCap, bOpKat and bOpNiz all pass a fixed height of 30.
            bOpCap = KKTops(b, 30);

            // bOpKat
            b = bOpKat;
            bOpKat = KKTops(b, 30);

            // Op 11
            a = aOpItm11; b = bOpItm11; c = cOpItm11; d = dOpItm11;
            // Item 11 must be scaled before items 13 and 14, which are placed 25 * KK to the right
            // of its new right edge. Item 14 also sits 25 * KK below item 11's top, and their
            // starting values are discarded.
            aOpItm11 = KKLeft(a, c - a); bOpItm11 = KKTops(b, d - b);
            cOpItm11 = (int)(aOpItm11 + (c - a) * KK); dOpItm11 = (int)(bOpItm11 + (d - b) * KK);

            // Op 12
            a = aOpItm12; b = bOpItm12; c = cOpItm12; d = dOpItm12;
            aOpItm12 = KKLeft(a, c - a); bOpItm12 = KKTops(b, d - b);
            cOpItm12 = (int)(aOpItm12 + (c - a) * KK); dOpItm12 = (int)(bOpItm12 + (d - b) * KK);

            // Op 13
            aOpItm13 = cOpItm11 + (int)(25 * KK); bOpItm13 = bOpItm11;

            // Op 14
            aOpItm14 = cOpItm11 + (int)(25 * KK); bOpItm14 = bOpItm11 + (int)(25 * KK);

            // Op 21
            a = aOpItm21; b = bOpItm21; c = cOpItm21; d = dOpItm21;
            // Same dependency: items 23 and 24 are placed from the scaled right edge and top of
            // item 21.
            aOpItm21 = KKLeft(a, c - a); bOpItm21 = KKTops(b, d - b);
            cOpItm21 = (int)(aOpItm21 + (c - a) * KK); dOpItm21 = (int)(bOpItm21 + (d - b) * KK);

            // Op 22
            a = aOpItm22; b = bOpItm22; c = cOpItm22; d = dOpItm22;
            aOpItm22 = KKLeft(a, c - a); bOpItm22 = KKTops(b, d - b);
            cOpItm22 = (int)(aOpItm22 + (c - a) * KK); dOpItm22 = (int)(bOpItm22 + (d - b) * KK);

            // Op 23
            aOpItm23 = cOpItm21 + (int)(25 * KK); bOpItm23 = bOpItm21;

            // Op 24
            aOpItm24 = cOpItm21 + (int)(25 * KK); bOpItm24 = bOpItm21 + (int)(25 * KK);

            // Op 31
            a = aOpItm31; b = bOpItm31; c = cOpItm31; d = dOpItm31;
            // Same dependency: items 33 and 34 are placed from the scaled right edge and top of
            // item 31.
            aOpItm31 = KKLeft(a, c - a); bOpItm31 = KKTops(b, d - b);
            cOpItm31 = (int)(aOpItm31 + (c - a) * KK); dOpItm31 = (int)(bOpItm31 + (d - b) * KK);

            // Op 32
            a = aOpItm32; b = bOpItm32; c = cOpItm32; d = dOpItm32;
            aOpItm32 = KKLeft(a, c - a); bOpItm32 = KKTops(b, d - b);
            cOpItm32 = (int)(aOpItm32 + (c - a) * KK); dOpItm32 = (int)(bOpItm32 + (d - b) * KK);

            // Op 33
            aOpItm33 = cOpItm31 + (int)(25 * KK); bOpItm33 = bOpItm31;

            // Op 34
            aOpItm34 = cOpItm31 + (int)(25 * KK); bOpItm34 = bOpItm31 + (int)(25 * KK);

            // bOpNiz
            b = bOpNiz;
            bOpNiz = KKTops(b, 30);

            // ArrowL
            a = aOpArL; b = bOpArL; c = cOpArL; d = dOpArL;
            aOpArL = KKLeft(a, c - a); bOpArL = KKTops(b, d - b);
            cOpArL = (int)(aOpArL + (c - a) * KK); dOpArL = (int)(bOpArL + (d - b) * KK);

            // ArrowR
            a = aOpArR; b = bOpArR; c = cOpArR; d = dOpArR;
            aOpArR = KKLeft(a, c - a); bOpArR = KKTops(b, d - b);
            cOpArR = (int)(aOpArR + (c - a) * KK); dOpArR = (int)(bOpArR + (d - b) * KK);

            // Op Card 1
            a = aOpCard1; b = bOpCards; c = aOpCard1 + WCard; d = bOpCards + HCard;
            // bOpCards is one top shared by all four cards, so it is scaled once here. c and d are
            // built from WCard and HCard only to pass the card size to KKLeft and KKTops, and no
            // right or bottom edge is stored.
            aOpCard1 = KKLeft(a, c - a); bOpCards = KKTops(b, d - b);

            a = aOpCard2;
            // aOpCard2 + WCard - a is just WCard, because a still holds the old aOpCard2. Only the
            // left edge changes, and cards 3, 4 and the deck follow the same way.
            aOpCard2 = KKLeft(a,aOpCard2 + WCard - a);

            a = aOpCard3;
            aOpCard3 = KKLeft(a,aOpCard3 + WCard - a);

            a = aOpCard4;
            aOpCard4 = KKLeft(a, aOpCard4 + WCard - a);

            a = aOpDeck;
            aOpDeck = KKLeft(a, aOpDeck + WCard - a);

            // Op кнопка
            a = aOpBtn; b = bOpBtn; c = cOpBtn; d = dOpBtn;
            aOpBtn = KKLeft(a, c - a); bOpBtn = KKTops(b, d - b);
            cOpBtn = (int)(aOpBtn + (c - a) * KK); dOpBtn = (int)(bOpBtn + (d - b) * KK);

            // Op кнопка N
            a = aOpBtnN; b = bOpBtnN; c = cOpBtnN; d = dOpBtnN;
            aOpBtnN = KKLeft(a, c - a); bOpBtnN = KKTops(b, d - b);
            cOpBtnN = (int)(aOpBtnN + (c - a) * KK); dOpBtnN = (int)(bOpBtnN + (d - b) * KK);

            // Фон медали
            a = aMedalBg; b = bMedalBg; c = cMedalBg; d = dMedalBg;
            aMedalBg = KKLeft(a, c - a); bMedalBg = KKTops(b, d - b);
            cMedalBg = (int)(aMedalBg + (c - a) * KK); dMedalBg = (int)(bMedalBg + (d - b) * KK);

            // Крест
            a = aKrest; b = bKrest; c = cKrest; d = dKrest;
            aKrest = KKLeft(a, c - a); bKrest = KKTops(b, d - b);
            cKrest = (int)(aKrest + (c - a) * KK); dKrest = (int)(bKrest + (d - b) * KK);

            // Земля
            a = aEarth; b = bEarth; c = cEarth; d = dEarth;
            aEarth = KKLeft(a, c - a); bEarth = KKTops(b, d - b);
            cEarth = (int)(aEarth + (c - a) * KK); dEarth = (int)(bEarth + (d - b) * KK);

            // WTSv
            a = aWTSv; b = bWTSv; c = cWTSv; d = dWTSv;
            aWTSv = KKLeft(a, c - a); bWTSv = KKTops(b, d - b);
            cWTSv = (int)(aWTSv + (c - a) * KK); dWTSv = (int)(bWTSv + (d - b) * KK);

            // Кнопка send
            a = aBtnSend; b = bBtnSend; c = cBtnSend; d = dBtnSend;
            aBtnSend = KKLeft(a, c - a); bBtnSend = KKTops(b, d - b);
            cBtnSend = (int)(aBtnSend + (c - a) * KK); dBtnSend = (int)(bBtnSend + (d - b) * KK);

            // Кнопка паспорт
            a = aBtnPasp; b = bBtnPasp; c = cBtnPasp; d = dBtnPasp;
            aBtnPasp = KKLeft(a, c - a); bBtnPasp = KKTops(b, d - b);
            cBtnPasp = (int)(aBtnPasp + (c - a) * KK); dBtnPasp = (int)(bBtnPasp + (d - b) * KK);

            // Кнопка help
            a = aHelp; b = bHelp; c = cHelp; d = dHelp;
            aHelp = KKLeft(a, c - a); bHelp = KKTops(b, d - b);
            cHelp = (int)(aHelp + (c - a) * KK); dHelp = (int)(bHelp + (d - b) * KK);

            // Кнопка MyAdv
            a = aMyAdv; b = bMyAdv; c = cMyAdv; d = dMyAdv;
            aMyAdv = KKLeft(a, c - a); bMyAdv = KKTops(b, d - b);
            cMyAdv = (int)(aMyAdv + (c - a) * KK); dMyAdv = (int)(bMyAdv + (d - b) * KK);

            // Кнопка статистика
            a = aStat; b = bStat; c = cStat; d = dStat;
            aStat = KKLeft(a, c - a); bStat = KKTops(b, d - b);
            cStat = (int)(aStat + (c - a) * KK); dStat = (int)(bStat + (d - b) * KK);

            // Кнопка like
            a = aBtnLike; b = bBtnLike; c = cBtnLike; d = dBtnLike;
            aBtnLike = KKLeft(a, c - a); bBtnLike = KKTops(b, d - b);
            cBtnLike = (int)(aBtnLike + (c - a) * KK); dBtnLike = (int)(bBtnLike + (d - b) * KK);


            int i;

            // T 1..4
            for (i = 1; i <= 4; i++) {
                // Only indexes 1 to 4 are touched here and in the K, S, ihod and jhod loops, so
                // those arrays need at least five elements. Element 0 is never rescaled.
                a = Ta[i]; b = Tb[i]; c = Tc[i]; d = Td[i];
                Ta[i] = KKLeft(a, c - a);
                Tb[i] = KKTops(b, d - b);
                Tc[i] = (int)(Ta[i] + (c - a) * KK);
                Td[i] = (int)(Tb[i] + (d - b) * KK);
            }

            // Z
            a = Za; b = Zb; c = Zc; d = Zd;
            Za = KKLeft(a, c - a);
            Zb = KKTops(b, d - b);
            Zc = (int)(Za + (c - a) * KK);
            Zd = (int)(Zb + (d - b) * KK);

            // 4 карты
            for (i = 1; i <= 4; i++) {
                // The stored Kd is ignored and rebuilt from HCard, so cards change position and
                // width but keep an unscaled height.
                a = Ka[i]; b = Kb[i]; c = Kc[i]; d = Kb[i] + HCard;
                Ka[i] = KKLeft(a, c - a);
                Kb[i] = KKTops(b, d - b);
                Kc[i] = (int)(Ka[i] + (c - a) * KK);
                Kd[i] = Kb[i] + HCard;
            }

            // S 1..4
            for (i = 1; i <= 4; i++) {
                a = Sa[i]; b = Sb[i]; c = Sc[i]; d = Sd[i];
                Sa[i] = KKLeft(a, c - a);
                Sb[i] = KKTops(b, d - b);
                Sc[i] = (int)(Sa[i] + (c - a) * KK);
                Sd[i] = (int)(Sb[i] + (d - b) * KK);
            }

            // Кнопки 7 и 8, кнопка 8 сразу под кнопкой 7
            a = xBtn7; b = yBtn7; c = a + KnopL; d = b + KnopH;

            // Buttons 7 and 8 store only a corner. Their shared size KnopL by KnopH is scaled here
            // and written back.
            xBtn7 = KKLeft(a, c - a);
            yBtn7 = KKTops(b, d - b);

            c = (int)(xBtn7 + (c - a) * KK);
            // KnopL and KnopH are replaced with the scaled size, so anything reading them later
            // sees the new size for both buttons.
            KnopL = c - xBtn7;

            d = (int)(yBtn7 + (d - b) * KK);
            KnopH = d - yBtn7;

            xBtn8 = xBtn7;
            // Button 8 shares button 7's left edge and starts one pixel below its bottom. With
            // yBtn7 at 100 and KnopH at 30, yBtn8 is 131.
            yBtn8 = yBtn7 + KnopH + 1;

            // X
            if (Xa != 0) {
                // Runs only when Xa is non-zero; a rectangle whose left is 0 keeps all four values
                // unscaled.
                a = Xa; b = Xb; c = Xc; d = Xd;

                Xa = KKLeft(a, c - a);
                Xb = KKTops(b, d - b);

                Xc = (int)(Xa + (c - a) * KK);
                Xd = (int)(Xb + (d - b) * KK);
            }

            // Y
            if (Ya != 0) {
                // Same rule: with Ya at 0, the Y rectangle is left as it is.
                a = Ya; b = Yb; c = Yc; d = Yd;

                Ya = KKLeft(a, c - a);
                Yb = KKTops(b, d - b);

                Yc = (int)(Ya + (c - a) * KK);
                Yd = (int)(Yb + (d - b) * KK);
            }

            // Вычисление ходов 1..4
            for (i = 1; i <= 4; i++) {
                // Only positions are kept for the moves. WCard and HCard supply the size for
                // KKLeft and KKTops.
                a = ihod[i]; b = jhod[i]; c = a + WCard; d = b + HCard;
                ihod[i] = KKLeft(a, c - a);
                jhod[i] = KKTops(b, d - b);
            }

            // H
            if (Ha != 0) {
                // Same rule: with Ha at 0, the H rectangle is left as it is.
                a = Ha; b = Hb; c = Hc; d = Hd;

                Ha = KKLeft(a, c - a);
                Hb = KKTops(b, d - b);

                Hc = (int)(Ha + (c - a) * KK);
                Hd = (int)(Hb + (d - b) * KK);
            }

            // Всплывающее меню 1
            a = aPopupMenu1; b = bPopupMenu1; c = cPopupMenu1; d = dPopupMenu1;
            aPopupMenu1 = KKLeft(a, c - a);
            bPopupMenu1 = KKTops(b, d - b);
            cPopupMenu1 = (int)(aPopupMenu1 + (c - a) * KK);
            dPopupMenu1 = (int)(bPopupMenu1 + (d - b) * KK);

            // Всплывающее меню 2
            a = aPopupMenu2; b = bPopupMenu2; c = cPopupMenu2; d = dPopupMenu2;
            aPopupMenu2 = KKLeft(a, c - a);
            bPopupMenu2 = KKTops(b, d - b);
            cPopupMenu2 = (int)(aPopupMenu2 + (c - a) * KK);
            dPopupMenu2 = (int)(bPopupMenu2 + (d - b) * KK);

            // Кнопка закрытия 1
            a = aPopupClose1; b = bPopupClose1; c = cPopupClose1; d = dPopupClose1;
            aPopupClose1 = KKLeft(a, c - a);
            bPopupClose1 = KKTops(b, d - b);
            cPopupClose1 = (int)(aPopupClose1 + (c - a) * KK);
            dPopupClose1 = (int)(bPopupClose1 + (d - b) * KK);

            // Кнопка закрытия 2
            a = aPopupClose2; b = bPopupClose2; c = cPopupClose2; d = dPopupClose2;
            aPopupClose2 = KKLeft(a, c - a);
            bPopupClose2 = KKTops(b, d - b);
            cPopupClose2 = (int)(aPopupClose2 + (c - a) * KK);
            dPopupClose2 = (int)(bPopupClose2 + (d - b) * KK);

            // Кнопка Ac внизу экрана во всю ширину
            aBtnAc = P(10);
            // The Ac button ignores any stored values and is rebuilt from Hi, Wi and P, so Hi and
            // Wi must be assigned before this runs. Its bottom is Hi - P(10), and it spans from
            // P(10) to Wi - P(10).
            bBtnAc = Hi - P(10) - P(40);
            cBtnAc = Wi - P(10);
            dBtnAc = bBtnAc + P(40);

            // Кнопка Pr
            a = aBtnPr; b = bBtnPr; c = cBtnPr; d = dBtnPr;

            // Pr must be scaled before Ne, whose left and right are Wi minus Pr's right and left.
            // With Wi at 800 and Pr running from 20 to 100, Ne runs from 700 to 780.
            aBtnPr = KKLeft(a, c - a);
            bBtnPr = KKTops(b, d - b);

            cBtnPr = (int)(aBtnPr + (c - a) * KK);
            dBtnPr = (int)(bBtnPr + (d - b) * KK);

            // Кнопка Ne, зеркально кнопке Pr
            aBtnNe = Wi - cBtnPr;
            // The mirrored button keeps Pr's top and bottom unchanged.
            bBtnNe = bBtnPr;
            cBtnNe = Wi - aBtnPr;
            dBtnNe = dBtnPr;

            // AcDiDs 1 по центру
            aAcDiDs1 = Wi / 2 - P(150);
            bAcDiDs1 = P(250);
            cAcDiDs1 = Wi / 2 + P(150);
            dAcDiDs1 = P(290);

            // AcDiDs 2 по центру, ниже
            aAcDiDs2 = Wi / 2 - P(150);
            // Uses the same horizontal span as box 1; only the vertical offsets differ.
            bAcDiDs2 = P(300);
            cAcDiDs2 = Wi / 2 + P(150);
            dAcDiDs2 = P(340);

        }
    }}
