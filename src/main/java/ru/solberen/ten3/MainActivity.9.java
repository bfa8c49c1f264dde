package ru.solberen.ten3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

    String NOCONNECT0 = "No Connect" ;
    byte W_L = 0;

	public class GraphicsView extends View {
        private Paint paint;

		Bitmap BMBG;
		String[][] Cham;

		float KK;

		int Wi, Hi;

        Bitmap BMR29L, BMR29R, BMR29T, BMN29L, BMN29R, BMN29T, BMV29L, BMV29R, BMV29T, BMO29L, BMO29R, BMO29T, BMY29L,
            BMY29R, BMY29T, BMA29L, BMA29R, BMA29T, BMG29L, BMG29R, BMG29T, BMSvitok, BMPopupClose, BMPopupMenu, BMR00B,
            BMClock, BMWTMan, BMWTWoman, BMWTEarth, BMSayPl_R, BMSayPl_B, BMSayPl_G, BMSayPl_Y, BMSayPl_V;

        int aPopupMenu1, bPopupMenu1, cPopupMenu1, dPopupMenu1;
        int aPopupMenu2, bPopupMenu2, cPopupMenu2, dPopupMenu2;
        int aPopupClose1, bPopupClose1, cPopupClose1, dPopupClose1;
        int aPopupClose2, bPopupClose2, cPopupClose2, dPopupClose2;

        int[] Sa;
        int[] Sb;
        int[] Sc;
        int[] Sd;

        int aWTSv, bWTSv, cWTSv, dWTSv;
        int aReadWTLo, bReadWTLo, cReadWTLo, dReadWTLo;
        int aReadWTAn, bReadWTAn, cReadWTAn, dReadWTAn;
        int aReadWTAc, bReadWTAc, cReadWTAc, dReadWTAc;




        public Bitmap DrawButton(Bitmap BMIn, int x, int y, int W1, int H1, String S1, String S2, String S3, String Col, int Flag, boolean Enabled) {
            int W,H;

            // x,y and W1,H1 are opposite corners, not a size. W and H are derived from them, so
            // W1=300, x=100 gives W=200.
            W = W1-x; H=H1-y;
            Canvas c = new Canvas(BMIn);

            // Red is the default, so an unknown Col draws red. The colour name "orang" must be
            // passed exactly as spelled.
            Bitmap BMLL = BMR29L, BMRR = BMR29R, BMTT = BMR29T;

            if(Col.equals("red")==true) { BMLL = BMR29L; BMRR = BMR29R; BMTT = BMR29T;}
            if(Col.equals("navy")==true) { BMLL = BMN29L; BMRR = BMN29R; BMTT = BMN29T;}
            if(Col.equals("violet")==true) { BMLL = BMV29L; BMRR = BMV29R; BMTT = BMV29T;}
            if(Col.equals("aqua")==true) { BMLL = BMA29L; BMRR = BMA29R; BMTT = BMA29T;}
            if(Col.equals("orang")==true) { BMLL = BMO29L; BMRR = BMO29R; BMTT = BMO29T;}
            if(Col.equals("green")==true) { BMLL = BMG29L; BMRR = BMG29R; BMTT = BMG29T;}
            if(Col.equals("yellow")==true) { BMLL = BMY29L; BMRR = BMY29R; BMTT = BMY29T;}

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            // Width of the end caps: a third of the height, rounded up to even
            int j;
            // Worked example: H=40 gives 40/3=13.33, truncated to 13, which is odd and bumped to
            // 14. H=30 gives 10 and stays. The middle strip spans x+j to x+W-j, so it has positive
            // width only while W > 2*j.
            j = (int)(H/3.0d); if(j%2==1) j++;
            c.drawBitmap(BMLL, null, new Rect(x,y, x+j,y+H),paint);
            c.drawBitmap(BMRR, null, new Rect(x+W-j*1,y, x+W, y+H),paint);
            c.drawBitmap(BMTT, null, new Rect(x+j,y, x+W-j,y+H),paint);

            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // F is reset to 60% of the text size and used as the text height for vertical
            // centring. With KK=2 the size is 30, F is 18, and the baseline sits at y+(H-18)/2+18.
            float F = 15f*KK; paint.setTextSize(F); F = 6f*F/10f;

            // Enabled only decides the colour in mode 0. Mode 1 always overrides it with white,
            // and mode 2 overrides it only for aqua and navy.
            if(Enabled==true) {paint.setColor(Color.YELLOW);} else {paint.setColor(Color.LTGRAY);}
            Rect bounds = new Rect(0, 0, 0, 0);
            // Flag 0 centres S1 only. Flag 1 puts S1 left and S2 right-aligned. Flag 2 adds S3 as
            // a third column. Any other Flag draws the caps and no text.
            if(Flag==0) {
                paint.getTextBounds(S1, 0, S1.length(), bounds);
                c.drawText(S1, x+(W-bounds.width())/2, (float)(y + (H-F)/2.0f+F), paint);
            }
            if(Flag==1)
            {
                paint.setColor(Color.WHITE);
                // The bounds come from S2 because only S2 is right-aligned; S1 is placed at a
                // fixed offset.
                paint.getTextBounds(S2, 0, S2.length(), bounds);
                c.drawText(S1, x+P(40), (float)(y + (H-F)/2.0f+F), paint);
                c.drawText(S2, x+W-P(40)-bounds.width(), (float)(y + (H-F)/2.0f+F), paint);
            }
            if(Flag==2)
            {
                if(Col.equals("aqua")==true) { paint.setColor(Color.WHITE); }
                if(Col.equals("navy")==true) { paint.setColor(Color.CYAN); }
                paint.getTextBounds(S2, 0, S2.length(), bounds);
                c.drawText(S1, x + 30*KK, (float)(y + (H-F)/2.0f+F), paint);
                c.drawText(S2, x+W-100*KK-bounds.width(), (float)(y + (H-F)/2.0f+F), paint);
                paint.getTextBounds(S3, 0, S3.length(), bounds);
                c.drawText(S3, x+W-30*KK-bounds.width(), (float)(y + (H-F)/2.0f+F), paint);
            }
            return BMIn;
        }


        public Bitmap SayPlayers(Bitmap BMIn, String WSay, String WColor, int Wh) {

              // An empty WSay draws neither bubble nor text, and BMIn is returned untouched.
              if(!WSay.equals(""))
              {
                  Canvas c = new Canvas(BMIn);

                  Paint paint = new Paint();
                  paint.setAntiAlias(true);
                  paint.setDither(true);
                  paint.setFilterBitmap(true);

                  // Wh must be a valid index into Sa, Sb, Sc and Sd. Colour "o" uses the BMSayPl_V
                  // bitmap. An unmatched colour skips the bubble but still draws the text.
                  if(WColor.equals("b")==true) { c.drawBitmap(BMSayPl_B, null, new Rect(Sa[Wh],Sb[Wh], Sc[Wh], Sd[Wh]),paint); }
                  if(WColor.equals("g")==true) { c.drawBitmap(BMSayPl_G, null, new Rect(Sa[Wh],Sb[Wh], Sc[Wh], Sd[Wh]),paint); }
                  if(WColor.equals("r")==true) { c.drawBitmap(BMSayPl_R, null, new Rect(Sa[Wh],Sb[Wh], Sc[Wh], Sd[Wh]),paint); }
                  if(WColor.equals("y")==true) { c.drawBitmap(BMSayPl_Y, null, new Rect(Sa[Wh],Sb[Wh], Sc[Wh], Sd[Wh]),paint); }
                  if(WColor.equals("o")==true) { c.drawBitmap(BMSayPl_V, null, new Rect(Sa[Wh],Sb[Wh], Sc[Wh], Sd[Wh]),paint); }

                  paint.setAntiAlias(true);
                  paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                  paint.setTextSize(12f*KK);
                  paint.setColor(Color.WHITE);
                  Rect bounds = new Rect(0, 0, 0, 0);
                  paint.getTextBounds(WSay, 0, WSay.length(), bounds);
                  // Shrink the text step by step if it does not fit the bubble
                  if(bounds.width()>150f*KK) { paint.setTextSize(10f*KK); paint.getTextBounds(WSay, 0, WSay.length(), bounds); }
                  // 8*KK is the smallest size; longer text is drawn at that size whatever its
                  // width.
                  if(bounds.width()>150f*KK) { paint.setTextSize(8f*KK); paint.getTextBounds(WSay, 0, WSay.length(), bounds); }

                  // The text is centred inside the Sa..Sc by Sb..Sd box. The -1 lifts the baseline
                  // by one pixel.
                  c.drawText(WSay, Sa[Wh]+(Sc[Wh]-Sa[Wh]-bounds.width())/2, Sb[Wh]+(Sd[Wh]-Sb[Wh]-bounds.height())/2+bounds.height()-1, paint);

              }
             return BMIn;
        }






        public Bitmap Popup(Bitmap BMIn) {
            Canvas c = new Canvas(BMIn);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            // Draw order matters: both backgrounds go first so the menu and close icons land on
            // top.
            c.drawBitmap(BMR00B, null, new Rect(aPopupMenu1,bPopupMenu1, cPopupMenu1, dPopupMenu1),paint);
            c.drawBitmap(BMR00B, null, new Rect(aPopupClose1,bPopupClose1, cPopupClose1, dPopupClose1),paint);
            c.drawBitmap(BMPopupMenu, null, new Rect(aPopupMenu2,bPopupMenu2, cPopupMenu2, dPopupMenu2),paint);
            c.drawBitmap(BMPopupClose, null, new Rect(aPopupClose2,bPopupClose2, cPopupClose2, dPopupClose2),paint);

            return BMIn;
        }

        public Bitmap DrawMW(Bitmap BMIn, String S, int x1, int y1, int x2, int y2) {
            Canvas c = new Canvas(BMIn);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            if(S.equals("M") == true) { c.drawBitmap(BMWTMan, null, new Rect(x1,y1, x2, y2),paint); }
            if(S.equals("W") == true) { c.drawBitmap(BMWTWoman, null, new Rect(x1,y1, x2, y2),paint); }

            return BMIn;
        }

        public Bitmap DrawReadWT(Bitmap BMIn, byte State) {
            Canvas c = new Canvas(BMIn);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            int i;


            // The background covers the full Wi by Hi area before anything else, so this call must
            // stay first.
            c.drawBitmap(BMBG, null, new Rect(0,0, Wi, Hi),paint);

              Matrix matrix = new Matrix();
              // The 90-degree turn swaps the scroll's width and height. The rotated copy is used
              // once and recycled straight after drawing.
              matrix.postRotate((float)(90));
              Bitmap Sv = Bitmap.createBitmap(BMSvitok, 0,0, BMSvitok.getWidth(),BMSvitok.getHeight(), matrix, true);

            c.drawBitmap(Sv, null, new Rect(aWTSv,bWTSv, cWTSv, dWTSv),paint);
                Sv.recycle();

            // Any value other than 1, 2 or 3 is replaced by 2 in the shared GAMES state.
            if(GAMES.ShowWindows != 1 & GAMES.ShowWindows != 2 & GAMES.ShowWindows != 3) { GAMES.ShowWindows = 2; }

            // All three icons are 40 P-units square on one row. Lo ends 175 from the scroll's left
            // edge, An ends 175 from its right edge, and Ac ends 125 from its right edge.
            aReadWTLo = aWTSv+P(175)-P(40); bReadWTLo = bWTSv+P(50); cReadWTLo = aWTSv+P(175); dReadWTLo = bWTSv+P(50)+P(40);
            aReadWTAn = cWTSv-P(175)-P(40); bReadWTAn = bWTSv+P(50); cReadWTAn = cWTSv-P(175); dReadWTAn = bWTSv+P(50)+P(40);
            aReadWTAc = cWTSv-P(125)-P(40); bReadWTAc = bWTSv+P(50); cReadWTAc = cWTSv-P(125); dReadWTAc = bWTSv+P(50)+P(40);


            // Each icon is decoded on every call and recycled as soon as it has been drawn.
            Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.medal3);
            c.drawBitmap(BM, null, new Rect(aReadWTLo,bReadWTLo, cReadWTLo, dReadWTLo),paint);
            BM.recycle();

            BM = BitmapFactory.decodeResource(getResources(), R.drawable.and128);
            c.drawBitmap(BM, null, new Rect(aReadWTAn,bReadWTAn, cReadWTAn, dReadWTAn),paint);
            BM.recycle();

            BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
            c.drawBitmap(BM, null, new Rect(aReadWTAc,bReadWTAc, cReadWTAc, dReadWTAc),paint);
            BM.recycle();

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.RED);
            paint.setStrokeWidth(P(2));

            // The red frame marks the selected tab and sits 3 units outside the icon.
            if(GAMES.ShowWindows==1) {  c.drawRoundRect(new RectF(aReadWTLo-P(3), bReadWTLo-P(3), cReadWTLo+P(3), dReadWTLo+P(3)), P(5), P(5), paint); }
            if(GAMES.ShowWindows==2) {  c.drawRoundRect(new RectF(aReadWTAn-P(3), bReadWTAn-P(3), cReadWTAn+P(3), dReadWTAn+P(3)), P(5), P(5), paint); }
            if(GAMES.ShowWindows==3) {  c.drawRoundRect(new RectF(aReadWTAc-P(3), bReadWTAc-P(3), cReadWTAc+P(3), dReadWTAc+P(3)), P(5), P(5), paint); }

            // State 1 draws the clock and title only. State 2 reads the list and draws it. Other
            // states leave just the tabs.
            if(GAMES.ShowWindows!=1)
            {
                if(State==1)
                {
                     c.drawBitmap(BMClock, null, new Rect(Wi/2-P(15),P(200), Wi/2+P(15), P(200)+P(30)),paint);
                     c.drawBitmap(BMWTEarth, null, new Rect(aWTSv+P(20),bWTSv+P(20), aWTSv+P(20)+P(60), bWTSv+P(20)+P(60)),paint);

                     BMIn = MyWrite3D(BMIn, "WORLD TOP TEN", P(30), Color.BLUE,0,Wi,P(110),(byte)4);
                }

                if(State==2)
                {
                      // WTGood is tested after each server call, so the calls must stay ahead of
                      // the checks.
                      String K = GAMES.ServerReadKols(GAMES.ShowWindows);
                      // The resource name is built from W_L, e.g. W_L=0 gives "L_WTAll_0". Every
                      // W_L in use needs a matching string.
                      if (GAMES.WTGood == true) {  BMIn = MyWrite(BMIn, (getString(getResources().getIdentifier("L_WTAll_" + W_L, "string", getPackageName()))+" " + K), P(20), Color.MAGENTA,0,Wi,bWTSv+P(320),(byte)1); }
                      if (GAMES.WTGood == false) {    BMIn = MyWrite(BMIn, NOCONNECT0, P(20), Color.MAGENTA,0,Wi,bWTSv+P(320),(byte)1); }

                     c.drawBitmap(BMWTEarth, null, new Rect(aWTSv+P(20),bWTSv+P(20), aWTSv+P(20)+P(60), bWTSv+P(20)+P(60)),paint);
                     BMIn = MyWrite3D(BMIn, "WORLD TOP TEN", P(30), Color.BLUE,0,Wi,bWTSv+P(80),(byte)4);

                    GAMES.ServerReadTop10(GAMES.ShowWindows);

                    if(GAMES.WTGood == true)
                    {
                        // Slots run from 1 to 10, so every WT array needs at least 11 entries.
                        for(i=1;i<=10;i++)
                        {
                            // "#" marks an empty slot in the top list
                            if(GAMES.WTNick[i].equals("#")==false)
                            {
                               // Rows are 22 units apart, with baselines from 112 (i=1) to 310
                               // (i=10). The sex icon starts 15 above the baseline and is 18 tall.
                               BMIn = MyWrite(BMIn, ""+(GAMES.WTPlace[i])+".", P(16), Color.RED,aWTSv+P(90),Wi,bWTSv+P(i*22+90),(byte)5);
                               BMIn = DrawMW(BMIn, GAMES.WTR07[i], aWTSv+P(120), bWTSv+P(i*22+90-15), aWTSv+P(138), bWTSv+P(i*22+90-15+18));
                               BMIn = MyWrite(BMIn, ""+(GAMES.WTNick[i])+" ", P(16), Color.RED,aWTSv+P(140),Wi,bWTSv+P(i*22+90),(byte)5);
                               BMIn = MyWrite(BMIn, ""+(GAMES.WTCountry[i])+" ", P(16), Color.RED,aWTSv+P(280),Wi,bWTSv+P(i*22+90),(byte)5);
                               BMIn = MyWrite(BMIn, ""+(GAMES.WTCity[i])+" ", P(16), Color.RED,aWTSv+P(440),Wi,bWTSv+P(i*22+90),(byte)5);
                               BMIn = MyWrite(BMIn, ""+(GAMES.WTScore[i])+" ", P(16), Color.RED,P(0),cWTSv-P(95),bWTSv+P(i*22+90),(byte)6);
                            }
                        }
                    } else
                    {
                           // The message replaces all ten rows when WTGood is false.
                           BMIn = MyWrite(BMIn, NOCONNECT0, P(20), Color.RED,0,Wi,bWTSv+P(170),(byte)1);
                    }

                }
            }

            // The local view ignores State. It reads Cham rows 1 to 3 with name in column 1 and
            // value in column 2, and its rows sit 70 units apart.
            if(GAMES.ShowWindows==1)
            {
                    BMIn = MyWrite3D(BMIn, "LOCAL TOP 3", P(30), Color.BLUE, 0,Wi,P(110),(byte)4);

                    BMIn = MyWrite(BMIn, Cham[1][1], P(32), Color.RED,aWTSv+P(120),0,bWTSv+P(160),(byte)5);
                    BMIn = MyWrite(BMIn, Cham[2][1], P(32), Color.RED,aWTSv+P(120),0,bWTSv+P(230),(byte)5);
                    BMIn = MyWrite(BMIn, Cham[3][1], P(32), Color.RED,aWTSv+P(120),0,bWTSv+P(300),(byte)5);

                    BMIn = MyWrite(BMIn, Cham[1][2], P(32), Color.RED,0,cWTSv-P(120), bWTSv+P(160),(byte)6);
                    BMIn = MyWrite(BMIn, Cham[2][2], P(32), Color.RED,0,cWTSv-P(120), bWTSv+P(230),(byte)6);
                    BMIn = MyWrite(BMIn, Cham[3][2], P(32), Color.RED,0,cWTSv-P(120), bWTSv+P(300),(byte)6);
             }

            return BMIn;
        }

	}


}
