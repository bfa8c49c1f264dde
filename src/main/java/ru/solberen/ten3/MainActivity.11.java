package ru.solberen.ten3;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

/**
 * Holds the menu state that GraphicsView reads on every redraw: the screen mode, the language, and
 * the pending World Top entry.
 */
public class MainActivity extends Activity{
	
	int ModeMenu = 1; //1- Главное меню 2- About 3- Options 4- Mesto 5- WorldTop
	
	/**
	 * These hold the World Top entry shown on screen 5. NewSex starts as "M", so the man icon is
	 * drawn until it changes.
	 */
	String NewName =  ""; String NewCity = ""; String NewCountry =  ""; String NewSex =  "M";
	
	/**
	 * Sound ids played through Zv_Sound after a World Top send with a bonus-winning place.
	 */
	private int S_FiBads;
	private int S_FiGood;
    /**
     * 0, 1 and 2 select the English, Russian and German flag. The value also indexes L_Me and
     * L_Date and is appended to resource names, so it must stay from 0 to 2.
     */
    byte W_L = 0; //Язык Интерфейса
	/**
	 * Stored into GAMES.WTPlaceX on failure and compared against it later. It must differ from
	 * "-1" and is not translated.
	 */
	String NOCONNECT0 = "No Connect";
		
	/**
	 * An inner class that uses the activity's fields and resources directly.
	 */
	public class GraphicsView extends View {
		
		/**
		 * As initialised, the layout is symmetric about x = 400. Left and right pairs sit 600
		 * apart (20/620, 50/650), and centred buttons span 200 to 600, 300 to 500 or 325 to 475.
		 */
		int aMenuL = 20;
		int bMenuL = 238;
		int aMenuR = 620;
		int bMenuR = 238;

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
		
				
		int aCaption = 200;
		int bCaption = 15;		
		/**
		 * Player rows 1 to 3 stack 30 apart. The header row sits 16 above row 1.
		 */
		int bBtnCh1 = 100;               
		int aElite = 225;
		int bElite = 205; 
		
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
		
		int aAbCap = 302;
		int bAbCap = 80;
		int cAbCap = 502;
		int dAbCap = 115;
		
		int bAbVer = 125;
		int bAbDate = 150;
		int bAbMe = 185;
		int bAbLink1 = 215;
		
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
	
		int bOpKat =  115;
		/**
		 * Item 11 is a 48-by-48 box (335 to 383, 145 to 193). Item 12 is its lower-left 24-by-24
		 * quarter, so the Next marker overlaps the icon, and item 13 text starts 2 pixels right of
		 * the box.
		 */
		int aOpItm11 =  335;
		int bOpItm11 =  145;
		int cOpItm11 =  383;
		int dOpItm11 =  193;
		int aOpItm12 =  335;
		int bOpItm12 =  169;
		int cOpItm12 =  359;
		int dOpItm12 =  193;
		int aOpItm13 =  385;
		int bOpItm13 =  145;
		
		int bOpCap = 85;	

		float KK;//Коэф.изображения для разных экранов
		int Wi;
		int Res; //Результат

		Bitmap BMBG;
		Bitmap BMStat;
		Bitmap BMKeyL;
		
		
		Bitmap BMCandles0;
		Bitmap BMCandles1;
		Bitmap BMCandles2;
		Bitmap BMCandles3;
		Bitmap BMCandles4;
		Bitmap BMCandles5;
		Bitmap BMCandles6;
		Bitmap BMCandlesA;
		
		
		Bitmap BMClock;
		Bitmap BMSvitok;
		Bitmap BMHelp;
        Bitmap BMMyAdv;
        Bitmap BMElite;
		Bitmap BMTitle;
		Bitmap BMPopupClose;
		Bitmap BMMedalBg;
		Bitmap BMMedalBg1;
		Bitmap BMMedalBg2;
		Bitmap BMMedalBg3;
		Bitmap BMCaption;
        Bitmap BMMenu1;
        Bitmap BMMenu2;
        Bitmap BMMenu3;
        Bitmap BMMenu4;
        Bitmap BMMenu5;
        Bitmap BMMenu6;
        Bitmap BMMenu7;

		Bitmap BMArrowR;
		Bitmap BMArrowL;	
		Bitmap BMNext;	
		Bitmap BMOptY;
		Bitmap BMOptN;
		Bitmap BMOptFlagEng;
		Bitmap BMOptFlagRus;
		Bitmap BMOptFlagDeu;	
		Bitmap BMOptSpeed;
		Bitmap BMOptSound;
		Bitmap BMOptGame;
		Bitmap BMOptBG;
		Bitmap BMIcon;
		Bitmap BMFirma;	

		Bitmap BMWTEarth;
		Bitmap BMWTMan;
		Bitmap BMWTWoman;

		/**
		 * Indexed by W_L and must keep three entries.
		 */
		String L_Me[] = {"J. Doe", "Дж. Доу", "J. Doe"};
		String L_Date[] = {"December 4, 2022","4 Декабря, 2022","4. Dezember 2022"};
		String Version_G = "V 5.0S";	
		
		/**
		 * Paints the whole menu frame for the current ModeMenu onto BMIn and advances the candle,
		 * side-sprite and pointer animations by one step. Returns the bitmap from the last helper
		 * call.
		 */
		public Bitmap DrawMenu(Bitmap BMIn) {
			
			int x,y;
			
			// c stays bound to the bitmap passed in, even after BMIn is reassigned from a helper's
			// result. Direct draws and helper output only layer correctly while the helpers return
			// that same bitmap.
			Canvas c = new Canvas(BMIn);
		    	
			Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);
			
			// The background is drawn first and everything else paints over it. The menu sprites
			// and pointer are drawn last so they stay on top.
			c.drawBitmap(BMBG, 0, 0, null);
			
			if (ModeMenu == 1) {	
				c.drawBitmap(BMCaption, aCaption, bCaption, null);//Заголовок		
			}
			
