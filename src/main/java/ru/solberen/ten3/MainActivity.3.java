package ru.solberen.ten3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity 
{
	
	
	   byte W_L=0;
	    
	
	
	
	    EditText Edit1, Edit2, Edit3, Edit4, Edit5, Edit6;
	    RadioButton Radio1, Radio2;
	    CheckBox CheckBox1;
	    TextView TextViewA;
	    TextView TextViewB;
	    Button buttonA1, buttonA2, buttonA3, buttonA4;
	    
	   

public void OnMyButtonClickExit(View v) 
	
	{
	Edit1=(EditText)findViewById(R.id.EditTextA1);
    Edit2=(EditText)findViewById(R.id.EditTextA2);
    Edit3=(EditText)findViewById(R.id.EditTextA3);
    Edit4=(EditText)findViewById(R.id.EditTextA4);
    Edit5=(EditText)findViewById(R.id.EditTextA5);
    Edit6=(EditText)findViewById(R.id.EditTextA6);
    Radio1=(RadioButton)findViewById(R.id.radioA0);
    Radio2=(RadioButton)findViewById(R.id.radioA1);
    CheckBox1=(CheckBox)findViewById(R.id.checkBox1);
        	TextViewA=(TextView)findViewById(R.id.TextViewA1);
        	  TextViewB=(TextView)findViewById(R.id.TextViewMes);
        	  buttonA1=(Button)findViewById(R.id.buttoncreate);
        	  buttonA2=(Button)findViewById(R.id.buttonexit);
        	  buttonA3=(Button)findViewById(R.id.buttonsave);
        	  buttonA4=(Button)findViewById(R.id.buttondelete);
     	
        	  
     TextViewB.setText("");	
    
     
     // Both fields must pass CheckSA with a result of 3. The non-short-circuit & means CheckSA
     // always runs on both fields. Logging out also needs this check to pass.
     boolean BB=( (CheckSA(Edit1.getText().toString(),1)==3 ) &  (CheckSA(Edit2.getText().toString(),3)==3) );
     
	if (BB) {

	// AcOpen 1 is the logged-out state, so this click logs in. Any other value (2 or 3) makes this
	// click log out.
	if (GAMES.AcOpen==1)	
	{
		// Snapshot every field of GAMES.AcUser before the nick and password are overwritten, so a
		// failed login can put them back below. A field added to TDiDUser must be added here and
		// to the restore list, or a failed login leaves it changed.
		GAMES.TDiDUser AcUserTemp = new GAMES.TDiDUser();
		
		AcUserTemp.City=GAMES.AcUser.City;
		AcUserTemp.Country1=GAMES.AcUser.Country1;
		AcUserTemp.Country2=GAMES.AcUser.Country2;
		AcUserTemp.DateR=GAMES.AcUser.DateR;
		AcUserTemp.EMail=GAMES.AcUser.EMail;
		AcUserTemp.Nick=GAMES.AcUser.Nick;
		AcUserTemp.Pw=GAMES.AcUser.Pw;
		AcUserTemp.Sex=GAMES.AcUser.Sex;
		AcUserTemp.R01=GAMES.AcUser.R01;
		AcUserTemp.R02=GAMES.AcUser.R02;
		AcUserTemp.R03=GAMES.AcUser.R03;
		AcUserTemp.R04=GAMES.AcUser.R04;
		AcUserTemp.R05=GAMES.AcUser.R05;
		AcUserTemp.R06=GAMES.AcUser.R06;
		
		GAMES.AcUser.Nick=Edit1.getText().toString();
		GAMES.AcUser.Pw=Edit2.getText().toString();
		
		GAMES.UsersReadAc(GAMES.AcUser.Nick,GAMES.AcUser.Pw);
	         

          // GAMES.UsersReadAc reports through GAMES.ResultPOST. Only "0" counts as success; any
          // other value restores the snapshot.
          if (GAMES.ResultPOST.equals("0")) {
       GAMES.AcOpen=2;
       Edit3.setText(GAMES.AcUser.EMail);
       Edit4.setText(GAMES.AcUser.City);
       Edit5.setText(GAMES.AcUser.Country1);
       Edit6.setText(GAMES.AcUser.DateR);
     
       if (GAMES.AcUser.Sex.equals("M")) Radio1.setChecked(true); else Radio2.setChecked(true);
       
       
       
       // A null key listener keeps the field read-only even if it is re-enabled; the logout branch
       // restores both.
       Edit1.setEnabled(false); Edit1.setCursorVisible(false); Edit1.setKeyListener(null); Edit1.setFocusableInTouchMode(false);
 	   Edit2.setEnabled(false); Edit2.setCursorVisible(false); Edit2.setKeyListener(null); Edit2.setFocusableInTouchMode(false);
 	   Edit3.setEnabled(false);  Edit3.setCursorVisible(false); Edit3.setKeyListener(null); Edit3.setFocusableInTouchMode(false);
 	   Edit4.setEnabled(false);  Edit4.setCursorVisible(false); Edit4.setKeyListener(null); Edit4.setFocusableInTouchMode(false);
 	   Edit5.setEnabled(false);  Edit5.setCursorVisible(false); Edit5.setKeyListener(null); Edit5.setFocusableInTouchMode(false);
 	  Radio1.setEnabled(false);Radio2.setEnabled(false);
       
 	  GAMES.LicOnLine=GAMES.IsOnLineLic(GAMES.N_G,(GAMES.N_G<=80));
 	  // Demo is true only when there is no online license and LicStat is at least 2.
 	  GAMES.Demo=(!GAMES.LicOnLine)&(GAMES.LicStat>=2);
 	  
 	  CheckBox1.setEnabled(!GAMES.Demo);
 	  
       buttonA1.setEnabled(false);
       buttonA2.setEnabled(true);
       buttonA3.setEnabled(true);
       buttonA4.setEnabled(false);
       
       buttonA2.setText("Log Out");      
                
          }
          else 
          {

        	  // The resource name is built from W_L, e.g. "L_AcEnterErr_0" while W_L is 0. A
        	  // string with that name must exist for each W_L value used, because getIdentifier
        	  // returns 0 for a missing name and setText(0) then throws.
        	  TextViewB.setText(getResources().getIdentifier("L_AcEnterErr_"+(int)W_L, "string", getPackageName()));
        	    
        	  
      GAMES.AcUser.City=AcUserTemp.City;
      GAMES.AcUser.Country1=AcUserTemp.Country1;
      GAMES.AcUser.Country2=AcUserTemp.Country2;
      GAMES.AcUser.DateR=AcUserTemp.DateR;
      GAMES.AcUser.EMail=AcUserTemp.EMail;
      GAMES.AcUser.Nick=AcUserTemp.Nick;
      GAMES.AcUser.Pw=AcUserTemp.Pw;
      GAMES.AcUser.Sex=AcUserTemp.Sex;
      GAMES.AcUser.R01=AcUserTemp.R01;
      GAMES.AcUser.R02=AcUserTemp.R02;
      GAMES.AcUser.R03=AcUserTemp.R03;
      GAMES.AcUser.R04=AcUserTemp.R04;
      GAMES.AcUser.R05=AcUserTemp.R05;
      GAMES.AcUser.R06=AcUserTemp.R06;
          }        
        
	}
	else 

	{

	GAMES.AcOpen=1;		
       // A throwaway EditText supplies a default key listener. This undoes the
       // setKeyListener(null) used to lock the field after login.
       Edit1.setEnabled(true); Edit1.setCursorVisible(true);Edit1.setKeyListener(new EditText(getApplicationContext()).getKeyListener());  Edit1.setFocusableInTouchMode(true); 
       Edit2.setEnabled(true); Edit2.setCursorVisible(true);Edit2.setKeyListener(new EditText(getApplicationContext()).getKeyListener());  Edit2.setFocusableInTouchMode(true); 
       Edit3.setEnabled(true); Edit3.setCursorVisible(true);Edit3.setKeyListener(new EditText(getApplicationContext()).getKeyListener());  Edit3.setFocusableInTouchMode(true);
       Edit4.setEnabled(true); Edit4.setCursorVisible(true);Edit4.setKeyListener(new EditText(getApplicationContext()).getKeyListener());  Edit4.setFocusableInTouchMode(true);
       Edit5.setEnabled(true); Edit5.setCursorVisible(true);Edit5.setKeyListener(new EditText(getApplicationContext()).getKeyListener());  Edit5.setFocusableInTouchMode(true); 
 	   Radio1.setEnabled(true);Radio2.setEnabled(true);
 	   
 	  // Clearing the box on logout stops AcOpen from being set to 3 until the user logs in again.
 	  CheckBox1.setEnabled(false);
 	  CheckBox1.setChecked(false);
 	  
 	   buttonA1.setEnabled(true);
       buttonA2.setEnabled(true);
       buttonA3.setEnabled(true);
       buttonA4.setEnabled(false);
       
       buttonA2.setText("Log In");
       
       GAMES.LicOnLine=false;
   	   // LicOnLine was just cleared, so after logout Demo reduces to LicStat >= 2.
   	   GAMES.Demo=(!GAMES.LicOnLine)&(GAMES.LicStat>=2);
        
   	  
   	   GAMES.AcUser.R04=0;
   	  
    }
	
	}
else 
	
	{

TextViewB.setText(getResources().getIdentifier("L_AcWr6_"+(int)W_L, "string", getPackageName()));
  
		
	}
	}	

	
  
/**
 * Buttons are looked up again here because the fields are only assigned in the other handlers and
 * may still be null.
 */
public void OnMyButtonClickSave(View v) 
{

buttonA3 = (Button) findViewById(R.id.buttonsave);
buttonA4 = (Button) findViewById(R.id.buttondelete);	  		
        	  		
SaveAcc();

GAMES.AcIsOnDisk=true;

// Save and Delete are kept opposite, so only one is enabled at a time.
buttonA3.setEnabled(false);
buttonA4.setEnabled(true);
}
public void OnMyButtonClickDelete(View v) 
{

buttonA3 = (Button) findViewById(R.id.buttonsave);
buttonA4 = (Button) findViewById(R.id.buttondelete);	

DeleteAcc();
GAMES.AcIsOnDisk=false;

buttonA3.setEnabled(true);
buttonA4.setEnabled(false);
}

public void CheckBoxClick(View view) 
 	{
  CheckBox1 = (CheckBox)  findViewById(R.id.checkBox1);
  boolean checked = CheckBox1.isChecked();
  
  // A checked box moves AcOpen from 2 to 3, and only from 2.
  if ( (GAMES.AcOpen==2)  & checked ) 
	             GAMES.AcOpen=3;
  
  // This is true only when the box is unchecked and AcOpen is 3. It cannot undo the step above in
  // the same call, because that step needs the box checked.
  if ( ((CheckBox1.isChecked()?0:1) & (GAMES.AcOpen==3?1:0)) !=0  ) 
		     GAMES.AcOpen=2;  
  
 	}	


/**
 * This is an inner, non-static class because the field initializers below call MainActivity.this.
 */
public class GraphicsView extends View {



	 byte FHod; 
	 byte N_G=34;
	 byte Hod, HodWas;
	 String Koz;

	 byte  V_G=7;
	 String  VGT="5.0S";
	 int L_G=100;

	 boolean TestOpenX=false;
     
	/**
	 * This runs when the view is constructed, so it needs the enclosing activity to exist.
	 */
	TelephonyManager telephonyManager = (TelephonyManager) MainActivity.this.getSystemService(Context.TELEPHONY_SERVICE);

	byte MaxDostE=9; //возможное Кол-во Достижений
	byte MaxCardsHand=10; //Кол-во рабочих карт в руке
	 
	String  Version_G="V 5.0S";

	/**
	 * These arrays each hold three language entries in the same order. An entry added to one must
	 * be added to all three.
	 */
	String[] L_Me={"J. Smith","\u0414\u0436. \u0421\u043c\u0438\u0442","J. Smith"};
	String[] L_Date={"December 4, 2022","4 \u0414\u0435\u043a\u0430\u0431\u0440\u044f, 2022","4. Dezember 2022"};
	String[] L_Game={"Ten-Trio","\u0414\u0435\u0441\u044f\u0442\u043a\u0430-\u0422\u0440\u0438\u043e","Zehn-Trio"};
	

	
	
	String KeyNews="NewsTen35.3";   	
	/**
	 * These keys embed the same "5.0S" text as VGT and Version_G. Each is a separate literal, so a
	 * version change must edit them all.
	 */
	String  LicKeyYYY="LicCardGames5.0SYes";                								 
	String  LicKeyNNN="LicCardGames5.0SDemo";              								 
	String  ShowAdvKeyL="ShowAdvCards5.0S";             								 
	byte MaxKons=20;
	byte MaxNet=1;
	

	boolean O_ShowCards;	
	byte Och;
	int x_FlyCard, y_FlyCard, x_FlyFrom, y_FlyFrom, x_FlyTo, y_FlyTo;
	String CardFly, CardFlyI;
	byte CardFlyK, CardFlyJ;
	
	int Res;
	int Hi, Wi;
	int M2=-2000000;
	int M1=-1000000;
	String ChooseI;
	byte ChooseJ,ChooseK;

	int aSvechiL=50;
	int bSvechiL=3;
	int cSvechiL=150;
	int dSvechiL=253;
	int aSvechiR=650;
	int bSvechiR=3;
	int cSvechiR=750;
	int dSvechiR=253;
	int aBtnAb=25;
	int bBtnAb=206;
	int cBtnAb=175;
	int dBtnAb=235;
	int aBtnOp=625;
	int bBtnOp=206;
	int cBtnOp=775;
	int dBtnOp=235;
	int aMenuL=20;
	int bMenuL=238;
	int cMenuL=180;
	int dMenuL=438;
	int aMenuR=620;
	int bMenuR=238;
	int cMenuR=780;
	int dMenuR=438;
	int aCaption=200;
	int bCaption=15;
	int cCaption=600;
	int dCaption=85;
	int aBtnCh1=200;
	int bBtnCh1=100;
	int cBtnCh1=600;
	int dBtnCh1=129;
	int aBtnCh2=200;
	int bBtnCh2=130;
	int cBtnCh2=600;
	int dBtnCh2=159;
	int aBtnCh3=200;
	int bBtnCh3=160;
	int cBtnCh3=600;
	int dBtnCh3=189;
	
	int aElite=225;
	int bElite=205;
	int cElite=575;
	int dElite=235;
	
	int aBtnPl0=200;
	int bBtnPl0=250;
	int cBtnPl0=600;
	int dBtnPl0=279;
	int aBtnPl1=200;
	int bBtnPl1=295;
	int cBtnPl1=600;
	int dBtnPl1=324;
	int aBtnPl2=200;
	int bBtnPl2=325;
	int cBtnPl2=600;
	int dBtnPl2=354;
	int aBtnPl3=200;
	int bBtnPl3=355;
	int cBtnPl3=600;
	int dBtnPl3=384;
	int aBtnExit=325;
	int bBtnExit=400;
	int cBtnExit=475;
	int dBtnExit=429;
	
	int aSvitok=250;
	int bSvitok=20;
	int cSvitok=550;
	int dSvitok=400;
	
	int aAbCap=302;
	int bAbCap=80;
	int cAbCap=502;
	int dAbCap=115;
	int bAbVer=125;
	int bAbDate=150;
	int bAbMe=185;
	int bAbLink1=215;
	int aAbLink3=288;
	int bAbLink3=215;
	int cAbLink3=513;
	int dAbLink3=233;
	int aAbFirma=300;
	int bAbFirma=275;
	int cAbFirma=364;
	int dAbFirma=339;
	int aAbIcon=440;
	int bAbIcon=275;
	int cAbIcon=504;
	int dAbIcon=339;
	int aBtnTh=300;
	int bBtnTh=240;
	int cBtnTh=500;
	int dBtnTh=270;
	int bOpCap=85;
	int bOpKat=115;
	int aOpItm11=335;
	int bOpItm11=145;
	int cOpItm11=383;
	int dOpItm11=193;
	int aOpItm12=335;
	int bOpItm12=169;
	int cOpItm12=359;
	int dOpItm12=193;
	int aOpItm13=385;
	int bOpItm13=145;
	int aOpItm14=385;
	int bOpItm14=170;
	int aOpItm21=335;
	int bOpItm21=200;
	int cOpItm21=383;
	int dOpItm21=248;
	int aOpItm22=335;
	int bOpItm22=224;
	int cOpItm22=359;
	int dOpItm22=248;
	int aOpItm23=385;
	int bOpItm23=200;
	int aOpItm24=385;
	int bOpItm24=225;
	int aOpItm31=335;
	int bOpItm31=255;
	int cOpItm31=383;
	int dOpItm31=303;
	int aOpItm32=335;
	int bOpItm32=279;
	int cOpItm32=359;
	int dOpItm32=303;
	int aOpItm33=385;
	int bOpItm33=255;
	int aOpItm34=385;
	int bOpItm34=280;
	int bOpNiz=315;
	int aOpArL=290;
	int bOpArL=285;
	int cOpArL=338;
	int dOpArL=333;
	int aOpArR=470;
	int bOpArR=285;
	int cOpArR=518;
	int dOpArR=333;
	int aOpCard1=305;
	int bOpCards=145;
	int aOpCard2=344;
	int aOpCard3=383;
	int aOpCard4=422;
	int aOpBtn=342;
	int bOpBtn=255;
	int cOpBtn=462;
	int dOpBtn=284;
	int aOpBtnN=392;
	int bOpBtnN=257;
	int cOpBtnN=416;
	int dOpBtnN=281;
	int aOpDeck=365;
	int aMedalBg=349;
	int bMedalBg=210;
	int cMedalBg=454;
	int dMedalBg=330;
	int aKrest=389;
	int bKrest=247;
	int cKrest=413;
	int dKrest=271;
	/**
	 * The Send button is derived from the scroll rectangle: a = 250+50 = 300, c = 550-50 = 500, b
	 * = 400-125 = 275, d = 275+29 = 304.
	 */
	int aBtnSend=aSvitok+50;
	int bBtnSend=dSvitok-125;
	int cBtnSend=cSvitok-50;
	int dBtnSend=bBtnSend+29;
	/**
	 * The button sits 10 below Send with the same width: b = 304+10 = 314, d = 314+29 = 343.
	 * Moving the scroll moves both buttons.
	 */
	int aBtnPasp=aBtnSend;
	int bBtnPasp=dBtnSend+10;
	int cBtnPasp=cBtnSend;
	int dBtnPasp=bBtnPasp+29;

	byte Pula;
	
	byte  XX, YY;
	
	int[] Ta;
	int[] Tb;
	int[] Tc;
	
	
	int[] Td;
	
	int Za, Zb, Zc, Zd;
	int[] Ka;
	int[] Kb;
	int[] Kc;
	int[] Kd;

	int[] Sa;
	int[] Sb;
	int[] Sc;
	int[] Sd;

	int  KnopL,KnopH;
	int  Knop_i,Knop_j;

	  boolean CanToMenu;
	  String Mast_Hod;
	  int xBtn7 , yBtn7 , xBtn8 , yBtn8 ;
	  boolean Move;
	  boolean RedItog;
	  byte Och_Bito;
	  int Xa , Xb , Xc , Xd;
	  int Ya, Yb, Yc, Yd;
	  byte Number_Hod,Num_h,Num_Click;
	  int[] ihod;
	  int[] jhod;
	  int Ha, Hb, Hc;

private Paint paint;

    
    Bitmap BMBG, BMO29T, BMO29R, BMO29L, BMY29T, BMY29R, BMY29L, BMG29T, BMG29R, BMG29L, BMV29T, BMV29R, BMV29L, BMR29T, BMR29R, BMR29L, BMN29T, BMN29R, BMN29L;
    Bitmap BMA29T, BMA29R, BMA29L, BMCaption, BMSvitok, BMHelp, BMNext, BMArrowL, BMArrowR, BMEndGood, BMEndBest, BMEndBads;
    Bitmap BMCandlesA, BMCandles0, BMCandles1, BMCandles2, BMCandles3, BMCandles4, BMCandles5, BMCandles6;
    Bitmap BMStarV,BMStarY,BMStarR,BMStarA, BMR00B, BMWellcome, BMOptBG, BMFirma, BMIcon, BMPopupClose, BMStat;
    Bitmap BMKoloda2, BMHandR, BMHandU, BMKeyL, BMDraw, BMRamka, BMMenu1, BMMenu2, BMMenu3, BMMenu4, BMMenu5, BMMenu6, BMMenu7, BMClock, BMKoloda1;
    Bitmap BMMedalBg, BMMedal1, BMMedal2, BMMedal3, BMElite, BMTitle, BMKing_No, BMTablo, BMAdv1, BMAdv2, BMAdv3, BMAdv4, BMMyAdv, BMPopupMenu;
    Bitmap BMMedalBg1, BMMedalBg2, BMMedalBg3;
    Bitmap BMOptFlagRus, BMOptFlagEng, BMOptFlagDeu, BMOptY, BMOptN, BMOptGame, BMOptSpeed, BMOptSound, BMOptMan, BMOpt;
    Bitmap BMSayPl_V, BMSayPl_Y, BMSayPl_R, BMSayPl_G, BMSayPl_B, BMWTMan, BMWTWoman, BMWTEarth;
	
	
	
}

}
