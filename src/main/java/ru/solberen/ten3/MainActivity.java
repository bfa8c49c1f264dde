package ru.solberen.ten3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity
{     

EditText Edit1;
EditText Edit2;
EditText Edit3;
EditText Edit4;
EditText Edit5;
EditText Edit6;
ImageView ImageView1;
TextView TextView1;
TextView TextView2;
TextView TextView3;
TextView TextView4;
TextView TextView5;
TextView TextView6;
TextView TextViewA;
TextView TextViewB;
Button button1;
Button button2;
Button buttonA1;
Button buttonA2;
Button buttonA3;
Button buttonA4;

RadioGroup Radio;
RadioButton Radio1;
RadioButton Radio2;
CheckBox CheckBox1;
SharedPreferences sPref;

GraphicsView myview2;
int Mode = 6;
 byte ModeAcc = 21;
 
int ModeMenu = 1;


String NewName="";
String NewCity ="";
String NewCountry = "";
String NewSex = "M";

byte MyStop = 0;
byte Ok12 = 1;

String WTSymbols1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"; 
String WTSymbols2 = "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя";
String WTSymbols3 = "0123456789_-().,?!@"; 
String NAME0 = "Newbie";
String COUNTRY0 = "Russia";
String CITY0 = "Moscow";
String NOCONNECT0 = "No Connect";
byte W_L = 0;

 private SoundPool Sounds; 
 private int S_Ding_1, S_FiBads, S_FiBest, S_FiGood, S_HodsDo, S_KoBads;
 private int S_Says20, S_Says40, S_DemoLi;
 private int S_KoGood, S_OpenFo, S_TasoKo, S_Wrongs, S_KoBadX;
 private int S_KoGutX, S_ToMenK;

 private final UnityAdsListener unityAdsListener = new UnityAdsListener();




@Override
public void onCreate(Bundle savedInstanceState) 
{
  
	super.onCreate(savedInstanceState);	
	
	// At most 10 sounds play at once. load() returns IDs right away, but loading finishes
	// asynchronously, so playing an ID too early can be silent.
	Sounds  = new SoundPool(10, AudioManager.STREAM_MUSIC, 0); 
    S_Ding_1 = Sounds.load(this, R.raw.ding11, 1);
    S_FiBads = Sounds.load(this, R.raw.fibads, 1);
    S_FiBest = Sounds.load(this, R.raw.fibest, 1);
    S_FiGood = Sounds.load(this, R.raw.figood, 1);
    S_HodsDo = Sounds.load(this, R.raw.hodsdo, 1);
    S_KoBads = Sounds.load(this, R.raw.kobads, 1);
    S_KoGood = Sounds.load(this, R.raw.kogood, 1);
    S_OpenFo = Sounds.load(this, R.raw.openfo, 1);
    S_TasoKo = Sounds.load(this, R.raw.tasoko, 1);
    S_Wrongs = Sounds.load(this, R.raw.wrongs, 1);
    S_KoBadX = Sounds.load(this, R.raw.kobadx, 1);
   S_KoGutX = Sounds.load(this, R.raw.kogutx, 1);
   S_Says20 = Sounds.load(this, R.raw.says20, 1);
   S_Says40 = Sounds.load(this, R.raw.says40, 1);
   S_ToMenK = Sounds.load(this, R.raw.tomenk, 1);
   S_DemoLi = Sounds.load(this, R.raw.demoli, 1);
	
	UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);

  
  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  // requestWindowFeature has to be called before setContentView, or Android throws.
  this.requestWindowFeature(Window.FEATURE_NO_TITLE);
 
  GraphicsView myview = new GraphicsView(this);
  setContentView(myview);
  myview2 = myview;
 
  button1 = (Button)findViewById(R.id.button1);
  
  Edit1 = (EditText)findViewById(R.id.EditText01);
  Edit2 = (EditText)findViewById(R.id.EditText02);
  Edit3 = (EditText)findViewById(R.id.EditText03);
  
  Radio = (RadioGroup) findViewById(R.id.radioGroup1);
  Radio1 = (RadioButton)findViewById(R.id.radio0);
  Radio2 = (RadioButton)findViewById(R.id.radio1);
 
  ImageView1 = (ImageView)findViewById(R.id.imageView1);
  
  TextView1 = (TextView)findViewById(R.id.TextView01);
  TextView2 = (TextView)findViewById(R.id.TextView02);
  TextView3 = (TextView)findViewById(R.id.TextView03);
  TextView4 = (TextView)findViewById(R.id.TextView04);
}