			// The two KK tests are exact complements, so exactly one body is drawn. KK that was
			// never set stays 0.0 and takes the small body.
			if (KK < 1.6) {
				
			   c.drawBitmap(BMCandles0, null,
					new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL),null);//Корпус свечи1	  
			}
			
			
			if (KK >= 1.6) {
			    c.drawBitmap(BMCandlesA, null,
				new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL),null);//Корпус свечи1	  
			}
			
			x = aSvechiL; y = bSvechiL;
			
			// The candle frames rotate with NSvechi from 1 to 6: candle i shows frame ((NSvechi +
			// i - 2) mod 6) + 1. For example, NSvechi 5 gives frames 5, 6, 1. The y offsets
			// alternate between 15 and 1, so the middle candle stands higher.
			if (KK < 1.6) {
			
			  if (NSvechi == 1) c.drawBitmap(BMCandles1, x+16, y+15,null);
			  if (NSvechi == 1) c.drawBitmap(BMCandles2, x+41, y+1,null);
			  if (NSvechi == 1) c.drawBitmap(BMCandles3, x+66, y+15,null);//Свеча		

			  if (NSvechi == 2) c.drawBitmap(BMCandles2, x+16, y+15,null);
			  if (NSvechi == 2) c.drawBitmap(BMCandles3, x+41, y+1,null);
			  if (NSvechi == 2) c.drawBitmap(BMCandles4, x+66, y+15,null);//Свеча
				
		      if (NSvechi == 3) c.drawBitmap(BMCandles3, x+16, y+15,null);
			  if (NSvechi == 3) c.drawBitmap(BMCandles4, x+41, y+1,null);
			  if (NSvechi == 3) c.drawBitmap(BMCandles5, x+66, y+15,null);//Свеча

			  if (NSvechi == 4) c.drawBitmap(BMCandles4, x+16, y+15,null);
			  if (NSvechi == 4) c.drawBitmap(BMCandles5, x+41, y+1,null);
			  if (NSvechi == 4) c.drawBitmap(BMCandles6, x+66, y+15,null);//Свеча
				
			  if (NSvechi == 5) c.drawBitmap(BMCandles5, x+16, y+15,null);
			  if (NSvechi == 5) c.drawBitmap(BMCandles6, x+41, y+1,null);
			  if (NSvechi == 5) c.drawBitmap(BMCandles1, x+66, y+15,null);//Свеча

			  if (NSvechi == 6) c.drawBitmap(BMCandles6, x+16, y+15,null);
			  if (NSvechi == 6) c.drawBitmap(BMCandles1, x+41, y+1,null);
			  if (NSvechi == 6) c.drawBitmap(BMCandles2, x+66, y+15,null);//Свеча
                 
			}
			
			if (KK >= 1.6) {
			     // The large body (KK >= 1.6) holds five candles and shifts the group by 6 and 18
			     // before applying the same 25-pixel step: 16, 41, 66, 91, 116.
			     x = aSvechiL + 6; y = bSvechiL + 18;
			     if (NSvechi == 1) c.drawBitmap(BMCandles1, x+16, y+15,null);
			     if (NSvechi == 1) c.drawBitmap(BMCandles2, x+41, y+1,null);
			     if (NSvechi == 1) c.drawBitmap(BMCandles3, x+66, y+15,null);//Свеча
			     if (NSvechi == 1) c.drawBitmap(BMCandles4, x+91, y+1,null);
			     if (NSvechi == 1) c.drawBitmap(BMCandles5, x+116, y+15,null);//Свеча

			     if (NSvechi == 2) c.drawBitmap(BMCandles2, x+16, y+15,null);
			     if (NSvechi == 2) c.drawBitmap(BMCandles3, x+41, y+1,null);
				 if (NSvechi == 2) c.drawBitmap(BMCandles4, x+66, y+15,null);//Свеча
			     if (NSvechi == 2) c.drawBitmap(BMCandles5, x+91, y+1,null);
				 if (NSvechi == 2) c.drawBitmap(BMCandles6, x+116, y+15,null);//Свеча			
				
				 if (NSvechi == 3) c.drawBitmap(BMCandles3, x+16, y+15,null);
			     if (NSvechi == 3) c.drawBitmap(BMCandles4, x+41, y+1,null);
				 if (NSvechi == 3) c.drawBitmap(BMCandles5, x+66, y+15,null);//Свеча
			     if (NSvechi == 3) c.drawBitmap(BMCandles6, x+91, y+1,null);
				 if (NSvechi == 3) c.drawBitmap(BMCandles1, x+116, y+15,null);//Свеча	
					
				 if (NSvechi == 4) c.drawBitmap(BMCandles4, x+16, y+15,null);
			     if (NSvechi == 4) c.drawBitmap(BMCandles5, x+41, y+1,null);
				 if (NSvechi == 4) c.drawBitmap(BMCandles6, x+66, y+15,null);//Свеча
			     if (NSvechi == 4) c.drawBitmap(BMCandles1, x+91, y+1,null);
				 if (NSvechi == 4) c.drawBitmap(BMCandles2, x+116, y+15,null);//Свеча			
				
				 if (NSvechi == 5) c.drawBitmap(BMCandles5, x+16, y+15,null);
			     if (NSvechi == 5) c.drawBitmap(BMCandles6, x+41, y+1,null);
				 if (NSvechi == 5) c.drawBitmap(BMCandles1, x+66, y+15,null);//Свеча
			     if (NSvechi == 5) c.drawBitmap(BMCandles2, x+91, y+1,null);
				 if (NSvechi == 5) c.drawBitmap(BMCandles3, x+116, y+15,null);//Свеча		

				 if (NSvechi == 6) c.drawBitmap(BMCandles6, x+16, y+15,null);
			     if (NSvechi == 6) c.drawBitmap(BMCandles1, x+41, y+1,null);
				 if (NSvechi == 6) c.drawBitmap(BMCandles2, x+66, y+15,null);//Свеча
			     if (NSvechi == 6) c.drawBitmap(BMCandles3, x+91, y+1,null);
				 if (NSvechi == 6) c.drawBitmap(BMCandles4, x+116, y+15,null);//Свеча				
			}
			
			if (KK < 1.6) {	  
			  c.drawBitmap(BMCandles0, null, 
			  new Rect(aSvechiR, bSvechiR, cSvechiR, dSvechiR),null);//Корпус свечи2	  
			}
			
			
		    if (KK >= 1.6) {
			  c.drawBitmap(BMCandlesA, null, 
			  new Rect(aSvechiR, bSvechiR, cSvechiR, dSvechiR),null);//Корпус свечи2
		    }
		   
		    x = aSvechiR; y = bSvechiR;
			
			// The right group starts two frames ahead of the left one. For example, NSvechi 5
			// gives 1, 2, 3 on the right and 5, 6, 1 on the left, so the two sides never show the
			// same frame at the same time.
			if (KK < 1.6) {
			
			   if (NSvechi == 1) c.drawBitmap(BMCandles3, x+16, y+15,null);
			   if (NSvechi == 1) c.drawBitmap(BMCandles4, x+41, y+1,null);
			   if (NSvechi == 1) c.drawBitmap(BMCandles5, x+66, y+15,null);//Свеча		

			   if (NSvechi == 2) c.drawBitmap(BMCandles4, x+16, y+15,null);
			   if (NSvechi == 2) c.drawBitmap(BMCandles5, x+41, y+1,null);
			   if (NSvechi == 2) c.drawBitmap(BMCandles6, x+66, y+15,null);//Свеча
				
		       if (NSvechi == 3) c.drawBitmap(BMCandles5, x+16, y+15,null);
			   if (NSvechi == 3) c.drawBitmap(BMCandles6, x+41, y+1,null);
			   if (NSvechi == 3) c.drawBitmap(BMCandles1, x+66, y+15,null);//Свеча

			   if (NSvechi == 4) c.drawBitmap(BMCandles6, x+16, y+15,null);
			   if (NSvechi == 4) c.drawBitmap(BMCandles1, x+41, y+1,null);
			   if (NSvechi == 4) c.drawBitmap(BMCandles2, x+66, y+15,null);//Свеча
				
			   if (NSvechi == 5) c.drawBitmap(BMCandles1, x+16, y+15,null);
			   if (NSvechi == 5) c.drawBitmap(BMCandles2, x+41, y+1,null);
			   if (NSvechi == 5) c.drawBitmap(BMCandles3, x+66, y+15,null);//Свеча

			   if (NSvechi == 6) c.drawBitmap(BMCandles2, x+16, y+15,null);
			   if (NSvechi == 6) c.drawBitmap(BMCandles3, x+41, y+1,null);
			   if (NSvechi == 6) c.drawBitmap(BMCandles4, x+66, y+15,null);//Свеча                
			}
			
			if (KK >= 1.6) {
			
			   x = aSvechiR+6; y = bSvechiR+18;
				
			   if (NSvechi == 1) c.drawBitmap(BMCandles3, x+16, y+15,null);
			   if (NSvechi == 1) c.drawBitmap(BMCandles4, x+41, y+1,null);
			   if (NSvechi == 1) c.drawBitmap(BMCandles5, x+66, y+15,null);//Свеча	
			   if (NSvechi == 1) c.drawBitmap(BMCandles6, x+91, y+1,null);
			   if (NSvechi == 1) c.drawBitmap(BMCandles1, x+116, y+15,null);//Свеча

			   if (NSvechi == 2) c.drawBitmap(BMCandles4, x+16, y+15,null);
			   if (NSvechi == 2) c.drawBitmap(BMCandles5, x+41, y+1,null);
			   if (NSvechi == 2) c.drawBitmap(BMCandles6, x+66, y+15,null);//Свеча
			   if (NSvechi == 2) c.drawBitmap(BMCandles1, x+91, y+1,null);
			   if (NSvechi == 2) c.drawBitmap(BMCandles2, x+116, y+15,null);//Свеча			
				
			   if (NSvechi == 3) c.drawBitmap(BMCandles5, x+16, y+15,null);
			   if (NSvechi == 3) c.drawBitmap(BMCandles6, x+41, y+1,null);
			   if (NSvechi == 3) c.drawBitmap(BMCandles1, x+66, y+15,null);//Свеча
			   if (NSvechi == 3) c.drawBitmap(BMCandles2, x+91, y+1,null);
			   if (NSvechi == 3) c.drawBitmap(BMCandles3, x+116, y+15,null);//Свеча	
					
			   if (NSvechi == 4) c.drawBitmap(BMCandles6, x+16, y+15,null);
			   if (NSvechi == 4) c.drawBitmap(BMCandles1, x+41, y+1,null);
			   if (NSvechi == 4) c.drawBitmap(BMCandles2, x+66, y+15,null);//Свеча
			   if (NSvechi == 4) c.drawBitmap(BMCandles3, x+91, y+1,null);
			   if (NSvechi == 4) c.drawBitmap(BMCandles4, x+116, y+15,null);//Свеча			
				
			   if (NSvechi == 5) c.drawBitmap(BMCandles1, x+16, y+15,null);
			   if (NSvechi == 5) c.drawBitmap(BMCandles2, x+41, y+1,null);
			   if (NSvechi == 5) c.drawBitmap(BMCandles3, x+66, y+15,null);//Свеча
			   if (NSvechi == 5) c.drawBitmap(BMCandles4, x+91, y+1,null);
			   if (NSvechi == 5) c.drawBitmap(BMCandles5, x+116, y+15,null);//Свеча		

			   if (NSvechi == 6) c.drawBitmap(BMCandles2, x+16, y+15,null);
			   if (NSvechi == 6) c.drawBitmap(BMCandles3, x+41, y+1,null);
			   if (NSvechi == 6) c.drawBitmap(BMCandles4, x+66, y+15,null);//Свеча
			   if (NSvechi == 6) c.drawBitmap(BMCandles5, x+91, y+1,null);
			   if (NSvechi == 6) c.drawBitmap(BMCandles6, x+116, y+15,null);//Свеча
			}
			
			// NSvechi advances once per call and wraps 6 to 1, so the candle speed follows the
			// redraw rate. A value outside 1 to 6 draws no candles for one frame and then resumes
			// at 1.
			NSvechi = NSvechi + 1;
			if (NSvechi >= 7) {NSvechi = 1;}
			
			c.drawBitmap(BMHelp, null, new Rect(aHelp, bHelp, cHelp, dHelp),paint);

			c.drawBitmap(BMMyAdv, aMyAdv, bMyAdv, null);		
			
			if (ModeMenu == 1) {	
				// Text resources are looked up by name with the language digit appended, for
				// example "L_About_" + 1 gives "L_About_1". Every key therefore needs variants _0,
				// _1 and _2, and a missing one makes getIdentifier return 0, which getString
				// rejects.
				BMIn = DrawButton(BMIn,aBtnAb,bBtnAb,cBtnAb,dBtnAb,
			    getString(getResources().getIdentifier("L_About_" + W_L,"string",getPackageName())),"","","red",0,true);	
				
				BMIn = DrawButton(BMIn,aBtnOp,bBtnOp,cBtnOp,dBtnOp,
				getString(getResources().getIdentifier("L_Options_" + W_L,"string",getPackageName())),"","","red",0,true);	
				
				// The title is placed relative to the screen width Wi, not to the fixed layout
				// fields.
				c.drawBitmap(BMTitle, Wi/2 - P(150), bBtnCh1,null); //Элитная карточная игра
			
		
			    c.drawBitmap(BMElite, aElite, bElite,null); //Элитная карточная игра					
			    
			    String SM1 = getString(getResources().getIdentifier("L_PlayerM_" + W_L,"string",getPackageName()));
			    String SM2 = getString(getResources().getIdentifier("L_KonM_" + W_L,"string",getPackageName()));
			    String SM3 = getString(getResources().getIdentifier("L_ScoreM_" + W_L,"string",getPackageName()));
			    
			    // Column order follows the header row: Players[r][1], then [3], then [2]. The
			    // header is aqua, player rows are navy, and the open-account row is red.
			    BMIn = DrawButton(BMIn,aBtnPl0,bBtnPl0,cBtnPl0,dBtnPl0,SM1,SM2,SM3,"aqua",2,true);
			    BMIn = DrawButton(BMIn,aBtnPl1,bBtnPl1,cBtnPl1,dBtnPl1,Players[1][1],Players[1][3],Players[1][2],"navy",2,true);
			    BMIn = DrawButton(BMIn,aBtnPl2,bBtnPl2,cBtnPl2,dBtnPl2,Players[2][1],Players[2][3],Players[2][2],"navy",2,true);
		
			    if (GAMES.AcOpen != 3) {
				BMIn = DrawButton(BMIn,aBtnPl3,bBtnPl3,cBtnPl3,dBtnPl3,Players[3][1],Players[3][3],Players[3][2],"navy",2,true);
			    }
			    // When an account is open (AcOpen 3), the third row shows that account's nick,
			    // KonL and Score instead of Players[3].
			    if (GAMES.AcOpen == 3) {
					BMIn = DrawButton(BMIn,aBtnPl3,bBtnPl3,cBtnPl3,dBtnPl3,GAMES.AcUser.Nick,CARDS0.AcGame.KonL+"",CARDS0.AcGame.Score+"","red",2,true);
				   }
		        
			    String SM4 = getString(getResources().getIdentifier("L_Exit_" + W_L,"string",getPackageName()));
			    BMIn = DrawButton(BMIn,aBtnExit,bBtnExit,cBtnExit,dBtnExit,SM4,"","","red",0,true);	
			    
			    //Start New Global Thematics			
			    
			    c.drawBitmap(BMWTEarth, null,
				new Rect(aEarth, bEarth, cEarth, dEarth),paint);
			    
			    //End New Global Thematics				
				
				
			    c.drawBitmap(BMKeyL, aKeyL, bKeyL, null);
				BMIn = ShowAcc(BMIn,GAMES.AcOpen);        
			    
				c.drawBitmap(BMStat, aStat, bStat, null);
			
			}
			
			if (ModeMenu == 2) {
				String LinkA = CARDS.L_Link12;
				// N_Link 2 selects the second link. Any other value keeps the first.
				if (GAMES.N_Link == 2) LinkA = CARDS.L_Link22;
				
				String VG = Version_G;
				
				// Demo builds show " Demo" after the version.
				if (GAMES.Demo) VG = Version_G + " Demo";
				
				c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);				
				c.drawBitmap(BMCaption, null,
					new Rect(aAbCap, bAbCap, cAbCap, dAbCap),paint);
				
                // Text sizes scale with KK and truncate. For example, 26 * 1.5 gives 39 and 26 *
                // 1.3 gives 33.
                BMIn = GAMES.MyWrite3D(BMIn,VG,(int)(26*KK),Color.RED,aSvitok,cSvitok,bAbVer,(byte)1);
				BMIn = GAMES.MyWrite3D(BMIn,L_Date[W_L],(int)(26*KK),Color.BLUE,aSvitok,cSvitok,bAbDate,(byte)1);		
				BMIn = GAMES.MyWrite3D(BMIn,L_Me[W_L],(int)(26*KK),Color.RED,aSvitok,cSvitok,bAbMe,(byte)1);
                BMIn = GAMES.MyWriteUL(BMIn,LinkA,(int)(12*KK),Color.BLUE,aSvitok,cSvitok,bAbLink1,(byte)1);	
		        BMIn = DrawButton(BMIn,aBtnTh,bBtnTh,cBtnTh,dBtnTh,GetStr("L_Thank_",W_L),"","","red",0,true);
		        
		        c.drawBitmap(BMFirma, null,
						new Rect(aAbFirma, bAbFirma, cAbFirma, dAbFirma),paint);//Firma		
		        
		        c.drawBitmap(BMIcon, null,
						new Rect(aAbIcon, bAbIcon, cAbIcon, dAbIcon),paint);//Icon
		        
		        //Можно использовать getLargeMemoryClass()
				ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                // getMemoryClass is the per-app heap limit in megabytes, shown on the About
                // screen.
                int memoryClass = am.getMemoryClass();
               
                BMIn = MyWrite(BMIn,String.valueOf(memoryClass)+" Mb",P(12),Color.RED,aSvitok,cSvitok,dAbIcon+P(10),(byte)1);
                
		        BMIn = DrawButton(BMIn,aBtnExit,bBtnExit,cBtnExit,dBtnExit,"Ok","","","red",0,true);	
			}
			
			if (ModeMenu == 3) {
				c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);				
                BMIn = MyWrite(BMIn,NOpt+"/5",(int)(16*KK),Color.RED,aSvitok,cSvitok,bOpNiz,(byte)1);		
                BMIn = DrawButton(BMIn,aBtnExit,bBtnExit,cBtnExit,dBtnExit,"Ok","","","red",0,true);				
				// Основные параметры
				BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Options_" + W_L,"string",getPackageName())),(int)(24*KK),Color.RED,aSvitok,cSvitok,bOpCap,(byte)1);
                
				// Options span five pages (NOpt 1 to 5, shown as "n/5"). Page 1 has only a right
				// arrow, page 5 only a left one, and pages 2 to 4 have both.
				if (NOpt == 1) {
				  BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_General_" + W_L,"string",getPackageName())),(int)(20*KK),Color.BLUE,aSvitok,cSvitok,bOpKat,(byte)1);
				
				  // Язык интерфейса
				
				  if (W_L == 0) c.drawBitmap(BMOptFlagEng, null,
						new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11),paint);//Левая			
				  if (W_L == 1) c.drawBitmap(BMOptFlagRus, null,
						new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11),paint);//Левая
					
				  if (W_L == 2) c.drawBitmap(BMOptFlagDeu, null,
						new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11),paint);//Левая			

				  c.drawBitmap(BMNext, null, 
						new Rect(aOpItm12, bOpItm12, cOpItm12, dOpItm12),paint);//Правая		 
				
				  BMIn = MyWrite(BMIn, getString(getResources().getIdentifier("L_Lang_" + W_L,"string",getPackageName())),(int)(18*KK),Color.RED,aOpItm13,0,bOpItm13,(byte)2);
				  
		          if (W_L == 0) BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Eng_" + W_L,"string",getPackageName())),(int)(16*KK),Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);
				  if (W_L == 1) BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Rus_" + W_L,"string",getPackageName())),(int)(16*KK),Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);	  
		          if (W_L == 2) BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Deu_" + W_L,"string",getPackageName())),(int)(16*KK),Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);		  
	              
				  //Быстрые паузы
				  
				  c.drawBitmap(BMOptSpeed, null, 
						  new Rect(aOpItm21, bOpItm21, cOpItm21, dOpItm21),paint);//Левая		 
	              c.drawBitmap(BMNext, null, 
				     new Rect(aOpItm22, bOpItm22, cOpItm22, dOpItm22),paint);//Правая	
	              BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Speed0_" + W_L,"string",getPackageName())),(int)(18*KK),Color.RED,aOpItm23,0,bOpItm23,(byte)2);
	              
	              BMIn = MyWrite(BMIn,String.valueOf(O_Speed),(int)(16*KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2);
	              
				  // Звуковое сопровождение
                  c.drawBitmap(BMOptSound, null, 
				     new Rect(aOpItm31, bOpItm31, cOpItm31, dOpItm31),paint);//Левая		 
			      BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Sound_" + W_L,"string",getPackageName())),(int)(18*KK),Color.RED,aOpItm33,0,bOpItm33,(byte)2);
			      
			      if (O_SoundW == true) BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Enabled_" + W_L,"string",getPackageName())),(int)(16*KK),Color.BLUE,aOpItm34,0,bOpItm34,(byte)2);
			      if (O_SoundW == true) c.drawBitmap(BMOptY, null, 
					   new Rect(aOpItm32, bOpItm32, cOpItm32, dOpItm32),paint);//Правая	
					
			      if (O_SoundW == false) BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Disabled_" + W_L,"string",getPackageName())),(int)(16*KK),Color.BLUE,aOpItm34,0,bOpItm34,(byte)2);
			      if (O_SoundW == false) c.drawBitmap(BMOptN, null, 
					   new Rect(aOpItm32, bOpItm32, cOpItm32, dOpItm32),paint);//Правая								
			   
			    c.drawBitmap(BMArrowR, null, 
				    new Rect(aOpArR, bOpArR, cOpArR, dOpArR),paint);//Правая		
			 }
			
			
				// The NOpt pages are nested inside ModeMenu 3, so they never draw on other
				// screens.
				if (NOpt == 2) {
			     // Карты
			     BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Cards_" + W_L,"string",getPackageName())),(int)(20*KK),Color.BLUE,aSvitok,cSvitok,bOpKat,(byte)1);			
			
			     BMIn = CARDS.Card_W(BMIn,"Вч",aOpCard1,bOpCards);
			     BMIn = CARDS.Card_W(BMIn,"Дб",aOpCard2,bOpCards);
			     BMIn = CARDS.Card_W(BMIn,"Кк",aOpCard3,bOpCards);
			     BMIn = CARDS.Card_W(BMIn,"Тп",aOpCard4,bOpCards);
			
			     BMIn = DrawButton(BMIn,aOpBtn, bOpBtn, cOpBtn, dOpBtn,"","","","red",0,true);		
			
			     c.drawBitmap(BMNext, null, 
				    new Rect(aOpBtnN, bOpBtnN, cOpBtnN, dOpBtnN),paint);//Правая			     
			
			     c.drawBitmap(BMArrowL, null, 
				    new Rect(aOpArL, bOpArL, cOpArL, dOpArL),paint);//Левая
		
			     c.drawBitmap(BMArrowR, null, 
				    new Rect(aOpArR, bOpArR, cOpArR, dOpArR),paint);//Правая		
			}
		
			if (NOpt == 3) {
			  	// Колоды карт
				BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Decks_" + W_L,"string",getPackageName())),(int)(20*KK),Color.BLUE,aSvitok,cSvitok,bOpKat,(byte)1);		
			
				BMIn = CARDS.Card_B(BMIn,aOpDeck,bOpCards);
				BMIn = DrawButton(BMIn,aOpBtn, bOpBtn, cOpBtn, dOpBtn,"","","","red",0,true);		
			
				c.drawBitmap(BMNext, null,
					new Rect(aOpBtnN, bOpBtnN, cOpBtnN, dOpBtnN),paint);//Правая			     
			
				c.drawBitmap(BMArrowL, null, 
				    new Rect(aOpArL, bOpArL, cOpArL, dOpArL),paint);//Левая
		
			    c.drawBitmap(BMArrowR, null, 
				    new Rect(aOpArR, bOpArR, cOpArR, dOpArR),paint);//Правая		
			}
		
			if (NOpt == 4) {
				// Настройки игры
				BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_GameX_" + W_L,"string",getPackageName())),(int)(20*KK),Color.BLUE,aSvitok,cSvitok,bOpKat,(byte)1);		
			
				c.drawBitmap(BMOptGame, null, 
					new Rect(aOpItm21, bOpItm21, cOpItm21, dOpItm21),paint);//Левая		 
				c.drawBitmap(BMNext, null,
					new Rect(aOpItm22, bOpItm22, cOpItm22, dOpItm22),paint);//Правая	
				
				BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Wh2Kol_" + W_L,"string",getPackageName())),(int)(18*KK),Color.RED,aOpItm23,0,bOpItm23,(byte)2);
	              
				// O_6Cards true selects the L_Kol12 text, and false selects L_Kol10.
				if (O_6Cards == true) {
		          BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Kol12_" + W_L,"string",getPackageName())),(int)(16*KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2);
				}
				if (O_6Cards != true) {
		          BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Kol10_" + W_L,"string",getPackageName())),(int)(16*KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2);
				}
	  	     	
				c.drawBitmap(BMArrowL, null, 
				     new Rect(aOpArL, bOpArL, cOpArL, dOpArL),paint);//Левая
		
				c.drawBitmap(BMArrowR, null,
				     new Rect(aOpArR, bOpArR, cOpArR, dOpArR),paint);//Правая
			}
		
			if (NOpt ==5) {
			  	// Фон игрового поля
				BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_BG2_" + W_L,"string",getPackageName())),(int)(20*KK),Color.BLUE,aSvitok,cSvitok,bOpKat,(byte)1);				
			
				c.drawBitmap(BMOptBG, null, 
				    new Rect(aOpItm11, bOpItm11, cOpItm11, dOpItm11),paint);//Левая		 
				c.drawBitmap(BMNext, null, 
				    new Rect(aOpItm12, bOpItm12, cOpItm12, dOpItm12),paint);//Правая	
			
				c.drawBitmap(BMOptBG, null, 
					new Rect(aOpItm21, bOpItm21, cOpItm21, dOpItm21),paint);//Левая		 
				c.drawBitmap(BMNext, null, 
					new Rect(aOpItm22, bOpItm22, cOpItm22, dOpItm22),paint);//Правая	
								
				// O_BG runs from 1 to 21 as three sets of seven. The set is (O_BG - 1) / 7 and the
				// colour is (O_BG - 1) % 7. For example, 10 gives set B and orange. A value
				// outside 1 to 21 draws neither label.
				boolean A = (O_BG >= 1) & (O_BG <=7);
				boolean B = (O_BG >= 8) & (O_BG <=14);
				boolean C = (O_BG >= 15) & (O_BG <=21);
	              
				BMIn = MyWrite(BMIn,GetStr("L_BG2_",W_L),(int)(18*KK),Color.RED,aOpItm13,0,bOpItm13,(byte)2);
				if (A == true) BMIn = MyWrite(BMIn,GetStr("L_BGA_",W_L),(int)(16*KK),Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);
				if (B == true) BMIn = MyWrite(BMIn,GetStr("L_BGB_",W_L),(int)(16*KK),Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);
				if (C == true) BMIn = MyWrite(BMIn,GetStr("L_BGC_",W_L),(int)(16*KK),Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);
				
		        BMIn = MyWrite(BMIn,GetStr("L_BGColor_",W_L),(int)(18*KK),Color.RED,aOpItm23,0,bOpItm23,(byte)2);	
		        // The colour order within each set of seven is red, green, orange, yellow, blue 1,
		        // blue 2, violet.
		        boolean R = (O_BG == 1) | (O_BG == 8) | (O_BG == 15);
			    if (R) BMIn = MyWrite(BMIn,GetStr("L_BGRed_",W_L),(int)(16*KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2);
			    
			    boolean G = (O_BG == 2) | (O_BG == 9) | (O_BG == 16);
			    if (G) BMIn = MyWrite(BMIn,GetStr("L_BGGreen_",W_L),(int)(16*KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2);
			    
			    boolean OR = (O_BG == 3) | (O_BG == 10) | (O_BG == 17);
			    if (OR) BMIn = MyWrite(BMIn,GetStr("L_BGOrang_",W_L),(int)(16*KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2);	
			    
			    boolean Y = (O_BG == 4) | (O_BG == 11) | (O_BG == 18);
			    if (Y) BMIn = MyWrite(BMIn,GetStr("L_BGYellow_",W_L),(int)(16*KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2);			
			    
			    boolean BL1 = (O_BG == 5) | (O_BG == 12) | (O_BG == 19);
			    if (BL1) BMIn = MyWrite(BMIn,GetStr("L_BGBlue1_",W_L),(int)(16*KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2);	
			    
			    boolean BL2 = (O_BG == 6) | (O_BG == 13) | (O_BG == 20);
			    if (BL2) BMIn = MyWrite(BMIn,GetStr("L_BGBlue2_",W_L),(int)(16*KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2);	
			    
			    boolean FI = (O_BG == 7) | (O_BG == 14) | (O_BG == 21);
			    if (FI) BMIn = MyWrite(BMIn,GetStr("L_BGFiolet_",W_L),(int)(16*KK),Color.BLUE,aOpItm24,0,bOpItm24,(byte)2);		
			    
			    c.drawBitmap(BMArrowL, null, 
			      new Rect(aOpArL, bOpArL, cOpArL, dOpArL),paint);//Левая
			}
			    
			}
			
			if (ModeMenu == 4) {					
				c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);				
				c.drawBitmap(BMMedalBg, null, //Фон медалей
					new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg),paint);
				// Places 1 to 3 lay a medal image over the base medal background. Place 4 and
				// above get the "good" text with only the base background, and a negative place
				// gets only the background and the OK button.
				if (NewMesto == 1) c.drawBitmap(BMMedalBg1, null,
						new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg),paint);
				if (NewMesto == 2) c.drawBitmap(BMMedalBg2, null,
						new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg),paint);
				if (NewMesto == 3) c.drawBitmap(BMMedalBg3, null,
						new Rect(aMedalBg, bMedalBg, cMedalBg, dMedalBg),paint);
				if (NewMesto == 1) {
					BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Congr_" + W_L,"string",getPackageName())),(int)(20*KK),Color.RED,aSvitok,cSvitok,bSvitok+(int)(80*KK),(byte)1);
					BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_YouBest_" + W_L,"string",getPackageName())),(int)(16*KK),Color.BLUE,aSvitok,cSvitok,bSvitok+(int)(105*KK),(byte)1);
					BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Resul_" + W_L,"string",getPackageName())),(int)(20*KK),Color.RED,aSvitok,cSvitok,bSvitok+(int)(140*KK),(byte)1);
					BMIn = MyWrite(BMIn,String.valueOf(Res),(int)(16*KK),Color.BLUE,aSvitok,cSvitok,bSvitok+(int)(167*KK),(byte)1);		
				}		
				if (NewMesto >= 2) {
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Congr_" + W_L,"string",getPackageName())),(int)(20*KK),Color.RED,aSvitok,cSvitok,bSvitok+(int)(80*KK),(byte)1);
					BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_YouGood_" + W_L,"string",getPackageName())),(int)(16*KK),Color.BLUE,aSvitok,cSvitok,bSvitok+(int)(105*KK),(byte)1);	
					BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Resul_" + W_L,"string",getPackageName())),(int)(20*KK),Color.RED,aSvitok,cSvitok,bSvitok+(int)(140*KK),(byte)1);
					BMIn = MyWrite(BMIn,String.valueOf(Res),(int)(16*KK),Color.BLUE,aSvitok,cSvitok,bSvitok+(int)(167*KK),(byte)1);		  				
				}
				// Place 0 is the only case that adds the close cross.
				if (NewMesto == 0) {
                    BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Sorry_" + W_L,"string",getPackageName())),(int)(20*KK),Color.RED,aSvitok,cSvitok,bSvitok+(int)(80*KK),(byte)1);
					BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_YouBad_" + W_L,"string",getPackageName())),(int)(16*KK),Color.BLUE,aSvitok,cSvitok,bSvitok+(int)(105*KK),(byte)1);
					BMIn = MyWrite(BMIn,getString(getResources().getIdentifier("L_Resul_" + W_L,"string",getPackageName())),(int)(20*KK),Color.RED,aSvitok,cSvitok,bSvitok+(int)(140*KK),(byte)1);
					BMIn = MyWrite(BMIn,String.valueOf(Res),(int)(16*KK),Color.BLUE,aSvitok,cSvitok,bSvitok+(int)(167*KK),(byte)1);		  
			
		  		    c.drawBitmap(BMPopupClose, null, 
						 new Rect(aKrest, bKrest, cKrest, dKrest),paint);// Крест		  				
				}
				BMIn = DrawButton(BMIn,aBtnExit,bBtnExit,cBtnExit,dBtnExit,"Ok","","","red",0,true);				
			}
							
			if (ModeMenu == 5) {					
				c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);
				
				if (GAMES.WTAccount) {
					// The star is decoded on every frame and recycled right after drawing, so no
					// copy is kept between calls.
					Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
					c.drawBitmap(BM, null,
							new Rect(cSvitok-P(40)-P(50), bSvitok+P(40), cSvitok-P(40), bSvitok+P(40)+P(50)),paint);
                    BM.recycle();
				}
				
				BMIn = MyWrite(BMIn,NewName,P(20),Color.RED,aSvitok,cSvitok,bSvitok+P(50),(byte)1);		
				BMIn = MyWrite(BMIn,NewCountry,P(20),Color.BLUE,aSvitok,cSvitok,bSvitok+P(80),(byte)1);		
				BMIn = MyWrite(BMIn,NewCity,P(20),Color.RED,aSvitok,cSvitok,bSvitok+P(110),(byte)1);
				
				// Only "M" and "W" draw an icon, and any other value leaves the slot empty.
				if (NewSex.equals("M")) {
					c.drawBitmap(BMWTMan, null,
							new Rect(Wi/2-P(15), bSvitok+P(132), Wi/2+P(15), bSvitok+P(132)+P(30)),paint);
				}
				if (NewSex.equals("W")) {
					c.drawBitmap(BMWTWoman, null,
							new Rect(Wi/2-P(15), bSvitok+P(132), Wi/2+P(15), bSvitok+P(132)+P(30)),paint);
				}
				
				BMIn = MyWrite(BMIn,"$: "+Res,P(20),Color.BLUE,aSvitok,cSvitok,bSvitok+P(170),(byte)1);	//Результат		
				
				//WTState: 1 - показать часы, 2 - отправить результат на сервер
				if (GAMES.WTState == 2) {
					if (!GAMES.WTAccount) {GAMES.WTPlaceX = GAMES.ServerWriteRes(NewName,NewCountry,NewCity,NewSex,Res,"#","#");}
					if (GAMES.WTAccount) {GAMES.WTPlaceX = GAMES.ServerWriteResAc(NewName,NewCountry,NewCity,NewSex,Res,"#","#");}
					// When the send fails, the place text is replaced by NOCONNECT0. Later on,
					// that value and "-1" are the two values that re-enable the Send button.
					if (!GAMES.WTGood) GAMES.WTPlaceX = NOCONNECT0;
					GAMES.WTState = 0;
				}
				
				if (GAMES.WTState == 1) {					
					c.drawBitmap(BMClock, null,
							new Rect(Wi/2-P(15), bSvitok+P(200), Wi/2+P(15), bSvitok+P(200)+P(30)),paint);
					GAMES.WTState = 2;
				}
				
				// "-1" means no place is known yet. The block is skipped while a send is pending
				// (WTState 2), so a stale place is not shown under the clock.
				if (!GAMES.WTPlaceX.equals("-1") & GAMES.WTState != 2) {
					
					String S = getString(getResources().getIdentifier("L_Place_" + W_L,"string",getPackageName()));
					BMIn = MyWrite(BMIn,S,P(20),Color.RED,aSvitok,cSvitok,bSvitok+P(200),(byte)1);		
					BMIn = MyWrite(BMIn,GAMES.WTPlaceX,P(20),Color.BLUE,aSvitok,cSvitok,bSvitok+P(230),(byte)1);
					int Place = 0;
					// Place is parsed only right after a successful send. On every other frame it
					// stays 0, which keeps the bonus block below from running.
					if (GAMES.WTGood) Place = Integer.parseInt(GAMES.WTPlaceX);
					boolean z = !GAMES.Demo;
					
				
					// The bonus needs a place from 1 to 10, an account, and a non-demo build.
					// Example: place 1 pays CARDS0.Bonus1, places 2 to 10 pay CARDS0.Bonus2, and
					// place 11 or 0 pays nothing.
					if ((Place <= 10) & GAMES.WTAccount & z & (Place >= 1)) {				
						
						int GameOverDiDs = 0;
						if (Place == 1) GameOverDiDs = CARDS0.Bonus1;
						if ((Place <= 10) & (Place >= 2)) GameOverDiDs = CARDS0.Bonus2;
						// The save happens before the Good check, so the amount is stored even if
						// the toast is not shown.
						GAMES.UsersSaveDiDs(GameOverDiDs);
						
						boolean Good = GAMES.WTGood;
						Toast toast = Toast.makeText(getApplicationContext(),
							GetStr("L_AcDiDsWin_",W_L)+" "+GameOverDiDs+" DiDs!!!", Toast.LENGTH_LONG);
						
						if (Good) {
							toast.show();
							GAMES.UsersReadDiDs();
						    // WTGood is read again here instead of reusing Good, because
						    // UsersReadDiDs runs in between.
						    if (GAMES.WTGood) GAMES.AcUser.R04 = Integer.parseInt(GAMES.ResultPOST);
						}
						if ((Place <= 10) & (Place >= 1)) Zv_Sound(S_FiGood);
						if (Place >= 11) Zv_Sound(S_FiBads);
					}
					
					// Clearing WTGood makes the next frame parse Place as 0. As a result, the
					// bonus, toast and sound happen once per send, while the place text keeps
					// being drawn.
					GAMES.WTGood = false;
				} 
				
		        String S = getString(getResources().getIdentifier("L_Send_" + W_L,"string",getPackageName()));							
	            // Send is enabled only when there is no place yet or the last try got NOCONNECT0,
	            // and never while a send is pending.
	            BMIn = DrawButton(BMIn, aBtnSend, bBtnSend, cBtnSend, dBtnSend, S,"","","red",0,(GAMES.WTPlaceX.equals("-1") | GAMES.WTPlaceX.equals(NOCONNECT0)) & (GAMES.WTState != 2));
				
				S = getString(getResources().getIdentifier("L_Passport_" + W_L,"string",getPackageName()));
				// The passport button is enabled only when there is no World Top account.
				BMIn = DrawButton(BMIn, aBtnPasp, bBtnPasp, cBtnPasp, dBtnPasp, S,"","","red",0,!GAMES.WTAccount);
                
				S = getString(getResources().getIdentifier("L_WTClose_" + W_L,"string",getPackageName()));
				BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, S,"","","red",0,true);
			}
			
			// With GAMES.Slow both sides show the static first sprite. NMenu still counts below,
			// so the animation resumes from a later frame when Slow is cleared.
			if (GAMES.Slow) {
		   	    c.drawBitmap(BMMenu1, aMenuL, bMenuL,null);//Меню левое
		        c.drawBitmap(BMMenu1, aMenuR, bMenuR,null);//Меню правое		   
			}
			else {
		
		      // The right sprite runs two frames ahead of the left, wrapping within 1 to 7. For
		      // example, NMenu 6 gives 6 on the left and 1 on the right.
		      if (NMenu == 1) c.drawBitmap(BMMenu1, aMenuL, bMenuL,null);//Меню левое
		      if (NMenu == 1) c.drawBitmap(BMMenu3, aMenuR, bMenuR,null);//Меню правое
		      if (NMenu == 2) c.drawBitmap(BMMenu2, aMenuL, bMenuL,null);//Меню левое
		      if (NMenu == 2) c.drawBitmap(BMMenu4, aMenuR, bMenuR,null);//Меню правое		
		      if (NMenu == 3) c.drawBitmap(BMMenu3, aMenuL, bMenuL,null);//Меню левое
		      if (NMenu == 3) c.drawBitmap(BMMenu5, aMenuR, bMenuR,null);//Меню правое		
		      if (NMenu == 4) c.drawBitmap(BMMenu4, aMenuL, bMenuL,null);//Меню левое
		      if (NMenu == 4) c.drawBitmap(BMMenu6, aMenuR, bMenuR,null);//Меню правое		
		      if (NMenu == 5) c.drawBitmap(BMMenu5, aMenuL, bMenuL,null);//Меню левое
		      if (NMenu == 5) c.drawBitmap(BMMenu7, aMenuR, bMenuR,null);//Меню правое		
		      if (NMenu == 6) c.drawBitmap(BMMenu6, aMenuL, bMenuL,null);//Меню левое
		      if (NMenu == 6) c.drawBitmap(BMMenu1, aMenuR, bMenuR,null);//Меню правое		
		      if (NMenu == 7) c.drawBitmap(BMMenu7, aMenuL, bMenuL,null);//Меню левое
		      if (NMenu == 7) c.drawBitmap(BMMenu2, aMenuR, bMenuR,null);//Меню правое
		   
	        }
			
			//Здесь делаем всяческие Nтики
			
			if (NMenuT >= 3) {NMenuT = 0; NMenu = NMenu + 1; if (NMenu >=8) {NMenu = 1;}}
			// After the first pass, NMenu advances every third call. NMenuT runs 1, 2, 3, then
			// resets to 0 and is raised to 1 in the same call.
			NMenuT = NMenuT + 1;
			
			if (GAMES.Slow == false) {
			  // NMouse 0 means no pointer animation. Frames 1 to 30 play once, one per call, and
			  // then stop at 0. With Slow set the counter does not move, so the animation freezes
			  // on its frame.
			  if ((CARDS.NMouse != 0)) {
			  c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse,null);//Мышка
			  CARDS.NMouse = CARDS.NMouse + 1;
			  if (CARDS.NMouse >= 31) CARDS.NMouse = 0;
			  }	
			}
			
			return BMIn;
		}    
		
	}
}
