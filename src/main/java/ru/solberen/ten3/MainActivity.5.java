package ru.solberen.ten3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

/**
 * Activity that holds the game view. Mode starts at 6 and is set to 0 by LoadBitmaps on screens
 * smaller than 800x440.
 */
public class MainActivity extends Activity {
    int Mode = 6;

    /**
     * View that owns every game bitmap. All sizes derive from the measured view size through the
     * scale factor KK.
     */
    public class GraphicsView extends View {
        Bitmap BMBG;
        Bitmap BMDraw;
        Bitmap BMSvitok, BMCandlesA, BMCandles0, BMCandles1, BMCandles2, BMCandles3, BMCandles4, BMCandles5, BMCandles6, BMMedalBg1, BMMedalBg2, BMMedalBg3, BMMedalBg, BMTitle, BMFirma, BMIcon;
        Bitmap BMMedal1, BMMedal2, BMMedal3;
        Bitmap BMKoloda1, BMKoloda2, BMKeyL, BMMyAdv, BMStat, BMHandU, BMHandR, BMR00B;
        Bitmap BMR29L, BMR29R, BMR29T, BMN29L, BMN29R, BMN29T, BMV29L, BMV29R, BMV29T;
        Bitmap BMG29L, BMG29R, BMG29T, BMA29L, BMA29R, BMA29T, BMClock, BMHelp, BMSayPl_B, BMSayPl_G, BMSayPl_R, BMSayPl_V, BMSayPl_Y;
        Bitmap BMStarR, BMStarV, BMStarA, BMStarY, BMRamka, BMOptFlagEng, BMOptFlagRus, BMOptFlagDeu, BMOptSpeed, BMOptBG, BMOptSound, BMOptGame, BMOptY;
        Bitmap BMOptN, BMNext, BMArrowL, BMArrowR, BMPopupClose, BMPopupMenu, BMKing_No;
        Bitmap BMWTMan, BMWTWoman, BMWTEarth;
        Bitmap BMTablo;
        Bitmap BMMenu1, BMMenu2, BMMenu3, BMMenu4, BMMenu5, BMMenu6, BMMenu7;
        Bitmap BMAdv1,BMAdv2,BMAdv3,BMAdv4;
        byte N_G = 34;
        int aMenuL = 20, bMenuL = 238, cMenuL = 180, dMenuL = 438;
        int aSvitok = 250, bSvitok = 20, cSvitok = 550, dSvitok = 400;
        int[] Ta, Tb, Tc, Td;
        int aStat, bStat, cStat, dStat, aKeyL, bKeyL, cKeyL, dKeyL;
        int aMyAdv, bMyAdv, cMyAdv, dMyAdv;
        int Wi, Hi;
        float KK;
        float KKG, KKV;
        int WCard, HCard;
        byte O_BG, O_CardSet, O_CardBack;