@Override
public void onStart()
{
  super.onStart();
}

@Override
public void onStop()
{
  super.onStop();
}

@Override
public void onDestroy()
{
  super.onDestroy();
}

@Override
public void onPause() 
{
	super.onPause();
    MyStop = 1;
}

@Override
public void onResume() 
{
	super.onResume();
	// Outside Mode 1, MyStop stays 1 after a pause until a button handler sets it to 0.
	if (Mode == 1) {MyStop = 2;}
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent msg) 
{
	if (keyCode == KeyEvent.KEYCODE_BACK) 
	{
   // Return 'true' to prevent further propagation of the key event
   return true;
    }

    // Other keys keep their default handling
    return super.onKeyDown(keyCode, msg);
}

 
 /**
  * True only when S is exactly one character from one of the three sets. A space, an empty S or a
  * longer S gives false.
  */
 public boolean GoodSymbol(String S)
 {
	 boolean B = false;
	 int j; 
	 for (j=1;j<=WTSymbols1.length();j++) {if (S.equals(WTSymbols1.substring((j-1),j))) {B = true;}} 
	 for (j=1;j<=WTSymbols2.length();j++) {if (S.equals(WTSymbols2.substring((j-1),j))) {B = true;}} 
	 for (j=1;j<=WTSymbols3.length();j++) {if (S.equals(WTSymbols3.substring((j-1),j))) {B = true;}} 
	 return B;
 }
 

 /**
  * Each later loop overrides the earlier ones, but the three sets share no character, so a single
  * character gets exactly one code. An empty or multi-character S matches nothing and gives 0.
  */
 public byte GoodSymbol2(String S)
 {
	  //0 - No Symbol; 1 - Eng; 2 - Rus; 3 - Another(@-_.,...)
	 byte B = 0;
	 int j; 
	 for (j=1;j<=WTSymbols1.length();j++) if (S.equals(WTSymbols1.substring((j-1),j))) {B = 1;} 
	 for (j=1;j<=WTSymbols2.length();j++) if (S.equals(WTSymbols2.substring((j-1),j))) {B = 2;} 
	 for (j=1;j<=WTSymbols3.length();j++) if (S.equals(WTSymbols3.substring((j-1),j))) {B = 3;} 
	 return B;
 }
 


 
