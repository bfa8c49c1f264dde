package ru.solberen.ten3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
	
	byte W_L = 0;
	
	
	
	
	public class GraphicsView extends View{
		        byte MaxKons=20;	
		        /**
		         * Marker for "no value": TabPlayers skips any row whose argument equals it.
		         */
		        int M1 = -1000000;
		        /**
		         * The exit button coordinates are raw pixels and are not scaled by KK.
		         */
		        int aBtnExit = 325;
				int bBtnExit = 400;
				int cBtnExit = 475;
				int dBtnExit = 429;
			    int [] Ta;
		        int [] Tb;  
		        int [] Tc;		        		        		        
				int Za,Zb,Zc,Zd;    
				int aAdv1Pic,bAdv1Pic,cAdv1Pic,dAdv1Pic; 
				int aAdv2Pic,bAdv2Pic,cAdv2Pic,dAdv2Pic;
				int aAdv3Pic,bAdv3Pic,cAdv3Pic,dAdv3Pic;
				int aAdv4Pic,bAdv4Pic,cAdv4Pic,dAdv4Pic;
				int aAdv1But,bAdv1But,cAdv1But,dAdv1But; 
				int aAdv2But,bAdv2But,cAdv2But,dAdv2But;
				int aAdv3But,bAdv3But,cAdv3But,dAdv3But;
				int aAdv4But,bAdv4But,cAdv4But,dAdv4But;		     
				Bitmap BMAdv1,BMAdv2,BMAdv3,BMAdv4;
			    Bitmap BMTablo,BMHandR,BMHandU;
			    Bitmap BMRamka; 
			    			     			   
				float KK; 
				int Wi;
				
				
				/*начальные установки слоев*/
			    Bitmap BMBG;	    	    	   	   	   	   
				/* Всспомогательно */
			    int [] Kon;
			    byte Pula;
			    int NPlayer;
			    
			    boolean RedItog;
			    
			    public Bitmap DrawAdvR(Bitmap BMIn) {
			        /*рисует окно советов*/
			        Bitmap BMout = BMIn;
			    // Draws straight onto BMIn, so it must be a mutable bitmap.
			    Canvas c_Ramka=new Canvas(BMout);
			    Paint paint = new Paint();
			    paint.setAntiAlias(true);
			    paint.setDither(true);
			    paint.setFilterBitmap(true);			            
				// The background goes first so that the pictures and buttons end up on top of it.
				c_Ramka.drawBitmap(BMBG,0, 0, null);      
			    Bitmap Im1 ;
			    Im1=BMAdv1;
			    Bitmap Im2;
			    Im2=BMAdv2;
			    Bitmap Im3;
			    Im3=BMAdv3;
			    Bitmap Im4;
			    Im4=BMAdv4;
							
				
				
				
			    String ResPr;
			    int  id;
			    // Strings are looked up by name with the W_L suffix. A name that does not exist
			    // gives id 0, and getString then throws.
			    id = getResources().getIdentifier("L_AdvR_"+W_L, "string", getPackageName());
			    ResPr= getString(id);		    
			    Bitmap BM2 = MyWrite3D(BMout,ResPr,(int) (30*KK),(int)(0xFFFFFF00),0,Wi,P(20),(byte) 1);
			    c_Ramka.drawBitmap(Im1, null, new Rect(aAdv1Pic,bAdv1Pic,cAdv1Pic,dAdv1Pic), paint);		    
			    id = getResources().getIdentifier("L_Adv1_"+W_L, "string", getPackageName());
			    ResPr= getString(id);
			    BM2 = DrawButton(BM2,aAdv1But,bAdv1But,cAdv1But,dAdv1But,ResPr,"", "", "red",0, true);
			    c_Ramka.drawBitmap(Im2, null, new Rect(aAdv2Pic,bAdv2Pic,cAdv2Pic,dAdv2Pic), paint);
			    id = getResources().getIdentifier("L_Adv2_"+W_L, "string", getPackageName());
			    ResPr= getString(id);
			    BM2 = DrawButton(BM2,aAdv2But,bAdv2But,cAdv2But,dAdv2But,ResPr,"", "", "red",0, true);
			    c_Ramka.drawBitmap(Im3, null, new Rect(aAdv3Pic,bAdv3Pic,cAdv3Pic,dAdv3Pic), paint);
			    id = getResources().getIdentifier("L_Adv3_"+W_L, "string", getPackageName());
			    ResPr= getString(id);
			    BM2 = DrawButton(BM2,aAdv3But,bAdv3But,cAdv3But,dAdv3But,ResPr,"", "", "red",0, true);
			    c_Ramka.drawBitmap(Im4, null, new Rect(aAdv4Pic,bAdv4Pic,cAdv4Pic,dAdv4Pic), paint);
			    id = getResources().getIdentifier("L_Adv4_"+W_L, "string", getPackageName());
			    ResPr= getString(id);
			    BM2 = DrawButton(BM2,aAdv4But,bAdv4But,cAdv4But,dAdv4But,ResPr,"", "", "red",0, true);	
			    BM2 = DrawButton(BM2,aBtnExit,bBtnExit,cBtnExit,dBtnExit,"Ok","", "", "red",0, true);			     			    
			    return BM2; 			       	    			    			   
			    }
			       
			      
			    
			        public Bitmap TablizaN1(Bitmap BMIn) {
			        Bitmap Bitm = BMIn;
			    //рисумем рамку таблицы
			    Canvas c_Ramka=new Canvas(Bitm);
			    Paint paint = new Paint();
			    paint.setAntiAlias(true);
			    paint.setDither(true);
			    paint.setFilterBitmap(true);
			    c_Ramka.drawBitmap(BMRamka, null, new Rect(Za,Zb,Zc,Zd), paint);
				//нарисуем текущее состояние, номер кона и пулу	
			    String S1;
			    S1 = String.valueOf(Kon[NPlayer]);
			    // In an active game the round comes from KonL and is shown plus one.
			    if (GAMES.AcGameOn){S1 = String.valueOf(CARDS0.AcGame.KonL+1);}
			    int id;
			    String S2;
			    id = getResources().getIdentifier("L_KonM_"+W_L, "string", getPackageName());
			    S2= getString(id);
			    S1 = S2+": "+S1+"/"+MaxKons;
			    Bitmap BM2 = MyWrite(Bitm,S1,(int) (16*KK),(int)(0xFFFF0000),Za,Zc, Zb+P(40),(byte) 4);
				
				id = getResources().getIdentifier("L_Pula_"+W_L, "string", getPackageName());
				S2= getString(id);
			    S1 = S2+" "+Pula;
			    BM2 = MyWrite(BM2,S1,(int) (16*KK),(int)(0xFF0000FF),Za,Zc,Zb+P(60),(byte) 4);
			    return BM2;
			    }
			    
			    public Bitmap TabPlayers(Bitmap BMIn,byte wh,boolean Ruka,int Verh1,int Verh2,int Niz1,int Niz2) {
			    Bitmap Bitm = BMIn;
			        //рисумем табло игроков	    
			    Canvas c_Ramka=new Canvas(Bitm);
			    Paint paint = new Paint();
			    paint.setAntiAlias(true);
			    paint.setDither(true);
			    paint.setFilterBitmap(true);					
			    // Ta, Tb and Tc are indexed by wh, so they need at least wh+1 entries.
			    c_Ramka.drawBitmap(BMTablo, Ta[wh],Tb[wh], null);
				// если играет - нарисуем руку
				if (wh==1 & Ruka) {
				// The hand picture is placed relative to the panel and scaled by KK. For example,
				// with KK=1.5 it starts 33 px right and 75 px down and is 30x45. Hands are drawn
				// only for wh 1..4.
				c_Ramka.drawBitmap(BMHandU, null, new Rect(Ta[wh]+(int)(22*KK),Tb[wh]+(int)(50*KK),Ta[wh]+(int)(22*KK)+(int)(20*KK),Tb[wh]+(int)(50*KK)+(int)(30*KK)), paint);	} 
				if (wh==2 & Ruka) {
				c_Ramka.drawBitmap(BMHandR, null, new Rect(Ta[wh]+(int)(17*KK),Tb[wh]+(int)(55*KK),Ta[wh]+(int)(17*KK)+(int)(30*KK),Tb[wh]+(int)(55*KK)+(int)(20*KK)), paint);	}
				if (wh==3 & Ruka) {
				c_Ramka.drawBitmap(BMHandU, null, new Rect(Ta[wh]+(int)(22*KK),Tb[wh]+(int)(50*KK),Ta[wh]+(int)(22*KK)+(int)(20*KK),Tb[wh]+(int)(50*KK)+(int)(30*KK)), paint);	}
				if (wh==4 & Ruka) {
				c_Ramka.drawBitmap(BMHandR, null, new Rect(Ta[wh]+(int)(17*KK),Tb[wh]+(int)(55*KK),Ta[wh]+(int)(17*KK)+(int)(30*KK),Tb[wh]+(int)(55*KK)+(int)(20*KK)), paint);	}				
			   // рисум три строки - Итог, верхний и нижний
			    if (Verh1!=M1){ 
			    	String T; 
			    	// Only positive totals get an explicit "+" sign, because negative numbers
			    	// already carry "-".
			    	if (Verh1>0){T="+"+(Verh1);} else {T=String.valueOf(Verh1);}
			    	if (RedItog) {Bitm = MyWrite(Bitm, T,
							(int) (20 * KK), Color.argb(255, 255, 0, 0), Ta[wh],
							Tc[wh], Tb[wh] + (int) (22 * KK), (byte) 1);}
			    	if (!RedItog){					Bitm = MyWrite(
							Bitm,
							String.valueOf(Verh1) + "+" + Verh2,
							(int) (20 * KK),
							Color.argb(255, 255, 0, 255),
							Ta[wh],
							Tc[wh],
							Tb[wh] + (int) (22 * KK),
							(byte) 1);}				
			    }			
			    if (Niz1!=M1){ 
					Bitm = MyWrite(
							Bitm,
							String.valueOf(Niz1),
							(int) (18 * KK),
							Color.argb(255, 0, 0, 255),
							Ta[wh],Tc[wh],
							Tb[wh] + (int) (58 * KK),
							(byte) 1);			
			    }
			    // Niz2 is also hidden when it is 0, unlike Niz1.
			    if ((Niz2!=0)&(Niz2!=M1)){ 
					Bitm = MyWrite(
							Bitm,
							String.valueOf(Niz2),
							(int) (18 * KK),
							Color.argb(255, 0, 0, 128),Ta[wh]+(int) (105 * KK),
							Ta[wh]+(int) (140 * KK),
							Tb[wh] + (int) (58 * KK),
							(byte) 1);
			    }			
			   return Bitm;
			    }    

			    /**
			     * Works out who takes the trick. Cards and ranks are indexed from 1 to Sk, and
			     * slot 0 is never read. The suit is the second character of each card string, and
			     * the first card played sets the led suit. LKoz "#" means there is no trump.
			     */
			    public byte Who_Take(String[] LKarta_Hod, byte[] LDost_Hod, String LKoz, byte LHod,byte Sk) {
			        byte i;
			        byte k1;
			        byte k2;
			        byte m1;
			        byte m2;
			        byte j;
			        byte Res = 0;
			        boolean Kozir = false;	
			        String MastHod = LKarta_Hod[1].substring(1, 2);

					if (!(LKoz.equals("#"))) {
						k1 = 0;
						k2 = 0;
						// Finds the highest trump. A rank counts only if it is above 0, and on
						// equal ranks the earlier card wins because the test is a strict
						// greater-than.
						for (i = 1; i <= Sk; i++) {
							Kozir = LKarta_Hod[i].substring(1, 2).equals(LKoz);
							if ((LDost_Hod[i] > k1) & Kozir) {
								k1 = LDost_Hod[i];
								k2 = i;
							}
						}
						m1 = 0;
						m2 = 0;
					for (i = 1; i <= Sk; i++) {
						Kozir = LKarta_Hod[i].substring(1, 2).equals(MastHod);
						if ((LDost_Hod[i] > m1) & Kozir) {
							m1 = LDost_Hod[i];
							m2 = i;
						}
					}
					// A trump beats the led suit. If no trump was played, the highest card of the
					// led suit wins.
					if (k2 != 0) {
						j = k2;
					} else {
						j = m2;
					}
					// j is the winner's position in play order. Res moves it by LHod-1 and wraps
					// it back into 1..Sk. For example, with Sk=4, LHod=3 and j=3, 5 wraps to 1.
					if (LHod == 1) {
						Res = j;
					}
					if (LHod == 2) {
						Res = (byte) (j + 1);
						if (Res == Sk + 1) {
							Res = 1;
						}
					}
					if (LHod == 3) {
						Res = (byte) (j + 2);
						if (Res == Sk + 1) {
							Res = 1;
						}
						if (Res == Sk + 2) {
							Res = 2;
						}
					}
					if (LHod == 4) {
						Res = (byte) (j + 3);
						if (Res == Sk + 1) {
							Res = 1;
						}
						if (Res == Sk + 2) {
							Res = 2;
						}
						if (Res == Sk + 3) {
							Res = 3;
						}
					}
				}

				if (LKoz.equals("#")) {
					m1 = 0;
					m2 = 0;
					for (i = 1; i <= Sk; i++){
						Kozir = LKarta_Hod[i].substring(1, 2).equals(MastHod);
					if ((LDost_Hod[i] > m1) & Kozir) {
						m1 = LDost_Hod[i];
						m2 = i;}}
					j = m2;
					if (LHod == 1) {
						Res = j;
					}
					if (LHod == 2) {
						Res = (byte) (j + 1);
						if (Res == Sk + 1) {
							Res = 1;
						}
					}
					if (LHod == 3) {
						Res = (byte) (j + 2);
						if (Res == Sk + 1) {
							Res = 1;
						}
						if (Res == Sk + 2) {
							Res = 2;
						}
					}
					if (LHod == 4) {
						Res = (byte) (j + 3);
						if (Res == Sk + 1) {
							Res = 1;
						}
						if (Res == Sk + 2) {
							Res = 2;
						}
						if (Res == Sk + 3) {
							Res = 3;
						}
					}
				}
				return Res;
			}
		}
}
