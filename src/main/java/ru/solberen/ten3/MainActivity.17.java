package ru.solberen.ten3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
	
    byte W_L = 0;

    public class GraphicsView extends View {

  	   int Hi, Wi;
  	   String[] L_Game = { "Ten-Trio", "Десятка-Трио", "Zehn-Trio" };
  	   int aBtnAc, bBtnAc, cBtnAc, dBtnAc, aBtnPr, bBtnPr, cBtnPr, dBtnPr, aBtnNe, bBtnNe, cBtnNe, dBtnNe;
	   int aAcDiDs1,bAcDiDs1,cAcDiDs1,dAcDiDs1,aAcDiDs2,bAcDiDs2,cAcDiDs2,dAcDiDs2;
	   int[] Kon;
	   

       /**
        * Renders account page N onto BMIn and returns the bitmap from the last write call. Page 22
        * is the game info table, 23 is the top-ten table and 24 is the DiDs page. Pages 22 and 23
        * call the read methods again on every draw.
        */
       public Bitmap DrawAccount(Bitmap BMIn, int N) {
         		 
   		Canvas c = new Canvas(BMIn);
   		
   		Paint paint = new Paint();
   		paint.setAntiAlias(true);
   		paint.setDither(true);
   		paint.setFilterBitmap(true);
   				
   		int T, H, F, O;
   		boolean InfoGGood1, InfoGGood2, B1, B2, b, b2;
   		String Place;
   		
   		int[] W = new int[10];
   		
		W[0] = P(90); W[1] = P(55); W[2] = P(38); W[3] = P(55);
		
   		Bitmap GK = Bitmap.createBitmap(Wi, Hi, Config.ARGB_8888);
   		Bitmap BG0 = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
   		c.drawBitmap(BG0, null, new Rect(0,0,Wi, Hi), paint);

   		BMIn = GAMES.MyWrite3D(BMIn, (GetStr("L_AcClub1_",W_L)), P(30), Color.YELLOW, 0, Wi, P(30), (byte) 4);

   		// Page 22 and later get the left arrow and pages up to 23 get the right one. Pages 22 and
   		// 23 show both, while 24 shows only the left arrow.
   		if (N>=22){
   			GK = Bitmap.createBitmap(cBtnPr - aBtnPr, dBtnPr - bBtnPr, Config.ARGB_8888);
   			Bitmap ArL = BitmapFactory.decodeResource(getResources(), R.drawable.accl);
   			c.drawBitmap(ArL, null, new Rect(aBtnPr, bBtnPr, cBtnPr, dBtnPr), paint);
   		}
   		
   		if (N<=23){
   			GK = Bitmap.createBitmap(cBtnNe - aBtnNe, dBtnNe - bBtnNe, Config.ARGB_8888);
   			Bitmap ArL = BitmapFactory.decodeResource(getResources(), R.drawable.accr);
   			c.drawBitmap(ArL, null, new Rect(aBtnNe, bBtnNe, cBtnNe, dBtnNe), paint);
   		}
   		
		if (N==22){
			W[0] = P(10); W[1] = Wi/2; W[2] = Wi - P(10);
			T = P(70); H = P(33); F = P(23); O = P(30);
			
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
			// The success flag is copied at once, because the next read call reuses the WTGood
			// fields.
			InfoGGood1=false; if (CARDS0.WTGood) InfoGGood1=true; 
			
			InfoGGood2=false;
			Place="-";
			if (InfoGGood1){
				Place=GAMES.UsersReadPlace(CARDS0.AcGame.Rating, GAMES.AcGameID);
				if (GAMES.WTGood)
				{
					// parseInt throws NumberFormatException if the returned place is not a decimal
					// integer.
					CARDS0.AcGame.Place=Integer.parseInt(Place);
					InfoGGood2=true;
				}
			}
			
			BMIn = GAMES.MyWrite3D(BMIn, (GetStr("L_AcInfoG_",W_L)), P(24), Color.YELLOW, 0, Wi, P(55), (byte) 4);
			
			// Nine rows: a header in row 0 and eight label/value rows. Row i spans T + H*i to T +
			// H*(i+1), so the table ends at T + 9*H.
			for(int i = 0; i <=8 ; i++) {
				// Odd and even rows alternate between two gradient tints.
				if (i%2==1)
					GAMES.Gradient(BMIn, 255, 100, 100, 255, 255, 255, W[0], T + H*i, W[2], T + H*(i+1));
				if (i%2==0)
					GAMES.Gradient(BMIn, 255, 255, 100, 255, 255, 255, W[0], T + H*i, W[2], T + H*(i+1));
    			paint.setColor(Color.argb(255, 128,0,0));
    			paint.setStyle(Paint.Style.STROKE);	    			
  				// Two cells per row, bounded by W[0], W[1] and W[2].
  				for(int j = 0; j <=1; j++)  	  				
  	    			c.drawRect(W[j], H*i + T, W[j+1] + 1, H*(i+1) + T + 1, paint);
  				paint.setStyle(Paint.Style.FILL);

  				if (i==0) BMIn = GAMES.MyWrite3D(BMIn, (GetStr("L_AcGame_",W_L))+":", P(24), Color.RED, W[0] + O, W[1], H*i + T + F, (byte) 5);
   				if (i==0) BMIn = GAMES.MyWrite3D(BMIn, L_Game[W_L], P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);

  				if (i==1) BMIn = GAMES.MyWrite3D(BMIn, (GetStr("L_AcPlayer_",W_L))+":", P(24), Color.RED, W[0] + O, W[1], H*i + T + F, (byte) 5);
  				if (i==2) BMIn = GAMES.MyWrite3D(BMIn, (GetStr("L_AcRating_",W_L))+":", P(24), Color.RED, W[0] + O, W[1], H*i + T + F, (byte) 5);
  				if (i==3) BMIn = GAMES.MyWrite3D(BMIn, (GetStr("L_AcPlace_",W_L))+":", P(24), Color.RED, W[0] + O, W[1], H*i + T + F, (byte) 5);
  				if (i==4) BMIn = GAMES.MyWrite3D(BMIn, (GetStr("L_AcKons_",W_L))+":", P(24), Color.RED, W[0] + O, W[1], H*i + T + F, (byte) 5);
  				if (i==5) BMIn = GAMES.MyWrite3D(BMIn, (GetStr("L_AcBest_",W_L))+":", P(24), Color.RED, W[0] + O, W[1], H*i + T + F, (byte) 5);
  				if (i==6) BMIn = GAMES.MyWrite3D(BMIn, (GetStr("L_AcZikls_",W_L))+":", P(24), Color.RED, W[0] + O, W[1], H*i + T + F, (byte) 5);

  				if (i==7) BMIn = GAMES.MyWrite3D(BMIn, (GetStr("L_AcCurrKon_",W_L))+":", P(24), Color.RED, W[0] + O, W[1], H*i + T + F, (byte) 5);
  				if (i==8) BMIn = GAMES.MyWrite3D(BMIn, (GetStr("L_AcCurrSco_",W_L))+":", P(24), Color.RED, W[0] + O, W[1], H*i + T + F, (byte) 5);

  				// Values appear only when AcOpen is at least 2, the card read succeeded and the
  				// nick is non-empty.
  				b = !GAMES.AcUser.Nick.equals("");
  				b2 = InfoGGood1 & b;
  				if ((GAMES.AcOpen>=2) & b2 & (i==1)) BMIn = GAMES.MyWrite3D(BMIn, GAMES.AcUser.Nick, P(24) , Color.RED, W[1] , W[2] - O, H*i + T + F, (byte) 6);

  				if ((GAMES.AcOpen>=2) & b2 & (i==2)) BMIn = GAMES.MyWrite3D(BMIn,GAMES.PlusZero2(CARDS0.AcGame.Rating), P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);
  				if ((GAMES.AcOpen>=2) & b2 & (i==3)) BMIn = GAMES.MyWrite3D(BMIn, Place, P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);
  				if ((GAMES.AcOpen>=2) & b2 & (i==4)) BMIn = GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Kon+"", P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);
  				if ((GAMES.AcOpen>=2) & b2 & (i==5)) BMIn = GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Best+"", P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);
  				if ((GAMES.AcOpen>=2) & b2 & (i==6)) BMIn = GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Sessions+"", P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);

  				if ((GAMES.AcOpen>=2) & b2 & (i==7)) BMIn = GAMES.MyWrite3D(BMIn, CARDS0.AcGame.KonL+"", P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);
  				if ((GAMES.AcOpen>=2) & b2 & (i==8)) BMIn = GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Score+"", P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);

  				// Rows 1 to 8 show "No Connect" unless both the card read and the place lookup
  				// succeeded.
  				if ((i>0) & !InfoGGood2) BMIn = GAMES.MyWrite3D(BMIn, "No Connect", P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);
			} //for i
		}
		
		if (N==23){
			// Seven boundaries give six columns, and W[6] is the right edge of the table.
			W[0] = P(10); W[1] = P(50); W[2] = P(220); W[3] = P(400); W[4] = P(440); W[5] = P(620); W[6] = Wi - P(10);
			T = P(70); H = P(28); F = P(20); O = P(8);			
  		
			GAMES.UsersReadTop10(GAMES.AcGameID);
			InfoGGood1=false; if (GAMES.WTGood) InfoGGood1=true; 

			BMIn = GAMES.MyWrite3D(BMIn, (GetStr("L_AcTop10R_",W_L)), P(24), Color.YELLOW, 0, Wi, P(55), (byte) 4);
			
			// Row 0 is the header and rows 1 to 10 read AcTop10[1..10]. The array therefore needs
			// at least 11 entries, and index 0 is not read here.
			for(int i = 0; i <=10 ; i++) {
				if (i==0) GAMES.Gradient(BMIn, 255, 100, 100, 255, 255, 255, W[0], T + H*i, W[6], T + H*(i+1));
				if ((i>0) & (i%2==1)) GAMES.Gradient(BMIn, 100, 255, 100, 255, 255, 255, W[0], T + H*i, W[6], T + H*(i+1));
				if ((i>0) & (i%2==0)) GAMES.Gradient(BMIn, 255, 255, 100, 255, 255, 255, W[0], T + H*i, W[6], T + H*(i+1));
				
    			paint.setColor(Color.argb(255,128,0,0));
    			paint.setStyle(Paint.Style.STROKE);	    			
  				for(int j = 0; j <=5; j++)  	  				
  	    			c.drawRect(W[j], H*i + T, W[j+1] + 1, H*(i+1) + T + 1, paint);
  				paint.setStyle(Paint.Style.FILL);

   				if (i==0) BMIn = GAMES.MyWrite (BMIn, "№", P(20), Color.argb(255,128,0,0), W[0], W[1], H*i + T + F, (byte) 4);
   				if (i==0) BMIn = GAMES.MyWrite (BMIn, GetStr("L_Ac1Nick_",W_L), P(20), Color.argb(255,128,0,0), W[1], W[2], H*i + T + F, (byte) 4);
   				if (i==0) BMIn = GAMES.MyWrite (BMIn, "C", P(20), Color.argb(255,128,0,0), W[2], W[3], H*i + T + F, (byte) 4);
   				if (i==0) BMIn = GAMES.MyWrite (BMIn, GetStr("L_Ac1Sex_",W_L), P(20), Color.argb(255,128,0,0), W[3], W[4], H*i + T + F, (byte) 4);
   				if (i==0) BMIn = GAMES.MyWrite (BMIn, GetStr("L_Ac1City_",W_L), P(20), Color.argb(255,128,0,0), W[4], W[5], H*i + T + F, (byte) 4);
   				if (i==0) BMIn = GAMES.MyWrite (BMIn, GetStr("L_AcRating_",W_L), P(20), Color.argb(255,128,0,0), W[5], W[6], H*i + T + F, (byte) 4);

  				// The && keeps row 0 from indexing AcTop10. Rows whose nick is empty stay blank,
  				// and a null nick would throw.
  				if ((i>=1) && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1) BMIn = GAMES.MyWrite (BMIn, i+".", P(20), Color.RED, W[0], W[1], H*i + T + F, (byte) 4);
  				if ((i>=1) && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1) BMIn = GAMES.MyWrite (BMIn, GAMES.AcTop10[i].Nick, P(20) , Color.RED, W[1] + O, W[2], H*i + T + F, (byte) 5);
  				if ((i>=1) && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1) BMIn = GAMES.MyWrite (BMIn, GAMES.AcTop10[i].Country, P(20) , Color.RED, W[2] + O, W[3], H*i + T + F, (byte) 5);
  				if ((i>=1) && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1) BMIn = GAMES.MyWrite (BMIn, GAMES.AcTop10[i].Sex, P(20) , Color.RED, W[3], W[4], H*i + T + F, (byte) 4);
  				if ((i>=1) && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1) BMIn = GAMES.MyWrite (BMIn, GAMES.AcTop10[i].City, P(20) , Color.RED, W[4] + O, W[5], H*i + T + F, (byte) 5);
  				if ((i>=1) && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1) BMIn = GAMES.MyWrite (BMIn, GAMES.PlusZero2(GAMES.AcTop10[i].Rating), P(20), Color.RED, W[5], W[6] - P(10), H*i + T + F, (byte) 6);

  				// If the top-ten read failed, every entry row shows "No Connect" in the nick
  				// column.
  				if ((i>=1) & !InfoGGood1) BMIn = GAMES.MyWrite (BMIn, "No Connect", P(20), Color.RED, W[1], W[2], H*i + T + F, (byte) 6);
			}
		}
 
		if (N==24){
			BMIn = GAMES.MyWrite3D(BMIn, "DiDs", P(24), Color.YELLOW, 0, Wi, P(55), (byte) 4);
   			GK = Bitmap.createBitmap(P(64), P(64), Config.ARGB_8888);
   			
   			Bitmap DiDs1 = BitmapFactory.decodeResource(getResources(), R.drawable.dids1);
   			c.drawBitmap(DiDs1, null, new Rect(P(30), P(85), P(30)+P(64), P(85)+P(64)), paint);
 
			GK = Bitmap.createBitmap(P(160), P(160), Config.ARGB_8888);
   			Bitmap DiDs2 = BitmapFactory.decodeResource(getResources(), R.drawable.dids2);
   			c.drawBitmap(DiDs2, null, new Rect(Wi/2 - P(80), P(85), Wi/2+P(80), P(85)+P(160)), paint);
			
			BMIn = GAMES.MyWrite3D(BMIn, GAMES.AcUser.R04+"", P(44), Color.YELLOW, 0, Wi, P(170), (byte) 4);
			// the licence can be bought only when it is not yet online, has a price and the balance covers it
			B1= GAMES.AcUser.R04 >= GAMES.Price;
			B1= (GAMES.Price != 0) & B1 & (GAMES.AcOpen >= 2);
			B1=!GAMES.LicOnLine & B1;
			// The refill button depends only on AcOpen, while the buy button follows B1.
			B2=GAMES.AcOpen >= 2;
			BMIn = DrawButton(BMIn, aAcDiDs1, bAcDiDs1, cAcDiDs1, dAcDiDs1, GetStr("L_AcPopol_",W_L),"","","red",0,B2);
			BMIn = DrawButton(BMIn, aAcDiDs2, bAcDiDs2, cAcDiDs2, dAcDiDs2, GetStr("L_AcBuyLic_",W_L),"","","red",0,B1);

			// These conditions are mutually exclusive, so at most one line is written. A negative
			// Price while the licence is not online writes none.
			if (GAMES.LicOnLine) BMIn = GAMES.MyWrite(BMIn, GetStr("L_AcDiDsBuyLic2_",W_L), P(24), Color.YELLOW, 0, Wi, P(370), (byte) 4);
			if (!GAMES.LicOnLine & (GAMES.Price > 0)) BMIn = GAMES.MyWrite(BMIn, GetStr("L_AcDiDsLicSt_",W_L)+" "+GAMES.Price+" DiDs", P(24), Color.YELLOW, 0, Wi, P(370), (byte) 4);
			if (!GAMES.LicOnLine & (GAMES.Price == 0)) BMIn = GAMES.MyWrite(BMIn, GetStr("L_AcDiDsLicRd_",W_L), P(24), Color.YELLOW, 0, Wi, P(370), (byte) 4);
		}

		// The Ok button is drawn on every page, after the page content.
		BMIn = DrawButton(BMIn, aBtnAc, bBtnAc, cBtnAc, dBtnAc, "Ok","","","red",0,true);
		
		return BMIn;
	}
    }
}