public void OnMyButtonClick(View v) 
{
  
  // Views are looked up again on every click, so they resolve against the layout that is current
  // at click time rather than the one from onCreate.
  Edit1 = (EditText)findViewById(R.id.EditText01);
  Edit2 = (EditText)findViewById(R.id.EditText02);
  Edit3 = (EditText)findViewById(R.id.EditText03);
  
  Radio = (RadioGroup) findViewById(R.id.radioGroup1);
  Radio1 = (RadioButton)findViewById(R.id.radio0);
  Radio2 = (RadioButton)findViewById(R.id.radio1);

  TextView1 = (TextView)findViewById(R.id.TextView01);
  TextView2 = (TextView)findViewById(R.id.TextView02);
  TextView3 = (TextView)findViewById(R.id.TextView03);
  TextView4 = (TextView)findViewById(R.id.TextView04);

  // Ok12 alternates 1, 2, 1 on each click. The first click shows and fills the form. The second
  // click reads and cleans it, and the toggle below then returns to the graphics view.
  if ((Ok12 == 1))
  {
    TextView1.setVisibility(View.VISIBLE);
    TextView2.setVisibility(View.VISIBLE);
    TextView3.setVisibility(View.VISIBLE);
    TextView4.setVisibility(View.VISIBLE);
        
    Edit1.setVisibility(View.VISIBLE);
    Edit2.setVisibility(View.VISIBLE);
    Edit3.setVisibility(View.VISIBLE);
    
    Radio.setVisibility(View.VISIBLE);
    
    Edit1.setText(NewName);  
    Edit2.setText(NewCountry);
    Edit3.setText(NewCity);
    if (NewSex.equals("M")) {Radio1.setChecked(true);} else {Radio2.setChecked(true);};
   }
  if ((Ok12 == 2))
  {
    NewName = Edit1.getText().toString(); 
    Edit1.setInputType(InputType.TYPE_CLASS_TEXT);
    NewCountry = Edit2.getText().toString();
    NewCity = Edit3.getText().toString();
    if (Radio1.isChecked()) {NewSex = "M";} else {NewSex = "W";};
    
    InputMethodManager imm =
    	(InputMethodManager)getApplicationContext().getSystemService(
    			Context.INPUT_METHOD_SERVICE);
       // The keyboard is closed before the fields are hidden.
       imm.hideSoftInputFromWindow(Edit1.getWindowToken(),
            InputMethodManager.RESULT_UNCHANGED_SHOWN);
    
    TextView1.setVisibility(View.INVISIBLE);
    TextView2.setVisibility(View.INVISIBLE);
    TextView3.setVisibility(View.INVISIBLE);
    TextView4.setVisibility(View.INVISIBLE);
        
    Edit1.setVisibility(View.INVISIBLE);
    Edit2.setVisibility(View.INVISIBLE);
    Edit3.setVisibility(View.INVISIBLE);    
    Radio.setVisibility(View.INVISIBLE);
    
    // The space-filled buffer has the same length as the input, so each setCharAt below overwrites
    // one position. Example: "Ivan Petrov" becomes "Ivan_Petrov".
    String T1 = "";
    int j;
    for (j=1;j<=NewName.length();j++) {T1 = T1 + " ";};
    StringBuffer S1 = new StringBuffer(T1);
   // Empty or one-character input is replaced by the default instead of being filtered.
   if (NewName.length() <= 1) {NewName = NAME0;} else
   { 
    for (j=1;j<=NewName.length();j++) 
    {if (!GoodSymbol(NewName.substring((j-1),j))) {S1.setCharAt(j-1,'_');} else {S1.setCharAt(j-1,NewName.charAt(j-1));} };
    NewName = S1.substring(0,S1.length());
    }
   
   String T2 = "";
   for (j=1;j<=NewCountry.length();j++) {T2 = T2 + " ";};
   StringBuffer S2 = new StringBuffer(T2);
  if (NewCountry.length() <= 1) {NewCountry = COUNTRY0;} else
  { 
   for (j=1;j<=NewCountry.length();j++) 
   {if (!GoodSymbol(NewCountry.substring((j-1),j))) {S2.setCharAt(j-1,'_');} else {S2.setCharAt(j-1,NewCountry.charAt(j-1));} };
   NewCountry = S2.substring(0,S2.length());
   }
  
   String T3 = "";
   for (j=1;j<=NewCity.length();j++) {T3 = T3 + " ";};
   StringBuffer S3 = new StringBuffer(T3);
  if (NewCity.length() <= 1) {NewCity = CITY0;} else
   { 
   for (j=1;j<=NewCity.length();j++) 
   {if (!GoodSymbol(NewCity.substring((j-1),j))) {S3.setCharAt(j-1,'_');} else {S3.setCharAt(j-1,NewCity.charAt(j-1));} };
   NewCity = S3.substring(0,S3.length());
   }
   
   }            

  if (Ok12 == 1) {Ok12 = 2;} else {Ok12 = 1;}
  
  if (Ok12 == 1)
  {
  // A ModeMenu other than 1 or 5 leaves Mode unchanged.
  if (ModeMenu == 1) {Mode = 5;}
  if (ModeMenu == 5) {Mode = 6;}
  setContentView(myview2);         
  }  

    MyStop = 0;
 }

 
