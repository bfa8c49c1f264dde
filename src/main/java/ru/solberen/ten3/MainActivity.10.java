package ru.solberen.ten3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
	String NOCONNECT0 = "No Connect";
	
	byte  W_L   = 0;

    /////////////////////////////////////////////////////////////
	public class GraphicsView extends View {
		boolean OWasLike; 
		
	    int  Hi,
		     Wi;

		/**
		 * aWTSv to dWTSv are the left, top, right and bottom of the scroll rectangle.
		 */
		int  aWTSv,
		     bWTSv,
		     cWTSv,
             dWTSv,
             aBtnLike,
             bBtnLike,
             cBtnLike,
             dBtnLike,
             xBtnEr,
             yBtnEr;

        Bitmap BMBG, 
               BMSvitok,
               BMStat,
               BMClock;
        
        ////////////////////////////////
	    public Bitmap DrawStat (Bitmap BMIn, byte State) {
	    	Canvas canvas = new Canvas(BMIn);
	        Paint paint  = new Paint();

	        paint.setAntiAlias(true);
	        paint.setDither(true);
	        paint.setFilterBitmap(true);

	        canvas.drawBitmap(BMBG, null, new Rect(0,0,Wi,Hi), paint);
	        
			int x1 = aWTSv,
				y1 = bWTSv,
				x2 = cWTSv,
				y2 = dWTSv;
	        Matrix matrix = new Matrix();
			matrix.postRotate(90);
			// Rotating by 90 degrees swaps the scroll image's width and height. The rotated copy
			// is a new bitmap used only for this draw, so it is recycled right after to free its
			// pixels on every call.
			Bitmap Sv = Bitmap.createBitmap(BMSvitok, 0, 0,
			                                BMSvitok.getWidth(), BMSvitok.getHeight(), matrix, true);
	        canvas.drawBitmap(Sv, null, new Rect(x1,y1,x2,y2), paint);
	        Sv.recycle();

	        canvas.drawBitmap(BMStat, null, new Rect(x1 + P(30), 
	        		                             y1 + P(30), 
	        		                             x1 + P(30) + P(40),
	        		                             y1 + P(30) + P(40)), paint);

	        // Text is drawn onto B, the bitmap MyWrite3D returns, and each MyWrite result replaces
	        // B. The method returns B, not BMIn.
	        Bitmap B = MyWrite3D(BMIn,"WORLD STATS", P(30), Color.RED,
	    			            0, Wi, P(110), (byte) 4);
	    	
	        // State values other than 1 and 2 draw only the background, scroll, icon and title.
	        if(State == 1) // Clock
	        	canvas.drawBitmap(BMClock, null, new Rect(Wi/2 - P(15), 
	        			                              P(200), 
	        			                              Wi/2 + P(15),
	        			                              P(200) + P(30)), paint);

	        if(State == 2) { // Draw Stat

	        	// ServerReadStat runs on every call with State 2, before WTGood is read. When
	        	// WTGood is false, only NOCONNECT0 is shown.
	        	GAMES.ServerReadStat();
	        	if(GAMES.WTGood == true) {
		        	B = MyWrite(B, GetStr("L_Stat1_", W_L), P(16), Color.RED, 
		        			       x1 + P(100), Wi, y1 + P(112), (byte) 5);
		        	B = MyWrite(B, GetStr("L_Stat2_", W_L), P(16), Color.RED, 
		        	   		       x1 + P(100), Wi, y1 + P(134), (byte) 5);
		        	B = MyWrite(B, GetStr("L_Stat3_", W_L), P(16), Color.argb(255, 0, 128, 0), 
		        	   		       x1 + P(100), Wi, y1 + P(156), (byte) 5);
		        	B = MyWrite(B, GetStr("L_Stat4_", W_L), P(16), Color.argb(255, 0, 128, 0), 
		        	   		       x1 + P(100), Wi, y1 + P(178), (byte) 5);
		        	B = MyWrite(B, GetStr("L_Stat5_", W_L), P(16), Color.BLUE, 
		        			       x1 + P(100), Wi, y1 + P(200), (byte) 5);
		        	B = MyWrite(B, GetStr("L_Stat6_", W_L), P(16), Color.BLUE, 
		        			       x1 + P(100), Wi, y1 + P(222), (byte) 5);
		        	B = MyWrite(B, GetStr("L_Stat7_", W_L), P(16), Color.BLUE, 
		        			       x1 + P(100), Wi, y1 + P(244), (byte) 5);
		        	B = MyWrite(B, GetStr("L_Stat8_", W_L), P(16), Color.BLUE, 
		        			       x1 + P(100), Wi, y1 + P(266), (byte) 5);

		        	// Values use style 6 with right bound x2 - P(115), on the same rows as the
		        	// labels. Row n sits at y1 + P(112 + 22*(n-1)), so row 8 is at y1 + P(266).
		        	B = MyWrite(B, String.valueOf(GAMES.Stat1), P(16), Color.RED, 
	     			               0, x2 - P(115), y1 + P(112), (byte) 6);
		        	B = MyWrite(B, String.valueOf(GAMES.Stat2), P(16), Color.RED, 
		     			               0, x2 - P(115), y1 + P(134), (byte) 6);
		        	B = MyWrite(B, String.valueOf(GAMES.Stat3), P(16), Color.argb(255, 0, 128, 0), 
		    			               0, x2 - P(115), y1 + P(156), (byte) 6);
		        	B = MyWrite(B, GAMES.Stat4, P(16), Color.argb(255, 0, 128, 0),
		        			       0, x2 - P(115), y1 + P(178), (byte) 6);
		        	B = MyWrite(B, String.valueOf(GAMES.Stat[1]), P(16), Color.BLUE, 
		        	   		       0, x2 - P(115), y1 + P(200), (byte) 6);
		        	B = MyWrite(B, String.valueOf(GAMES.Stat[2]), P(16), Color.BLUE, 
			        	   		   0, x2 - P(115), y1 + P(222), (byte) 6);
		        	B = MyWrite(B, String.valueOf(GAMES.Stat[3]), P(16), Color.BLUE, 
			        	   		   0, x2 - P(115), y1 + P(244), (byte) 6);
		        	B = MyWrite(B, String.valueOf(GAMES.Stat[4]), P(16), Color.BLUE,
			        	   		   0, x2 - P(115), y1 + P(266), (byte) 6);

		        	// The last argument is !OWasLike, so the Like button is drawn differently once
		        	// OWasLike is true.
		        	B = DrawButton(B, aBtnLike, bBtnLike, cBtnLike, dBtnLike,
		        			     GetStr("L_Like_", W_L), "", "", "red", 
		        			     0, !OWasLike);
	        	}
	        	else
		        	B = MyWrite(B, NOCONNECT0, P(20), Color.RED, 
	        			       0, Wi, y1 + P(170), (byte) 1);
	        }
	        	
			return B;
	    }
	    
	    ////////////////////////////////
	    public Bitmap DrawError(Bitmap BMIn) {
	    	// These are raw pixels with no P() scaling. With Wi = 480, the 190-wide button spans x
	    	// 145 to 335. They are kept in fields, so they hold the last drawn position.
	    	xBtnEr  = (Wi - 190)/2;  
	        yBtnEr  = 120;          
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			
			// The background is drawn at its own size from 0,0, not stretched to Wi by Hi as in
			// DrawStat.
			c.drawBitmap(BMBG, 0, 0, null);
				
			// Strings are looked up by name. A missing name gives id 0, and getString then throws.
			Bitmap B = MyWrite(BMIn, getString(getResources()
									 .getIdentifier("error1", "string", getPackageName())),
							         14, Color.YELLOW, 0, Wi, 30, (byte) 1);
			B = MyWrite(B, getString(getResources()
			                         .getIdentifier("error2", "string", getPackageName())),
						             14, Color.YELLOW, 0, Wi, 55, (byte) 1);
			B = MyWrite(B, getString(getResources()
			                         .getIdentifier("error3", "string", getPackageName())),
						             14, Color.YELLOW, 0, Wi, 80, (byte) 1);
			
			B = DrawButton(B, xBtnEr, yBtnEr, xBtnEr + 190, yBtnEr + 29,
					         "Ok", "", "", "red", 0, true);
			return B;
	    }
	} // End Class GraphicsView
} // End Class MainActivity