        /**
         * Decodes one of 21 backgrounds chosen by O_BG and stretches it into a new BMBG of the
         * full view size. Values 1-7 pick fona_*, 8-14 fonb_*, and 15-21 fonc_*, with the same
         * colour order in each group.
         */
        public void LoadBG() {
            Bitmap BM = null;
            BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inScaled = false;
            switch (O_BG) {
                case 1:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_r);
                    break;
                case 2:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_g);
                    break;
                case 3:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_o);
                    break;
                case 4:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_y);
                    break;
                case 5:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_a);
                    break;
                case 6:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_n);
                    break;
                case 7:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_v);
                    break;
                case 8:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonb_r);
                    break;
                case 9:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonb_g);
                    break;
                case 10:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonb_o);
                    break;
                case 11:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonb_y);
                    break;
                case 12:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonb_a);
                    break;
                case 13:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonb_n);
                    break;
                case 14:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonb_v);
                    break;
                case 15:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonc_r);
                    break;
                case 16:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonc_g);
                    break;
                case 17:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonc_o);
                    break;
                case 18:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonc_y);
                    break;
                case 19:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonc_a);
                    break;
                case 20:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonc_n);
                    break;
                case 21:
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fonc_v);
                    break;
                default:
                    // O_BG of 0 or outside 1-21 falls back to fona_g, the same image as case 2.
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_g);

            }


            // BMBG is replaced on every call. The source is stretched to Wi x Hi with a null
            // source rect, so its aspect ratio is not preserved.
            BMBG = Bitmap.createBitmap(Wi, Hi, Bitmap.Config.ARGB_8888);
            Canvas C = new Canvas(BMBG);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            // Filtering smooths the bitmap when it is scaled into a destination rect of a
            // different size.
            paint.setFilterBitmap(true);
            C.drawBitmap(BM, null, new Rect(0, 0, Wi, Hi), paint);
        }

        /**
         * Loads the menu, medal and advert images. The images with fixed screen rectangles are
         * stored pre-scaled to those rectangles, while the rest keep their decoded size.
         */
        public void LoadMenu() {
            BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inScaled = false;
            Bitmap BM = null;
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            BMCandlesA = BitmapFactory.decodeResource(getResources(), R.drawable.candlesa);
            BMCandles0 = BitmapFactory.decodeResource(getResources(), R.drawable.candles0);
            BMCandles1 = BitmapFactory.decodeResource(getResources(), R.drawable.candles1);
            BMCandles2 = BitmapFactory.decodeResource(getResources(), R.drawable.candles2);
            BMCandles3 = BitmapFactory.decodeResource(getResources(), R.drawable.candles3);
            BMCandles4 = BitmapFactory.decodeResource(getResources(), R.drawable.candles4);
            BMCandles5 = BitmapFactory.decodeResource(getResources(), R.drawable.candles5);

            BMCandles6 = BitmapFactory.decodeResource(getResources(), R.drawable.candles6);

            // The scroll bitmap matches its screen rectangle. With the initial field values it is
            // 250 to 550 by 20 to 400, giving 300x380.
            BMSvitok = Bitmap.createBitmap(cSvitok - aSvitok, dSvitok - bSvitok, Bitmap.Config.ARGB_8888);

            Canvas C = new Canvas(BMSvitok);
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.svitok);
            C.drawBitmap(BM, null, new Rect(0, 0, cSvitok - aSvitok, dSvitok - bSvitok), paint);

            BMMedal1 = BitmapFactory.decodeResource(getResources(), R.drawable.medal1);
            BMMedal2 = BitmapFactory.decodeResource(getResources(), R.drawable.medal2);
            BMMedal3 = BitmapFactory.decodeResource(getResources(), R.drawable.medal3);
            BMAdv1 = BitmapFactory.decodeResource(getResources(), R.drawable.adv1);
            BMAdv2 = BitmapFactory.decodeResource(getResources(), R.drawable.adv2);
            BMAdv3 = BitmapFactory.decodeResource(getResources(), R.drawable.adv3);
            BMAdv4 = BitmapFactory.decodeResource(getResources(), R.drawable.adv4);

            BMFirma = BitmapFactory.decodeResource(getResources(), R.drawable.ic_firma);
            BMIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_icon);
            BMMedalBg = BitmapFactory.decodeResource(getResources(), R.drawable.medalbg);
            BMMedalBg1 = BitmapFactory.decodeResource(getResources(), R.drawable.medalp1);
            BMMedalBg2 = BitmapFactory.decodeResource(getResources(), R.drawable.medalp2);
            BMMedalBg3 = BitmapFactory.decodeResource(getResources(), R.drawable.medalp3);

            BMTitle = Bitmap.createBitmap(P(300), P(80), Bitmap.Config.ARGB_8888);

            C = new Canvas(BMTitle);
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.title);
            C.drawBitmap(BM, null, new Rect(0, 0, P(300), P(80)), paint);

            // The width and height are right minus left and bottom minus top. If either difference
            // is zero or negative, createBitmap throws.
            BMKeyL = Bitmap.createBitmap(cKeyL - aKeyL, dKeyL - bKeyL, Bitmap.Config.ARGB_8888);
            C = new Canvas(BMKeyL);
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.keylic);
            C.drawBitmap(BM, null, new Rect(0, 0, cKeyL - aKeyL, dKeyL - bKeyL), paint);

            BMMyAdv = Bitmap.createBitmap(cMyAdv - aMyAdv, dMyAdv - bMyAdv, Bitmap.Config.ARGB_8888);
            C = new Canvas(BMMyAdv);
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.adv0);
            C.drawBitmap(BM, null, new Rect(0, 0, cMyAdv - aMyAdv, dMyAdv - bMyAdv), paint);

            BMStat = Bitmap.createBitmap(cMyAdv - aMyAdv, dMyAdv - bMyAdv, Bitmap.Config.ARGB_8888);
            C = new Canvas(BMStat);
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.stats);
            C.drawBitmap(BM, null, new Rect(0, 0, cStat - aStat, dStat - bStat), paint);

            // All seven menu bitmaps share one rectangle. With the initial values that is 180-20
            // by 438-238, giving 160x200.
            BMMenu1 = Bitmap.createBitmap(cMenuL - aMenuL, dMenuL - bMenuL, Bitmap.Config.ARGB_8888);
            C = new Canvas(BMMenu1);
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_1);
            C.drawBitmap(BM, null, new Rect(0, 0, cMenuL - aMenuL, dMenuL - bMenuL), paint);

            // The other menu images are only prepared on fast devices
            if (!GAMES.Slow) {
                // On a slow device these six fields keep their earlier value, which is null if
                // they were never set.
                BMMenu2 = Bitmap.createBitmap(cMenuL - aMenuL, dMenuL - bMenuL, Bitmap.Config.ARGB_8888);
                C = new Canvas(BMMenu2);
                BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_2);
                C.drawBitmap(BM, null, new Rect(0, 0, cMenuL - aMenuL, dMenuL - bMenuL), paint);

                BMMenu3 = Bitmap.createBitmap(cMenuL - aMenuL, dMenuL - bMenuL, Bitmap.Config.ARGB_8888);
                C = new Canvas(BMMenu3);
                BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_3);
                C.drawBitmap(BM, null, new Rect(0, 0, cMenuL - aMenuL, dMenuL - bMenuL), paint);

                BMMenu4 = Bitmap.createBitmap(cMenuL - aMenuL, dMenuL - bMenuL, Bitmap.Config.ARGB_8888);
                C = new Canvas(BMMenu4);
                BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_4);
                C.drawBitmap(BM, null, new Rect(0, 0, cMenuL - aMenuL, dMenuL - bMenuL), paint);

                BMMenu5 = Bitmap.createBitmap(cMenuL - aMenuL, dMenuL - bMenuL, Bitmap.Config.ARGB_8888);
                C = new Canvas(BMMenu5);
                BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_5);
                C.drawBitmap(BM, null, new Rect(0, 0, cMenuL - aMenuL, dMenuL - bMenuL), paint);

                BMMenu6 = Bitmap.createBitmap(cMenuL - aMenuL, dMenuL - bMenuL, Bitmap.Config.ARGB_8888);
                C = new Canvas(BMMenu6);
                BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_6);
                C.drawBitmap(BM, null, new Rect(0, 0, cMenuL - aMenuL, dMenuL - bMenuL), paint);

                BMMenu7 = Bitmap.createBitmap(cMenuL - aMenuL, dMenuL - bMenuL, Bitmap.Config.ARGB_8888);
                C = new Canvas(BMMenu7);
                BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_7);
                C.drawBitmap(BM, null, new Rect(0, 0, cMenuL - aMenuL, dMenuL - bMenuL), paint);
            }

        }


        /**
         * Must run only after the view has been measured. Bitmap.createBitmap throws
         * IllegalArgumentException for a zero width or height, so a call before layout fails at
         * BMDraw. The order is fixed: size, scale, card size, coordinates, then everything sized
         * from them.
         */
        public void LoadBitmaps() {
            Bitmap BM = null;
            Wi = getMeasuredWidth();
            Hi = getMeasuredHeight();
            BMDraw = Bitmap.createBitmap(Wi, Hi, Bitmap.Config.ARGB_8888);

            // Scale relative to the 800x440 base layout, keeping the aspect ratio
            KKG = Wi / 800F;
            KKV = Hi / 440F;
            // The smaller factor wins so the whole base layout fits in both directions. For
            // 1280x720, KKG is 1.6 and KKV is about 1.636, so KK is 1.6.
            if (KKG > KKV) {
                KK = KKV;
            } else {
                KK = KKG;
            }
            // The card size is half of a 146x198 base at scale KK, truncated by the int cast. With
            // KK at 1.6, WCard is (int) 116.8 = 116 and HCard is (int) 158.4 = 158.
            WCard = (int) ((KK * 146) / 2);
            HCard = (int) ((KK * 198) / 2);

            // KK, WCard and HCard are already set here, and the sized bitmaps below read
            // coordinate fields such as Tc, cKeyL and cMyAdv after this call.
            RecountXY();

            BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inScaled = false;

            LoadCaption();

            // LoadBG needs Wi and Hi from the top of this method, because it allocates a full-view
            // bitmap.
            LoadBG();

            // Both card calls take WCard and HCard, so they must follow the scale computation. The
            // last LoadDeck flag is true for card sets 4 and above.
            CARDS.LoadDeck(O_CardBack, WCard, HCard, MainActivity.this, getPackageName(), true, (O_CardSet >= 4));
            CARDS.LoadCards(true, O_CardSet, (byte) 6, N_G, WCard, HCard, MainActivity.this, getPackageName());

            LoadMenu();

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            // The board image is scaled to the rectangle at index 1 of Ta, Tb, Tc and Td, so these
            // arrays must hold at least two entries by this point.
            BMTablo = Bitmap.createBitmap(Tc[1] - Ta[1], Td[1] - Tb[1], Bitmap.Config.ARGB_8888);
            Canvas C = new Canvas(BMTablo);
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.tablo);
            C.drawBitmap(BM, null, new Rect(0, 0, Tc[1] - Ta[1], Td[1] - Tb[1]), paint);


            // The images below are kept at their decoded size. Any scaling happens wherever they
            // are drawn.
            BMRamka = BitmapFactory.decodeResource(getResources(), R.drawable.ramkaebbg);
            BMHandU = BitmapFactory.decodeResource(getResources(), R.drawable.hand_up);
            BMHandR = BitmapFactory.decodeResource(getResources(), R.drawable.hand_right);

            BMPopupClose = BitmapFactory.decodeResource(getResources(), R.drawable.popup_close);
            BMPopupMenu = BitmapFactory.decodeResource(getResources(), R.drawable.popup_menu);
            BMKing_No = BitmapFactory.decodeResource(getResources(), R.drawable.king_no);


            BMStarR = BitmapFactory.decodeResource(getResources(), R.drawable.star_r);
            BMStarV = BitmapFactory.decodeResource(getResources(), R.drawable.star_v);
            BMStarA = BitmapFactory.decodeResource(getResources(), R.drawable.star_a);
            BMStarY = BitmapFactory.decodeResource(getResources(), R.drawable.star_y);

            BMClock = BitmapFactory.decodeResource(getResources(), R.drawable.clock);
            BMKoloda1 = BitmapFactory.decodeResource(getResources(), R.drawable.koloda1);
            BMKoloda2 = BitmapFactory.decodeResource(getResources(), R.drawable.koloda2);

            BMOptFlagRus = BitmapFactory.decodeResource(getResources(), R.drawable.opt_rus);
            BMOptFlagEng = BitmapFactory.decodeResource(getResources(), R.drawable.opt_eng);

            BMOptFlagDeu = BitmapFactory.decodeResource(getResources(), R.drawable.opt_deu);
            BMOptSpeed = BitmapFactory.decodeResource(getResources(), R.drawable.opt_speed);
            BMOptSound = BitmapFactory.decodeResource(getResources(), R.drawable.opt_sound);
            BMOptBG = BitmapFactory.decodeResource(getResources(), R.drawable.opt_bg);
            BMOptGame = BitmapFactory.decodeResource(getResources(), R.drawable.opt_game);

            BMOptY = BitmapFactory.decodeResource(getResources(), R.drawable.opt_y);
            BMOptN = BitmapFactory.decodeResource(getResources(), R.drawable.opt_nr);
            BMNext = BitmapFactory.decodeResource(getResources(), R.drawable.opt_next);

            BMArrowL = BitmapFactory.decodeResource(getResources(), R.drawable.opt_arrowl);
            BMArrowR = BitmapFactory.decodeResource(getResources(), R.drawable.opt_arrowr);

            BMR00B = BitmapFactory.decodeResource(getResources(), R.drawable.button_00b);
            BMR29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttonr59l);
            BMR29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttonr59r);
            BMR29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttonr59t);

            BMN29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttonn59l);
            BMN29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttonn59r);
            BMN29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttonn59t);

            BMV29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttonv59l);
            BMV29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttonv59r);
            BMV29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttonv59t);

            BMA29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttona59l);
            BMA29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttona59r);
            BMA29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttona59t);

            BMG29L = BitmapFactory.decodeResource(getResources(), R.drawable.buttong59l);
            BMG29R = BitmapFactory.decodeResource(getResources(), R.drawable.buttong59r);
            BMG29T = BitmapFactory.decodeResource(getResources(), R.drawable.buttong59t);

            BMSayPl_B = BitmapFactory.decodeResource(getResources(), R.drawable.spblue);
            BMSayPl_G = BitmapFactory.decodeResource(getResources(), R.drawable.spgreen);
            BMSayPl_R = BitmapFactory.decodeResource(getResources(), R.drawable.spred);
            BMSayPl_Y = BitmapFactory.decodeResource(getResources(), R.drawable.spyellow);
            BMSayPl_V = BitmapFactory.decodeResource(getResources(), R.drawable.spfiolet);

            BMWTMan = BitmapFactory.decodeResource(getResources(), R.drawable.faceman48);
            BMWTWoman = BitmapFactory.decodeResource(getResources(), R.drawable.facewoman48);
            BMWTEarth = BitmapFactory.decodeResource(getResources(), R.drawable.earth128);

            BMHelp = BitmapFactory.decodeResource(getResources(), R.drawable.help);

            // The mouse image is loaded only when the device is not slow.
            if (!GAMES.Slow) {
                CARDS.LoadMouse(P(50), MainActivity.this, getPackageName());
            }

            // A screen smaller than the base layout switches to mode 0
            boolean pre = ((Wi < 800) | (Hi < 440));

            // Mode is only ever lowered here. On a screen of at least 800x440 it keeps whatever
            // value it already had.
            if (pre) MainActivity.this.Mode = 0;
        }
    }

}