public void OnMyButtonClickK1(View v) 
{
  
  Edit1 = (EditText)findViewById(R.id.EditText01);
  Edit2 = (EditText)findViewById(R.id.EditText02);
  button2 = (Button)findViewById(R.id.button2);

  TextView1 = (TextView)findViewById(R.id.TextView01);
  TextView2 = (TextView)findViewById(R.id.TextView02);
  TextView3 = (TextView)findViewById(R.id.TextView03);
  
  if ((Ok12 == 1))
  {
    TextView1.setVisibility(View.VISIBLE);
    TextView2.setVisibility(View.VISIBLE);
    TextView3.setVisibility(View.VISIBLE);
    
    button2.setVisibility(View.VISIBLE);    
        
    Edit1.setVisibility(View.VISIBLE);
    Edit2.setVisibility(View.VISIBLE);
        
    Edit1.setText(GAMES.IMEIToCode1(GAMES.imei));  
    Edit2.setText(GAMES.DiDKey);
     
    // The first field is display-only. Its text can still be copied through OnMyButtonClickK2.
    Edit1.setEnabled(false);
    Edit1.setCursorVisible(false);
    Edit1.setKeyListener(null);
    Edit1.setFocusableInTouchMode(false);
    
    
    // The key field is locked only when the stored key matches the code computed for this device.
    // Otherwise it stays editable so a key can be typed.
    if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey))
    {
    Edit2.setEnabled(false); 
    Edit2.setCursorVisible(false);
    Edit2.setKeyListener(null);
    Edit2.setFocusableInTouchMode(false);
    }
    
    // LicStat 0, 1 and 2 or more each get one label. A negative value matches no branch and keeps
    // the previous text.
    if (GAMES.LicStat == 0) {button2.setVisibility(View.INVISIBLE);}
    if ((GAMES.LicStat == 0) & GAMES.LicOnLine) {TextView3.setText("License: Online+Full"); }                
    if ((GAMES.LicStat == 1) & GAMES.LicOnLine) {TextView3.setText("License: Online+FreeWare"); }                
    if ((GAMES.LicStat >= 2) & GAMES.LicOnLine) {TextView3.setText("License: Online"); }
    if ((GAMES.LicStat == 0) & !GAMES.LicOnLine) {TextView3.setText("License: Full"); }                
    if ((GAMES.LicStat == 1) & !GAMES.LicOnLine) {TextView3.setText("License: FreeWare"); }                
    if ((GAMES.LicStat >= 2) & !GAMES.LicOnLine) {TextView3.setText("Demo-version"); }                
  }
  
  if (Ok12 == 2)
  {
    // The typed key is stored as entered, with no check here.
    GAMES.DiDKey = Edit2.getText().toString();   
    InputMethodManager imm =
        (InputMethodManager)getApplicationContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
           imm.hideSoftInputFromWindow(Edit1.getWindowToken(),
                InputMethodManager.RESULT_UNCHANGED_SHOWN);
         TextView1.setVisibility(View.INVISIBLE);
    TextView2.setVisibility(View.INVISIBLE);
    TextView3.setVisibility(View.INVISIBLE);
   button2.setVisibility(View.INVISIBLE);
   Edit1.setVisibility(View.INVISIBLE);
   Edit2.setVisibility(View.INVISIBLE);
   }
  
  if (Ok12 == 1) {Ok12 = 2;} else {Ok12 = 1;}
  
  if (Ok12 == 1)
  {
  Mode = 12;
  setContentView(myview2);         
  }  

    MyStop = 0;
 }
 
