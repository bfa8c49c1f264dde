package ru.solberen.ten3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
    // Sound ids
    private int S_FiGood;
    private int S_DemoLi;

    int Mode = 6;
    String NewName = "", NewCity = "", NewCountry = "", NewSex = "M";
    byte MyStop = 0;

    /**
     * This view draws every screen from Mode on each onDraw pass. Its fields are copied into GAMES
     * during first-run setup.
     */
    public class GraphicsView extends View {
        byte N_G = 34;
        byte V_G = 7;
        String VGT = "5.0S";
        int L_G = 100;
        String KeyNews = "NewsTen35.3";
        String LicKeyYYY = "LicCardGames5.0SYes";
        String LicKeyNNN = "LicCardGames5.0SDemo";
        String ShowAdvKeyL = "ShowAdvCards5.0S";

        private Paint paint;
        boolean Move;
        Bitmap BMDraw;
        Bitmap BMClock;
        boolean PleaseWait;
        String[][] Players; //Players  [1..3][1..6]
        int NPlayer;
        boolean First;
        boolean FirstInMenu;
        byte[] q;
        boolean OWasRun;

        @Override
        protected void onDraw(Canvas canvas) {
            // "Please wait" screen, then switch to the version choice screen
            if (PleaseWait) {
                Mode = -1;
                int W = this.getMeasuredWidth();
                int H = this.getMeasuredHeight();
                String S = "Please Wait...";
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setDither(true);
                paint.setFilterBitmap(true);
                paint.setColor(Color.argb(0xff, 200, 0xff, 200));
                canvas.drawRect(0, 0, W, H, paint);
                paint.setColor(Color.RED);
                paint.setTextSize(30);
                Rect bounds = new Rect(0, 0, 0, 0);
                paint.getTextBounds(S, 0, S.length(), bounds);
                BMClock = BitmapFactory.decodeResource(getResources(), R.drawable.clock);
                canvas.drawBitmap(BMClock, W / 2 - 24, H / 2 - 50, null);
                // The text is centred horizontally and placed 50 px below the clock.
                canvas.drawText(S, W / 2 - bounds.width() / 2,
                        H / 2 - bounds.height() / 2 + 50, paint);
                PleaseWait = false;
                invalidate();
            }
            // Version choice screen; on first run also sets up licensing and the account
            else if (Mode == -1) {
                int W = this.getMeasuredWidth();
                int H = this.getMeasuredHeight();
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setDither(true);
                paint.setFilterBitmap(true);
                paint.setColor(Color.argb(0xff, 200, 0xff, 200));
                canvas.drawRect(0, 0, W, H, paint);
                paint.setColor(Color.argb(0xff, 0xff, 100, 100));
                canvas.drawRect(W / 4, H * 1 / 5, W * 3 / 4, H * 2 / 5, paint);
                canvas.drawRect(W / 4, H * 3 / 5, W * 3 / 4, H * 4 / 5, paint);
                String S1 = "Full Version";
                String S2 = "Slow Version";
                paint.setColor(Color.WHITE);
                // Text scales with width, for example 30 px at W = 900 and 60 px at W = 1800.
                paint.setTextSize(W * 30 / 900);
                Rect bounds = new Rect(0, 0, 0, 0);
                paint.getTextBounds(S1, 0, S1.length(), bounds);
                canvas.drawText(S1, W / 2 - bounds.width() / 2,
                        H * 3 / 10 + bounds.height() / 2, paint);
                canvas.drawText(S2, W / 2 - bounds.width() / 2,
                        H * 7 / 10 + bounds.height() / 2, paint);
                GAMES.imei = GAMES.getDeviceName();
                GAMES.LicKeyY = LicKeyYYY;
                GAMES.LicKeyN = LicKeyNNN;
                if (First) {
                    GAMES.N_G = N_G;
                    GAMES.V_G = V_G;
                    GAMES.L_G = L_G;
                    GAMES.VGT = VGT;
                    GAMES.X_G = 34;
                }
                if (First) {
                    LoadChampions();
                    GAMES.ReadLinkWT();
                    GAMES.ReadLinkStat();
                }
                // These First blocks run on every redraw of this screen until First is cleared in
                // the other branch.
                if (First) if (!NewName.equals("Owner-Nick")) {
                    if (OWasRun) GAMES.ServerWriteStat1(1, 0);
                    else GAMES.ServerWriteStat1(1, 1);
                }
                // After the first pass OWasRun is true, so any later stat write sends 0 as its
                // second argument.
                OWasRun = true;
                SaveChampions();
                if (First) {
                    GAMES.AcOpen = 1;
                    GAMES.AcIsOnDisk = false;
                    GAMES.AcGameID = "crdten3";
                    GAMES.Index = "indexcrd09.php";
                    CARDS0.Index = GAMES.Index;
                    GAMES.AcGameOn = false;
                    GAMES.ShowAdvKey = ShowAdvKeyL;
                    GAMES.ReadShowAdv();
                    if (LoadAcc()) {
                        GAMES.AcIsOnDisk = true;
                        GAMES.UsersReadAc(GAMES.AcUser.Nick, GAMES.AcUser.Pw);
                        if (GAMES.ResultPOST.equals("0")) GAMES.AcOpen = 2;
                        if (GAMES.ResultPOST.equals("0")) {
                            // One license flag per game, 80 games per string
                            String L = GAMES.UsersReadLics(N_G <= 80);
                            boolean z = GAMES.WTGood & (L.length() >= 10 * 8);
                            if (N_G <= 80 & z)
                                GAMES.LicOnLine = L.substring(N_G - 1, N_G).equals("Y");
                            z = GAMES.WTGood & (L.length() >= 10 * 8);
                            // Games numbered 81 and up are read from a second string with 80
                            // subtracted, so game 81 uses index 0. The length check of at least 80
                            // keeps both substrings in range.
                            if (N_G >= 81 & z)
                                GAMES.LicOnLine = L.substring(N_G - 1 - 80, N_G - 80).equals("Y");
                        }
                    }
                    for (int q = 1; q <= 10; q++) GAMES.AcTop10[q] = new GAMES.TDiDTop10();
                    GAMES.KeyNews = KeyNews;
                    GAMES.ReadPay();
                }
                // Start from demo and clear it only for LicStat 0 or 1 or an online license, so no
                // earlier value carries over.
                GAMES.Demo = true;
                // A device code that matches the stored key forces LicStat to 0, and ReadDemo is
                // then skipped.
                if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) GAMES.LicStat = 0;
                if (GAMES.LicStat != 0) GAMES.ReadDemo();
                if (GAMES.LicStat == 0) {
                    GAMES.Demo = false;
                }
                if (GAMES.LicStat == 1) {
                    GAMES.Demo = false;
                }
                if (GAMES.LicOnLine) {
                    GAMES.Demo = false;
                }
                if ((GAMES.LicStat <= 1) | GAMES.LicOnLine) {
                    String S3 = "";
                    // AcOpen moves from 2 to 3 here, so game cards are read only once after a
                    // successful login, even though this screen redraws.
                    if (GAMES.AcOpen == 2) {
                        GAMES.AcOpen = 3;
                        CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
                    }
                    if ((GAMES.LicStat == 0) & (GAMES.LicOnLine)) S3 = "License: Online+Full";
                    if ((GAMES.LicStat == 1) & (GAMES.LicOnLine)) S3 = "License: Online+FreeWare";
                    if ((GAMES.LicStat >= 2) & (GAMES.LicOnLine)) S3 = "License: Online";
                    if ((GAMES.LicStat == 0) & (!GAMES.LicOnLine)) S3 = "License: Full";
                    if ((GAMES.LicStat == 1) & (!GAMES.LicOnLine)) S3 = "License: FreeWare";
                    paint.setColor(Color.RED);
                    paint.setTextSize(W * 25 / 900);
                    paint.getTextBounds(S3, 0, S3.length(), bounds);
                    canvas.drawText(S3, W / 2 - bounds.width() / 2,
                            H * 9 / 100 + bounds.height() / 2, paint);
                }
                if ((GAMES.LicStat >= 2) & (!GAMES.LicOnLine)) {
                    Zv_Sound(S_DemoLi);
                    String S3 = "";
                    if (GAMES.LicStat == 2) S3 = "I can not license the game! No Internet? Click me!";
                    if (GAMES.LicStat == 3) S3 = "The game is no longer freeware! Click me!";
                    paint.setColor(Color.argb(0xff, 0xff, 100, 100));
                    canvas.drawRect(10, H * 1 / 20, W - 10, H * 3 / 20, paint);
                    paint.setColor(Color.WHITE);
                    paint.setTextSize(W * 25 / 900);
                    paint.getTextBounds(S3, 0, S3.length(), bounds);
                    canvas.drawText(S3, W / 2 - bounds.width() / 2,
                            H * 9 / 100 + bounds.height() / 2, paint);
                }
            } else {
                // This is one-time setup on leaving the version screen. FirstInMenu lets the menu
                // notice its first frame.
                if (First) {
                    LoadBitmaps();
                    First = false;
                    FirstInMenu = true;
                    Mode = 6;
                }
                if (Mode == 12) {
                    // Re-checks the key after it is entered. The good sound plays only when the
                    // state actually changes to full, and a key that fails is cleared.
                    if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) {
                        if (GAMES.LicStat != 0) Zv_Sound(S_FiGood);
                        GAMES.LicStat = 0;
                        GAMES.Demo = false;
                    } else {
                        GAMES.DiDKey = "";
                        if ((GAMES.LicStat >= 2) & (!GAMES.LicOnLine)) Zv_Sound(S_DemoLi);
                    }
                    SaveChampions();
                    Mode = 6;
                }//Menus ---------------------------------------
                // The blocks below are plain ifs, not else-ifs. A Mode set by one block, such as
                // 12 to 6 or 5 to 1, is drawn in the same pass.
                if ((Mode >= 22) & (Mode <= 26)) {
                    BMDraw = DrawAccount(BMDraw, Mode);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }

                if (Mode == 6) {
                    BMDraw = DrawMenu(BMDraw);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                    // The short sleep plus invalidate keeps the menu redrawing continuously
                    // without a tight loop.
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                    }
                    ;
                    invalidate();
                    if (FirstInMenu) {
                        FirstInMenu = false;
                    }
                }
                if (Mode == 7) {
                    BMDraw = DrawReadWT(BMDraw, GAMES.WTState);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                    // In state 1 one frame is drawn, then the state moves to 2 and a redraw is
                    // asked for, so state 1 is shown exactly once.
                    if (GAMES.WTState == 1) {
                        GAMES.WTState = 2;
                        invalidate();
                    }
                }
                if (Mode == 8) {
                    BMDraw = DrawAdvR(BMDraw);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }
                if (Mode == 9) {
                    BMDraw = DrawStat(BMDraw, GAMES.WTState);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                    if (GAMES.WTState == 1) {
                        GAMES.WTState = 2;
                        invalidate();
                    }
                }
                if (Mode == 5) {
                    Mode = 1;
                    // An empty name falls back to the "novichok" string resource.
                    if (NewName.equals(""))
                        NewName = getString(getResources().getIdentifier("novichok", "string", getPackageName()));
                    if (NPlayer == 1) Players[1][1] = NewName;
                    if (NPlayer == 2) Players[2][1] = NewName;
                    if (NPlayer == 3) Players[3][1] = NewName;
                    // NPlayer must be 1 to 3, because Players is indexed from 1 for players and
                    // from 1 to 6 for fields.
                    Players[NPlayer][4] = NewCountry;
                    Players[NPlayer][5] = NewCity;
                    Players[NPlayer][6] = NewSex;
                }
                if ((Mode == 1) & (MyStop == 0)) {
                    BMDraw = DrawGame(BMDraw);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }
                // When MyStop is nonzero the last game bitmap is reused instead of being drawn
                // again.
                if ((Mode == 1) & (MyStop == 1)) {
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }
                if ((Mode == 1) & (MyStop == 2)) {
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }
                // A pending move resumes game drawing on the next frame.
                if ((Mode == 1) & (MyStop >= 1) && (Move)) {
                    MyStop = 0;
                    invalidate();
                }
                if (Mode == 0) {
                    BMDraw = DrawError(BMDraw);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }
            }
        }
    }

}