public void OnMyButtonClickK2(View v) 
{
	
	ClipboardManager clipboard =
            (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
		clipboard.setText(GAMES.IMEIToCode1(GAMES.imei));
}

/**
 * Returns 1 when S is rejected, 2 when S is accepted and holds at least one Cyrillic letter, 3
 * when S is accepted with only Latin letters, digits and the WTSymbols3 marks. An empty S always
 * gives 1.
 */
public byte CheckSA(String S, int Kak)
{ 
	// S - WTSymbols; Kak = 1 - Nick; 2 - City; 3 - Parol; 4 - Mail; 5 - Country;
   boolean B1; byte Result; int i;
   Result = 1; 
  if (S.equals("")) {Result = 1;} 
  else
  {
   // Limits depend on Kak. Once any limit check below sets B1, every following else is skipped and
   // B1 stays true, so the symbol checks never run and Result stays 1.
   B1 = (Kak == 1) & (S.length() > GAMES.MaxNick); if (B1 == true) {Result = 1;} else
   {  
    B1 = (Kak == 2) & (S.length() > GAMES.MaxCity); if (B1 == true) {Result = 1;} else
   {
	B1 = (Kak == 3) & (S.length() > GAMES.MaxPw); if (B1 == true) {Result = 1;} else  
	B1 = (Kak == 3) & (S.length() < GAMES.MinPw); if (B1 == true) {Result = 1;} else  
	B1 = (Kak == 4) & (S.length() > GAMES.MaxMail); if (B1 == true) {Result = 1;} else  
	B1 = (Kak == 5) & (S.length() > GAMES.MaxCountry); if (B1 == true) {Result = 1;} else  
	B1 = (Kak>=1) & (S.length() == 1); // other check
	if (!B1)
	{  
  Result = 3;
   // This loop runs before the invalid-symbol loop, so one bad character turns Result into 1 even
   // when Cyrillic letters were found.
   for (i=1;i<=S.length();i++) {if (GoodSymbol2(S.substring(i-1,i)) == 2) {Result = 2;}} //есть русские
   for (i=1;i<=S.length();i++) {if (GoodSymbol2(S.substring(i-1,i)) == 0) {Result = 1;}} //недопустимый символ

   B1 = (Kak == 1) & (Result == 2); if (B1 == true) {Result = 1;} //never rus Nick
   // Covers Kak 3 and 4 only.
   B1 = (Kak<=4) & (Result == 2) & (Kak>=3); if (B1 == true) {Result = 1;} //never rus password Mail
   // The first '@' needs at least one character before it and one after it. "a@b" passes. "@ab",
   // "ab@" and a value with no '@' (indexOf gives -1) are rejected.
   B1 = (Kak == 4) & (Result == 3); if (B1 == true) {i = S.indexOf("@"); if ((i<1) | (i>(S.length()-2))) {Result = 1;} } // @ not at the edges
  }
   }
  }
 }
  return Result;
}
void SaveAcc()
{
    sPref = getSharedPreferences("Account", MODE_PRIVATE);        
    SharedPreferences.Editor ed = sPref.edit();
    ed.putString("Nick", GAMES.AcUser.Nick);
    ed.putString("Pw",  GAMES.AcUser.Pw);
    // commit() writes synchronously on the calling thread, and its boolean result is ignored.
    ed.commit();
}
void DeleteAcc()
{
    sPref = getSharedPreferences("Account", MODE_PRIVATE);        
    SharedPreferences.Editor ed = sPref.edit();
    // Empty strings are written instead of removing the keys, so later reads get "" rather than a
    // getString default.
    ed.putString("Nick", "");
    ed.putString("Pw",  "");
    ed.commit();
}


private class UnityAdsListener implements IUnityAdsListener 
{
	/**
	 * All ad callbacks are empty, so ad events do not change game state.
	 */
	@Override public void onUnityAdsReady(String s) {}
	@Override public void onUnityAdsStart(String s) {}
	@Override public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {}
	@Override public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {}
    }

}
