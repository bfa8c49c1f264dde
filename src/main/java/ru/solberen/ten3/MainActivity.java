/*
 * Runs a three-player card game on one custom View, GraphicsView, and uses XML layouts only for
 * the name, licence key and account forms. Each onDraw pass picks a screen from the shared Mode
 * field: the version choice, the menu with sub-pages chosen by ModeMenu, the card table, the World
 * Top, tips, stats and account pages, or a page for small screens. onTouchEvent tests the touch
 * point against rectangles that RecountXY scaled from an 800x440 layout, changes Mode, ModeMenu or
 * the table state XX and YY, and calls invalidate. The form handlers flip Ok12 to open or close a
 * form, then return with setContentView(myview2) and a new Mode.
 */
package ru.solberen.ten3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import ru.solberen.units.CARDS0;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.telephony.TelephonyManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import ru.solberen.units.CARDS;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.app.ActivityManager;
import android.widget.Toast;
import android.graphics.Bitmap.Config;

/**
 * Activity that switches between the game view and an account screen. Account state lives in
 * static fields of GAMES, and the account screen is shown or hidden through view visibility.
 *
 * Activity that holds the game view. Mode starts at 6 and is set to 0 by LoadBitmaps on screens
 * smaller than 800x440.
 *
 * Holds the menu state that GraphicsView reads on every redraw: the screen mode, the language, and
 * the pending World Top entry.
 */
public class MainActivity extends Activity
{     

/**
 * Form widgets are looked up again inside each handler, because setContentView swaps the layout
 * and the same ids then belong to whichever form was loaded last; these fields only keep the most
 * recent lookup.
 */
EditText Edit1;
EditText Edit2;
EditText Edit3;
EditText Edit4;
EditText Edit5;
EditText Edit6;
ImageView ImageView1;
    //***********************************************************************************************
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
/**
 * Reassigned by every load and save method to either the Account or the Champions preferences
 * file, so what it points at depends on the last such call.
 */
SharedPreferences sPref;

/**
 * The single GraphicsView built in onCreate. Every form handler returns to it with
 * setContentView(myview2), so the table, menu and option state it holds survives a trip through a
 * form.
 */
GraphicsView myview2;
/**
 * The PleaseWait branch of the very first onDraw overwrites this with -1, so the initial value is
 * never drawn. The menu is reached through the version screen, whose touch handler and the
 * one-time setup both set 6.
 */
int Mode = 6;
 /**
  * Set to 22 together with Mode when OnMyButtonClickA2 closes the account form; the drawing code
  * chooses account pages from Mode.
  */
 byte ModeAcc = 21;
 
/**
 * Sub-page of the menu screen (Mode 6): 1 main menu, 2 About, 3 Options, 4 result of a finished
 * game, 5 sending that result to World Top. OnMyButtonClick also reads it to decide where the name
 * form returns: from 1 the game starts, from 5 the send page comes back.
 */
int ModeMenu = 1;


	
/**
 * Profile shown on the name form and sent with World Top results. LoadChampions reads it from the
 * WTName, WTCountry, WTCity and WTSex keys, falls back to NAME0, COUNTRY0, CITY0 and M, and
 * SaveChampions writes it back. NewSex is kept to M or W.
 */
String NewName="";
String NewCity ="";
String NewCountry = "";
String NewSex = "M";

/**
 * Pause flag for the table: 0 lets onDraw run DrawGame, 1 is set by onPause and 2 by onResume
 * during a game. With 1 or 2 onDraw only repaints the last table frame, except that a card in
 * flight (Move) clears the flag so its animation finishes. Any touch also resets it to 0.
 */
byte MyStop = 0;
    // 1: account screen is hidden, 2: account screen is shown
byte Ok12 = 1;

/**
 * Allowed characters, tested one at a time by GoodSymbol and GoodSymbol2: set 1 Latin letters, set
 * 2 Cyrillic letters, set 3 digits and a few punctuation marks. The sets share no character, which
 * GoodSymbol2 relies on.
 */
String WTSymbols1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"; 
String WTSymbols2 = "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя";
String WTSymbols3 = "0123456789_-().,?!@"; 
/**
 * Defaults used when a name-form field is empty or only one character long, and when LoadChampions
 * finds no stored profile.
 */
String NAME0 = "Newbie";
String COUNTRY0 = "Russia";
String CITY0 = "Moscow";
/**
 * Shown instead of server data after a failed request. The World Top send page also stores it in
 * GAMES.WTPlaceX, which keeps the Send button enabled so the user can retry.
 */
String NOCONNECT0 = "No Connect";
    // language index used as suffix of string resource names
    /**
     * Language index: 0, 1 or 2 picks the caption set in LoadCaption.
     *
     * 0, 1 and 2 select the English, Russian and German flag. The value also indexes L_Me and
     * L_Date and is appended to resource names, so it must stay from 0 to 2.
     *
     * This is shared by every GraphicsView and selects the error string variant.
     */
byte W_L = 0;

 /**
  * Pool for up to ten simultaneous streams on the music stream. The ids from load are kept in the
  * S_ fields and played only through Zv_Sound, which honours the sound option.
  */
 private SoundPool Sounds; 
	
	
    // Sound ids
 private int S_Ding_1, S_FiBads, S_FiBest, S_FiGood, S_HodsDo, S_KoBads;
 private int S_Says20, S_Says40, S_DemoLi;
 private int S_KoGood, S_OpenFo, S_TasoKo, S_Wrongs, S_KoBadX;
 private int S_KoGutX, S_ToMenK;

 /**
  * Receives the Unity Ads callbacks registered in onCreate; all four methods of the listener class
  * are empty, so no ad event changes the game.
  */
 private final UnityAdsListener unityAdsListener = new UnityAdsListener();




@Override
public void onCreate(Bundle savedInstanceState) 
{
  
	super.onCreate(savedInstanceState);	
	
	// Each load returns the id that Zv_Sound later passes to Sounds.play; the pool is filled once
	// per activity and released in onDestroy.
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
	
	// Registers the ads library with the listener above; no other line of this class calls
	// UnityAds.
	UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);

  
  // Landscape is forced because every coordinate in GraphicsView is laid out on an 800x440
  // landscape base and then scaled.
  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  // Android requires window features to be requested before content is added, so this call must
  // stay ahead of setContentView.
  this.requestWindowFeature(Window.FEATURE_NO_TITLE);
 
  // The view's constructor only fills base coordinates; the bitmaps are loaded on the first onDraw
  // after the version choice, once the measured size is known.
  myview2 = new GraphicsView(this);
  setContentView(myview2);
 
  // findViewById searches only the current content, so each form handler repeats its lookups after
  // loading its own layout.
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
  // Frees the sound pool; nothing may play a sound after this.
  Sounds.release();
}

@Override
public void onPause() 
{
	super.onPause();
    // Freezes table drawing; the last frame stays on screen until a touch clears the flag or a
    // card in flight resumes.
    MyStop = 1;
}

@Override
public void onResume() 
{
	super.onResume();
	// Only a running game (Mode 1) gets 2. onDraw treats 1 and 2 alike, so the table stays frozen
	// until a touch sets 0, unless a card was in flight.
	if (Mode == 1) {MyStop = 2;}
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent msg) 
{
	// Back never reaches the default handling, so it does not close the activity; the code calls
	// finish from three places only: the menu Exit button, the table's close button and the Ok
	// button of the small-screen page.
	if (keyCode == KeyEvent.KEYCODE_BACK) 
	{
   // Return 'true' to prevent further propagation of the key event
   return true;
    }

    // Other keys keep their default handling
    return super.onKeyDown(keyCode, msg);
}

 
 /**
  * Returns true when S equals one character of any of the three sets. Every position is compared
  * without stopping early; an empty string or a string of two characters never matches and gives
  * false. Example: "A" and "7" give true, a space gives false.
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
  * Classifies one character: 0 not allowed, 1 Latin letter, 2 Cyrillic letter, 3 digit or mark
  * from set 3. Later loops would overwrite B, but because the sets are disjoint at most one loop
  * assigns. Example: "b" gives 1 and "#" gives 0.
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
 


 
/**
 * Handler of the name form (layout name). onTouchEvent calls it right after loading that layout
 * with Ok12 at 1, which shows and fills the form; the next call, with Ok12 at 2, reads the fields,
 * cleans them and returns to the game view.
 */
public void OnMyButtonClick(View v) 
{
  
  // Repeated on every call because the current layout can change between calls.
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
    
    // The fields start from the current profile, so closing the form without edits keeps the
    // profile unless a value is shorter than two characters.
    Edit1.setText(NewName);  
    Edit2.setText(NewCountry);
    Edit3.setText(NewCity);
    // Any value other than M checks the second radio button.
    if (NewSex.equals("M")) {Radio1.setChecked(true);} else {Radio2.setChecked(true);};
   }
  if ((Ok12 == 2))
  {
    // Values are read before the widgets are hidden; the radio choice becomes M for the first
    // button and W for anything else.
    NewName = Edit1.getText().toString(); 
    Edit1.setInputType(InputType.TYPE_CLASS_TEXT);
    NewCountry = Edit2.getText().toString();
    NewCity = Edit3.getText().toString();
    if (Radio1.isChecked()) {NewSex = "M";} else {NewSex = "W";};
    
    // The soft keyboard is closed with the name field's window token; otherwise it could stay over
    // the game view once the form is hidden.
    InputMethodManager imm =
    	(InputMethodManager)getApplicationContext().getSystemService(
    			Context.INPUT_METHOD_SERVICE);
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
    
    // Each field is cleaned the same way: a buffer of spaces as long as the text, then each
    // character copied when GoodSymbol accepts it and replaced by an underscore when not. Text of
    // length 0 or 1 is replaced by the default instead. Example: "Bob#1" becomes "Bob_1", and "X"
    // becomes NAME0.
    String T1 = "";
    int j;
    for (j=1;j<=NewName.length();j++) {T1 = T1 + " ";};
    StringBuffer S1 = new StringBuffer(T1);
   if (NewName.length() <= 1) {NewName = NAME0;} else
   { 
    for (j=1;j<=NewName.length();j++) 
    {if (!GoodSymbol(NewName.substring((j-1),j))) {S1.setCharAt(j-1,'_');} else {S1.setCharAt(j-1,NewName.charAt(j-1));} };
    NewName = S1.substring(0,S1.length());
    }
   
   // The country is cleaned like the name, with COUNTRY0 as the short-text fallback.
   String T2 = "";
   for (j=1;j<=NewCountry.length();j++) {T2 = T2 + " ";};
   StringBuffer S2 = new StringBuffer(T2);
  if (NewCountry.length() <= 1) {NewCountry = COUNTRY0;} else
  { 
   for (j=1;j<=NewCountry.length();j++) 
   {if (!GoodSymbol(NewCountry.substring((j-1),j))) {S2.setCharAt(j-1,'_');} else {S2.setCharAt(j-1,NewCountry.charAt(j-1));} };
   NewCountry = S2.substring(0,S2.length());
   }
  
   // The city is cleaned like the name, with CITY0 as the short-text fallback.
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

  // Flips the open/closed state; the block after it runs only when this call closed the form.
  if (Ok12 == 1) {Ok12 = 2;} else {Ok12 = 1;}
  
  if (Ok12 == 1)
  {
  // From the main menu the form was shown before a game, so Mode 5 lets onDraw copy the profile
  // into the chosen player row and start the table. From the World Top page (ModeMenu 5) the send
  // page comes back with the new profile. Any other ModeMenu leaves Mode as it was.
  if (ModeMenu == 1) {Mode = 5;}
  if (ModeMenu == 5) {Mode = 6;}
  setContentView(myview2);         
  }  

    // Clears the pause flag so the game view draws normally once it is shown again.
    MyStop = 0;
 }

 
/**
 * Handler of the licence key form (layout key), opened by onTouchEvent from the menu key icon or
 * from the demo banner of the version screen. With Ok12 at 1 it shows the device code, the stored
 * key and a licence label; with Ok12 at 2 it stores the typed key and returns to the game view.
 */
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
        
    // The code field shows GAMES.IMEIToCode1 of the device id and is made display-only; the key
    // field starts with the stored key.
    Edit1.setText(GAMES.IMEIToCode1(GAMES.imei));  
    Edit2.setText(GAMES.DiDKey);
     
    Edit1.setEnabled(false);
    Edit1.setCursorVisible(false);
    Edit1.setKeyListener(null);
    Edit1.setFocusableInTouchMode(false);
    
    
    // When the stored key already equals Cod1ToCode2 of the device code, the key field is locked
    // as well, since nothing is left to enter.
    if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey))
    {
    Edit2.setEnabled(false); 
    Edit2.setCursorVisible(false);
    Edit2.setKeyListener(null);
    Edit2.setFocusableInTouchMode(false);
    }
    
    // button2 is hidden when LicStat is 0. The label combines LicStat with the online licence
    // flag: LicStat 0 reads Full, 1 FreeWare, 2 or more Demo-version; with LicOnLine the text
    // gains Online, and for LicStat 2 or more it reads just License: Online. Example: LicStat 1
    // offline gives License: FreeWare.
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
    // The typed key is stored even when wrong; the Mode 12 pass of onDraw clears GAMES.DiDKey
    // again when it does not match.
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
  // After the one-time setup has run, onDraw answers Mode 12 by checking the key, saving it
  // through SaveChampions and switching to the menu (Mode 6).
  Mode = 12;
  setContentView(myview2);         
  }  

    MyStop = 0;
 }
 
public void OnMyButtonClickK2(View v) 
{
	
	// Puts the device code on the clipboard, the same value the key form shows, so it can be
	// pasted elsewhere.
	ClipboardManager clipboard =
            (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
		clipboard.setText(GAMES.IMEIToCode1(GAMES.imei));
}

/**
 * Validates one form field of the kind given by Kak, with limits from GAMES (MaxNick, MaxCity,
 * MaxPw and MinPw, MaxMail, MaxCountry). Returns 1 when rejected, 2 when valid and containing
 * Cyrillic letters, 3 when valid with only Latin letters, digits and set-3 marks. Callers require
 * 3 for nick, password and e-mail and accept 2 or 3 for city and country.
 */
public byte CheckSA(String S, int Kak)
{ 
	// S - WTSymbols; Kak = 1 - Nick; 2 - City; 3 - Parol; 4 - Mail; 5 - Country;
   boolean B1; byte Result; int i;
   Result = 1; 
  if (S.equals("")) {Result = 1;} 
  else
  {
   // The length checks are chained with else, so the first limit that fails ends the chain with 1;
   // only when all pass does B1 become the single-character test, and a one-character value is
   // rejected too.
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
  // 3 is the starting guess. A Cyrillic letter lowers it to 2, and any character outside all three
  // sets makes it 1 whatever its position, because the second loop runs after the first.
  Result = 3;
   for (i=1;i<=S.length();i++) {if (GoodSymbol2(S.substring(i-1,i)) == 2) {Result = 2;}} //есть русские
   for (i=1;i<=S.length();i++) {if (GoodSymbol2(S.substring(i-1,i)) == 0) {Result = 1;}} //недопустимый символ

   B1 = (Kak == 1) & (Result == 2); if (B1 == true) {Result = 1;} //never rus Nick
   B1 = (Kak<=4) & (Result == 2) & (Kak>=3); if (B1 == true) {Result = 1;} //never rus password Mail
   // Worked e-mail cases: "ab@c" has @ at index 2 with length 4, within 1..2, so it stays 3;
   // "abc@" has index 3, above 2, so it becomes 1; "@ab" has index 0 and becomes 1.
   B1 = (Kak == 4) & (Result == 3); if (B1 == true) {i = S.indexOf("@"); if ((i<1) | (i>(S.length()-2))) {Result = 1;} } // @ not at the edges
  }
   }
  }
 }
  return Result;
}
/**
 * Stores the logged-in nick and password in the Account preferences file; commit writes
 * synchronously. LoadAcc reads the same two keys at start-up.
 */
void SaveAcc()
{
    sPref = getSharedPreferences("Account", MODE_PRIVATE);        
    SharedPreferences.Editor ed = sPref.edit();
    ed.putString("Nick", GAMES.AcUser.Nick);
    ed.putString("Pw",  GAMES.AcUser.Pw);
    ed.commit();
}
/**
 * Forgets the stored login by writing empty strings; LoadAcc treats an empty nick as no stored
 * account.
 */
void DeleteAcc()
{
    sPref = getSharedPreferences("Account", MODE_PRIVATE);        
    SharedPreferences.Editor ed = sPref.edit();
    ed.putString("Nick", "");
    ed.putString("Pw",  "");
    ed.commit();
}


/**
 * Listener passed to UnityAds.initialize; none of its four callbacks does anything.
 */
private class UnityAdsListener implements IUnityAdsListener 
{
	@Override public void onUnityAdsReady(String s) {}
	@Override public void onUnityAdsStart(String s) {}
	@Override public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {}
	@Override public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {}
    }





    //___________________________________________________________________________________________
    public void OnMyButtonClickA1(View v) {
    // show or hide the account screen
        Edit1 = (EditText)findViewById(R.id.EditTextA1);
        // Handler of the account form (layout account), called by onTouchEvent after loading it
        // from the menu account icon or from the first account page. With Ok12 at 1 it shows the
        // form, fills it from GAMES.AcUser and sets each button from GAMES.AcOpen (1 logged out, 2
        // logged in, 3 logged in with account play on); with Ok12 at 2 it hides the form and
        // returns to the menu.
        Edit2 = (EditText)findViewById(R.id.EditTextA2);
        Edit3 = (EditText)findViewById(R.id.EditTextA3);
        Edit4 = (EditText)findViewById(R.id.EditTextA4);
        Edit5 = (EditText)findViewById(R.id.EditTextA5);
        Edit6 = (EditText)findViewById(R.id.EditTextA6);
        button2 =(Button)findViewById(R.id.buttonA2);
        buttonA1 =(Button)findViewById(R.id.buttoncreate);
        buttonA2 =(Button)findViewById(R.id.buttonexit);
        buttonA3 =(Button)findViewById(R.id.buttonsave);
        buttonA4 =(Button)findViewById(R.id.buttondelete);
        TextView1 = (TextView) findViewById(R.id.TextViewA01);
        TextView2 = (TextView) findViewById(R.id.TextViewA02);
        TextView3 = (TextView) findViewById(R.id.TextViewA03);
        TextView4 = (TextView) findViewById(R.id.TextViewA04);
        TextView5 = (TextView) findViewById(R.id.TextViewA05);
        TextView6 = (TextView) findViewById(R.id.TextViewA06);
        TextViewA = (TextView) findViewById(R.id.TextViewA1);
        TextViewB = (TextView) findViewById(R.id.TextViewMes);
        Radio = (RadioGroup) findViewById(R.id.radioGroupA1);

        Radio1 = (RadioButton) findViewById(R.id.radioA0);
        Radio2 = (RadioButton) findViewById(R.id.radioA1);
        CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);

        if(Ok12 == 1) {
            TextView1.setVisibility(View.VISIBLE);    //visible/invisible
            TextView2.setVisibility(View.VISIBLE);
            TextView3.setVisibility(View.VISIBLE);
            TextView4.setVisibility(View.VISIBLE);
            TextView5.setVisibility(View.VISIBLE);
            TextView6.setVisibility(View.VISIBLE);

            TextViewA.setVisibility(View.VISIBLE);
            TextViewB.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            buttonA1.setVisibility(View.VISIBLE);
            buttonA2.setVisibility(View.VISIBLE);
            buttonA3.setVisibility(View.VISIBLE);
            buttonA4.setVisibility(View.VISIBLE);

            Edit1.setVisibility(View.VISIBLE);
            Edit2.setVisibility(View.VISIBLE);
            Edit3.setVisibility(View.VISIBLE);
            Edit4.setVisibility(View.VISIBLE);
            Edit5.setVisibility(View.VISIBLE);
            Edit6.setVisibility(View.VISIBLE);

            CheckBox1.setVisibility(View.VISIBLE);
            Radio.setVisibility(View.VISIBLE);


        // While logged out, every profile field except nick and password is reset, so the form
        // shows only the remembered login, ready for Log In or Create.
        if(GAMES.AcOpen == 1)
        {
            GAMES.AcUser.City = "";
            GAMES.AcUser.Country2 = "1-000";
            GAMES.AcUser.Country1 = "";
            GAMES.AcUser.Sex = "M";
            GAMES.AcUser.EMail = "";
            GAMES.AcUser.DateR = "00.00.0000";
        }
            // The form shows GAMES.AcUser as it is, including the remembered nick and password.
            Edit1.setText(GAMES.AcUser.Nick);
            Edit2.setText(GAMES.AcUser.Pw);
            Edit3.setText(GAMES.AcUser.EMail);
            Edit4.setText(GAMES.AcUser.City);
            Edit5.setText(GAMES.AcUser.Country1);
            Edit6.setText(GAMES.AcUser.DateR);

            if (GAMES.AcUser.Sex.equals("M")) {
                Radio1.setChecked(true);
            } else {
                Radio2.setChecked(true);
            }
            // The checkbox, which CheckBoxClick uses to switch AcOpen between 2 and 3, works only
            // while logged in and with a full, freeware or online licence; it starts checked
            // exactly when AcOpen is 3.
            CheckBox1.setEnabled((GAMES.AcOpen >= 2 ) & (GAMES.LicStat <= 1 | GAMES.LicOnLine));
            CheckBox1.setChecked(GAMES.AcOpen == 3);

            // UsersReadKolAc asks the server for the member count; after a failed request
            // GAMES.WTGood is false and a question mark is shown.
            String M = GAMES.UsersReadKolAc();
            if (!GAMES.WTGood) {M = "?";}
            TextViewA.setText("Members: " + M);

            // Create works only when logged out, Save only when logged in and not yet stored,
            // Delete only when a login is stored on the device.
            buttonA1.setEnabled(GAMES.AcOpen == 1);
            buttonA2.setEnabled(true);
            buttonA3.setEnabled(!GAMES.AcIsOnDisk & GAMES.AcOpen >= 2);
            buttonA4.setEnabled(GAMES.AcIsOnDisk);

            // buttonA2 is the Log In / Log Out button, handled by OnMyButtonClickExit; its caption
            // follows the login state.
            if(GAMES.AcOpen==1){buttonA2.setText("Log In");
            } else {buttonA2.setText("Log Out");}


            // A logged-in profile is read-only: besides disabling, each field loses its key
            // listener and touch focus, which OnMyButtonClickExit restores on log-out.
            if (GAMES.AcOpen >= 2) {
                Edit1.setEnabled(false);
                Edit1.setCursorVisible(false);
                Edit1.setKeyListener(null);
                Edit1.setFocusableInTouchMode(false);
                Edit2.setEnabled(false);
                Edit2.setCursorVisible(false);
                Edit2.setKeyListener(null);
                Edit2.setFocusableInTouchMode(false);
                Edit3.setEnabled(false);
                Edit3.setCursorVisible(false);
                Edit3.setKeyListener(null);
                Edit3.setFocusableInTouchMode(false);
                Edit4.setEnabled(false);
                Edit4.setCursorVisible(false);
                Edit4.setKeyListener(null);
                Edit4.setFocusableInTouchMode(false);
                Edit5.setEnabled(false);
                Edit5.setCursorVisible(false);
                Edit5.setKeyListener(null);
                Edit5.setFocusableInTouchMode(false);
                Edit6.setEnabled(false);
                Edit6.setCursorVisible(false);
                Edit6.setKeyListener(null);
                Edit6.setFocusableInTouchMode(false);
                Radio1.setEnabled(false);
                Radio2.setEnabled(false);
            }
            // The registration date field is never editable, whatever the login state.
            Edit6.setEnabled(false);
            Edit6.setCursorVisible(false);
            Edit6.setKeyListener(null);
            Edit6.setFocusableInTouchMode(false);



        }


        // Closing hides the keyboard before the widgets vanish, then hides every widget the
        // opening branch showed.
        if(Ok12 ==2) {
           InputMethodManager imm = (InputMethodManager)getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
            TextView1.setVisibility(View.INVISIBLE);
            TextView2.setVisibility(View.INVISIBLE);
            TextView3.setVisibility(View.INVISIBLE);
            TextView4.setVisibility(View.INVISIBLE);
            TextView5.setVisibility(View.INVISIBLE);
            TextView6.setVisibility(View.INVISIBLE);

            TextViewA.setVisibility(View.INVISIBLE);
            TextViewB.setVisibility(View.INVISIBLE);
            button2.setVisibility(View.INVISIBLE);
            buttonA1.setVisibility(View.INVISIBLE);
            buttonA2.setVisibility(View.INVISIBLE);
            buttonA3.setVisibility(View.INVISIBLE);
            buttonA4.setVisibility(View.INVISIBLE);

            Edit1.setVisibility(View.INVISIBLE);
            Edit2.setVisibility(View.INVISIBLE);
            Edit3.setVisibility(View.INVISIBLE);
            Edit4.setVisibility(View.INVISIBLE);
            Edit5.setVisibility(View.INVISIBLE);
            Edit6.setVisibility(View.INVISIBLE);

            CheckBox1.setVisibility(View.INVISIBLE);
            Radio.setVisibility(View.INVISIBLE);
        }
        if(Ok12 ==1) { Ok12= 2;}else{Ok12 = 1;};

      // On close the menu is shown; with account play on (AcOpen 3) the account game record is
      // read again so the menu's row 3 shows the current kon count and score.
      if(Ok12 ==1) {
        Mode = 6;
        if(GAMES.AcOpen== 3) {CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);}
        setContentView(myview2);
      }

        MyStop=0;

    }
    //___________________________________________________________________________________________
    // hide the account screen and switch to mode 22
    public void OnMyButtonClickA2(View v) {
        Edit1 = (EditText)findViewById(R.id.EditTextA1);
        Edit2 = (EditText)findViewById(R.id.EditTextA2);
        Edit3 = (EditText)findViewById(R.id.EditTextA3);
        Edit4 = (EditText)findViewById(R.id.EditTextA4);
        Edit5 = (EditText)findViewById(R.id.EditTextA5);
        Edit6 = (EditText)findViewById(R.id.EditTextA6);
        button2 =(Button)findViewById(R.id.buttonA2);
        buttonA1 =(Button)findViewById(R.id.buttoncreate);
        buttonA2 =(Button)findViewById(R.id.buttonexit);
        buttonA3 =(Button)findViewById(R.id.buttonsave);
        buttonA4 =(Button)findViewById(R.id.buttondelete);
        TextView1 = (TextView) findViewById(R.id.TextViewA01);
        TextView2 = (TextView) findViewById(R.id.TextViewA02);
        TextView3 = (TextView) findViewById(R.id.TextViewA03);
        TextView4 = (TextView) findViewById(R.id.TextViewA04);
        TextView5 = (TextView) findViewById(R.id.TextViewA05);
        TextView6 = (TextView) findViewById(R.id.TextViewA06);
        TextViewA = (TextView) findViewById(R.id.TextViewA1);
        TextViewB = (TextView) findViewById(R.id.TextViewMes);
        Radio = (RadioGroup) findViewById(R.id.radioGroupA1);
        Radio1 = (RadioButton) findViewById(R.id.radioA0);
        Radio2 = (RadioButton) findViewById(R.id.radioA1);

        CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);

            InputMethodManager imm = (InputMethodManager)getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
            TextView1.setVisibility(View.INVISIBLE);    //visible/invisible
            TextView2.setVisibility(View.INVISIBLE);
            TextView3.setVisibility(View.INVISIBLE);
            TextView4.setVisibility(View.INVISIBLE);
            TextView5.setVisibility(View.INVISIBLE);
            TextView6.setVisibility(View.INVISIBLE);
            TextViewA.setVisibility(View.INVISIBLE);
            TextViewB.setVisibility(View.INVISIBLE);
            button2.setVisibility(View.INVISIBLE);
            buttonA1.setVisibility(View.INVISIBLE);
            buttonA2.setVisibility(View.INVISIBLE);
            buttonA3.setVisibility(View.INVISIBLE);
            buttonA4.setVisibility(View.INVISIBLE);
            Edit1.setVisibility(View.INVISIBLE);
            Edit2.setVisibility(View.INVISIBLE);
            Edit3.setVisibility(View.INVISIBLE);
            Edit4.setVisibility(View.INVISIBLE);
            Edit5.setVisibility(View.INVISIBLE);
            Edit6.setVisibility(View.INVISIBLE);

            CheckBox1.setVisibility(View.INVISIBLE);
            Radio.setVisibility(View.INVISIBLE);
            // Unlike OnMyButtonClickA1 it does not flip Ok12 but resets it to 1, so the next
            // OnMyButtonClickA1 call opens the form again. Mode 22 is the first account page,
            // whose left arrow leads back to the account form through onTouchEvent.
            Ok12 = 1;


            Mode = 22;

            ModeAcc = 22;
            setContentView(myview2);



        MyStop=0;

    }
//_______________

    public void OnMyButtonClickCreate(View v) {
        // create account gui
        Edit1 = (EditText)findViewById(R.id.EditTextA1);
        // Create-account button: validates every field with CheckSA and only when all pass fills
        // GAMES.AcUser, sends it with GAMES.UsersCreateAc and reacts to GAMES.ResultPOST.
        Edit2 = (EditText)findViewById(R.id.EditTextA2);
        Edit3 = (EditText)findViewById(R.id.EditTextA3);
        Edit4 = (EditText)findViewById(R.id.EditTextA4);
        Radio1 = (RadioButton) findViewById(R.id.radioA0);
        Radio2 = (RadioButton) findViewById(R.id.radioA1);
        CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);
        TextViewA = (TextView) findViewById(R.id.TextViewA1);
        buttonA1 =(Button)findViewById(R.id.buttoncreate);
        buttonA2 =(Button)findViewById(R.id.buttonexit);
        buttonA3 =(Button)findViewById(R.id.buttonsave);
        buttonA4 =(Button)findViewById(R.id.buttondelete);

       // Field order on the form: Edit1 nick, Edit2 password, Edit3 e-mail, Edit4 city, Edit5
       // country; each is checked with its matching Kak.
       byte B1 = CheckSA(Edit1.getText().toString(),1);
       byte B2 = CheckSA(Edit4.getText().toString(),2);
       byte B3 = CheckSA(Edit2.getText().toString(),3);
       byte B4 = CheckSA(Edit3.getText().toString(),4);
       byte B5 = CheckSA(Edit5.getText().toString(),5);
       // Nick, password and e-mail must contain only Latin letters, digits and marks (3); city and
       // country may also contain Cyrillic (2 or 3).
       boolean  Bo = (B1 == 3) & (B2 >=2) & (B3 == 3) &(B4 == 3) & (B5 >= 2);

        // The message line is cleared first, so an old message never stays beside a new result.
        TextViewB.setText("");

       if(Bo){

           // Registration date as two-digit day, two-digit month and four-digit year separated by
           // dots.
           SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
           String Date1 = sdf.format(new Date());
           GAMES.AcUser.DateR = Date1;

           // The R fields are reset for a new account; R04 is the DiDs balance that the third
           // account page shows and the World Top bonus code refreshes.
           GAMES.AcUser.R01 = "xxx";
           GAMES.AcUser.R02 = "xxx";
           GAMES.AcUser.R03 = "xxx";
           GAMES.AcUser.R04 = 0;
           GAMES.AcUser.R05 = 0;
           GAMES.AcUser.R06 = 0;
           GAMES.AcUser.Nick = Edit1.getText().toString();
           GAMES.AcUser.Pw = Edit2.getText().toString();
           GAMES.AcUser.EMail = Edit3.getText().toString();
           GAMES.AcUser.City = Edit4.getText().toString();
           GAMES.AcUser.Country1 = Edit5.getText().toString();
           // Country2 is derived from the typed country by GAMES.CountryToN; the logged-out branch
           // of OnMyButtonClickA1 uses 1-000 as its empty value.
           GAMES.AcUser.Country2 = GAMES.CountryToN(GAMES.AcUser.Country1);
           GAMES.AcUser.Sex = "M";

           if (Radio1.isChecked()) {
               GAMES.AcUser.Sex = "M";
           } else {
               GAMES.AcUser.Sex = "W";
           }

           // ResultPOST 0 means created: the message, the login state and the buttons switch to
           // logged in. 1 and 2 show their own messages, keep AcOpen at 1 and reset the date. Any
           // other value leaves only the cleared message line.
           GAMES.UsersCreateAc(GAMES.AcUser);

           if(GAMES.ResultPOST.equals("0")){TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateY_"+W_L,"string", getPackageName())));}
           if(GAMES.ResultPOST.equals("1")){TextViewB.setText(getString(getResources().getIdentifier("L_AcEstNick_"+W_L,"string", getPackageName())));}
           if(GAMES.ResultPOST.equals("2")){TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateN_"+W_L,"string", getPackageName())));}

           // The account-play checkbox decides between 3 and 2 at the moment of creation.
           if(GAMES.ResultPOST.equals("0") & CheckBox1.isChecked()) {GAMES.AcOpen = 3;}
           if(!CheckBox1.isChecked() & GAMES.ResultPOST.equals("0")){GAMES.AcOpen = 2;}
           if(GAMES.ResultPOST.equals("1") | GAMES.ResultPOST.equals("2")) {GAMES.AcOpen = 1;}
           if(GAMES.ResultPOST.equals("1") | GAMES.ResultPOST.equals("2")) {GAMES.AcUser.DateR = "00.00.0000";}
           if(GAMES.ResultPOST.equals("0")) {buttonA2.setText("Log Out");}

           if(GAMES.ResultPOST.equals("0")) {


               Edit1.setEnabled(false);
               Edit1.setCursorVisible(false);
               Edit1.setKeyListener(null);
               Edit1.setFocusableInTouchMode(false);
               Edit2.setEnabled(false);
               Edit2.setCursorVisible(false);
               Edit2.setKeyListener(null);
               Edit2.setFocusableInTouchMode(false);
               Edit3.setEnabled(false);
               Edit3.setCursorVisible(false);
               Edit3.setKeyListener(null);
               Edit3.setFocusableInTouchMode(false);
               Edit4.setEnabled(false);
               Edit4.setCursorVisible(false);
               Edit4.setKeyListener(null);
               Edit4.setFocusableInTouchMode(false);
               Edit5.setEnabled(false);
               Edit5.setCursorVisible(false);
               Edit5.setKeyListener(null);
               Edit5.setFocusableInTouchMode(false);
               Radio1.setEnabled(false);
               Radio2.setEnabled(false);
               // After creation the checkbox stays usable unless the game runs as a demo.
               CheckBox1.setEnabled(!GAMES.Demo);
               buttonA1.setEnabled(false);
               buttonA2.setEnabled(true);
               buttonA3.setEnabled(true);
               buttonA4.setEnabled(false);
           }
           if(GAMES.ResultPOST.equals("0")) {

           // The member count is refreshed only after a successful creation.
           String M = GAMES.UsersReadKolAc();
           if (!GAMES.WTGood) {M = "?";}
           TextViewA.setText("Members: " + M);}

       }

       // Messages are set one after another, so a later failing check overwrites an earlier one
       // and the nick message wins over password, e-mail, city and country. Example: a bad nick
       // and a bad city show L_AcWr5. A result of 2 for nick, password or e-mail counts as a
       // failure here.
       if(!Bo){

           if(B5 == 1) { TextViewB.setText(getString(getResources().getIdentifier("L_AcWr1_"+W_L,"string", getPackageName())));}
           if(B2 == 1) { TextViewB.setText(getString(getResources().getIdentifier("L_AcWr2_"+W_L,"string", getPackageName())));}
           if(B4 <= 2) { TextViewB.setText(getString(getResources().getIdentifier("L_AcWr3_"+W_L,"string", getPackageName())));}
           if(B3 <= 2) { TextViewB.setText(getString(getResources().getIdentifier("L_AcWr4_"+W_L,"string", getPackageName())));}
           if(B1 <= 2) { TextViewB.setText(getString(getResources().getIdentifier("L_AcWr5_"+W_L,"string", getPackageName())));}

       }


    }//________
	    
	   

/**
 * Log In / Log Out button. Either action first needs a nick and a password rated 3 by CheckSA,
 * otherwise L_AcWr6 is shown. AcOpen 1 means log in; any other value logs out.
 */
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
    
     
     boolean BB=( (CheckSA(Edit1.getText().toString(),1)==3 ) &  (CheckSA(Edit2.getText().toString(),3)==3) );
     
	if (BB) {

	if (GAMES.AcOpen==1)	
	{
		// The current profile is copied field by field into AcUserTemp, so a failed login can put
		// every field back unchanged.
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
		
		// GAMES.UsersReadAc reads the account for the typed nick and password; on success the
		// remaining form fields are refilled from GAMES.AcUser.
		GAMES.UsersReadAc(GAMES.AcUser.Nick,GAMES.AcUser.Pw);
	         

          if (GAMES.ResultPOST.equals("0")) {
       GAMES.AcOpen=2;
       Edit3.setText(GAMES.AcUser.EMail);
       Edit4.setText(GAMES.AcUser.City);
       Edit5.setText(GAMES.AcUser.Country1);
       Edit6.setText(GAMES.AcUser.DateR);
     
       if (GAMES.AcUser.Sex.equals("M")) Radio1.setChecked(true); else Radio2.setChecked(true);
       
       
       
       Edit1.setEnabled(false); Edit1.setCursorVisible(false); Edit1.setKeyListener(null); Edit1.setFocusableInTouchMode(false);
 	   Edit2.setEnabled(false); Edit2.setCursorVisible(false); Edit2.setKeyListener(null); Edit2.setFocusableInTouchMode(false);
 	   Edit3.setEnabled(false);  Edit3.setCursorVisible(false); Edit3.setKeyListener(null); Edit3.setFocusableInTouchMode(false);
 	   Edit4.setEnabled(false);  Edit4.setCursorVisible(false); Edit4.setKeyListener(null); Edit4.setFocusableInTouchMode(false);
 	   Edit5.setEnabled(false);  Edit5.setCursorVisible(false); Edit5.setKeyListener(null); Edit5.setFocusableInTouchMode(false);
 	  Radio1.setEnabled(false);Radio2.setEnabled(false);
       
 	  // After login the online licence for this game is checked (the second argument tells whether
 	  // GAMES.N_G is among the first 80), and Demo is recomputed: a demo only without an online
 	  // licence and with LicStat 2 or more.
 	  GAMES.LicOnLine=GAMES.IsOnLineLic(GAMES.N_G,(GAMES.N_G<=80));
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

        	  // A failed login shows the L_AcEnterErr text and puts every AcUser field back from
        	  // the snapshot.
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

	// Log-out makes the fields editable again; each gets the key listener of a freshly built
	// EditText, replacing the null listener set when the account was locked.
	GAMES.AcOpen=1;		
       Edit1.setEnabled(true); Edit1.setCursorVisible(true);Edit1.setKeyListener(new EditText(getApplicationContext()).getKeyListener());  Edit1.setFocusableInTouchMode(true); 
       Edit2.setEnabled(true); Edit2.setCursorVisible(true);Edit2.setKeyListener(new EditText(getApplicationContext()).getKeyListener());  Edit2.setFocusableInTouchMode(true); 
       Edit3.setEnabled(true); Edit3.setCursorVisible(true);Edit3.setKeyListener(new EditText(getApplicationContext()).getKeyListener());  Edit3.setFocusableInTouchMode(true);
       Edit4.setEnabled(true); Edit4.setCursorVisible(true);Edit4.setKeyListener(new EditText(getApplicationContext()).getKeyListener());  Edit4.setFocusableInTouchMode(true);
       Edit5.setEnabled(true); Edit5.setCursorVisible(true);Edit5.setKeyListener(new EditText(getApplicationContext()).getKeyListener());  Edit5.setFocusableInTouchMode(true); 
 	   Radio1.setEnabled(true);Radio2.setEnabled(true);
 	   
 	  // Account play is switched off and unchecked; the online licence is dropped and R04 cleared,
 	  // so Demo depends on LicStat alone again.
 	  CheckBox1.setEnabled(false);
 	  CheckBox1.setChecked(false);
 	  
 	   buttonA1.setEnabled(true);
       buttonA2.setEnabled(true);
       buttonA3.setEnabled(true);
       buttonA4.setEnabled(false);
       
       buttonA2.setText("Log In");
       
       GAMES.LicOnLine=false;
   	   GAMES.Demo=(!GAMES.LicOnLine)&(GAMES.LicStat>=2);
        
   	  
   	   GAMES.AcUser.R04=0;
   	  
    }
	
	}
else 
	
	{

// Reached when nick or password fails CheckSA, whichever action was intended.
TextViewB.setText(getResources().getIdentifier("L_AcWr6_"+(int)W_L, "string", getPackageName()));
  
		
	}
	}	

	
  
/**
 * Save button: stores the login on the device and swaps which of Save and Delete is enabled;
 * GAMES.AcIsOnDisk mirrors the stored state for OnMyButtonClickA1.
 */
public void OnMyButtonClickSave(View v) 
{

buttonA3 = (Button) findViewById(R.id.buttonsave);
buttonA4 = (Button) findViewById(R.id.buttondelete);	  		
        	  		
SaveAcc();

GAMES.AcIsOnDisk=true;

buttonA3.setEnabled(false);
buttonA4.setEnabled(true);
}
/**
 * Delete button: forgets the stored login; the reverse of OnMyButtonClickSave.
 */
public void OnMyButtonClickDelete(View v) 
{

buttonA3 = (Button) findViewById(R.id.buttonsave);
buttonA4 = (Button) findViewById(R.id.buttondelete);	

DeleteAcc();
GAMES.AcIsOnDisk=false;

buttonA3.setEnabled(true);
buttonA4.setEnabled(false);
}

/**
 * Account-play checkbox: checking it while logged in (2) turns account play on (3), and unchecking
 * it in 3 goes back to 2. Other states stay as they are.
 */
public void CheckBoxClick(View view) 
 	{
  CheckBox1 = (CheckBox)  findViewById(R.id.checkBox1);
  boolean checked = CheckBox1.isChecked();
  
  if ( (GAMES.AcOpen==2)  & checked ) 
	             GAMES.AcOpen=3;
  
  // Integer form of "unchecked and AcOpen 3": unchecked gives 1 and AcOpen 3 gives 1, so the
  // bitwise and is nonzero only when both hold.
  if ( ((CheckBox1.isChecked()?0:1) & (GAMES.AcOpen==3?1:0)) !=0  ) 
		     GAMES.AcOpen=2;  
  
 	}	
    /////////////////////////////////////////////////////////////

/**
 * View that owns every game bitmap. All sizes derive from the measured view size through the
 * scale factor KK.
 *
 * An inner class that uses the activity's fields and resources directly.
 *
 * Holds the whole table state that HOD_1 reads: trump suit, hands, their values and Bito.
 *
 * This view draws every screen from Mode on each onDraw pass. Its fields are copied into GAMES
 * during first-run setup.
 *
 * This is an inner, non-static class because the field initializers below call MainActivity.this.
 */
public class GraphicsView extends View {



	 /**
	  * Seat 1..3 that leads the first trick of a deal and draws first in the draw phase. DrawGame
	  * sets it to (kon count + Pula) % 3 + 1. Example: kon count 4 and Pula 1 give 5 % 3 + 1 = 3,
	  * the human seat.
	  */
	 byte FHod; 
	 /**
	  * Game number copied into GAMES.N_G at first start; it picks this game's flag in the online
	  * licence string and the deck layout in Go_koloda.
	  */
	 byte N_G=34;
	 /**
	  * Hod is the seat on turn and, after a trick, its taker as returned by Who_Take. HodWas keeps
	  * the leader of the finished trick, so the played cards can still be matched to their seats
	  * while they fly to the taker.
	  */
	 byte Hod, HodWas;
	 /**
	  * Trump suit letter: the second character of cardNames[36], the last card of the shuffled
	  * deck.
	  */
	 String Koz;

	 /**
	  * Version data copied into GAMES at first start.
	  */
	 byte  V_G=7;
	 String  VGT="5.0S";
	 int L_G=100;

	 /**
	  * Passed as the Test flag of DrawCards; true would draw the computer hands face up.
	  */
	 boolean TestOpenX=false;
     
	TelephonyManager telephonyManager = (TelephonyManager) MainActivity.this.getSystemService(Context.TELEPHONY_SERVICE);

	/**
	 * Porydok and the value searches loop over values 1..MaxDostE and hand slots 1..MaxCardsHand;
	 * the hand arrays have 11 slots, so MaxCardsHand may not exceed 10.
	 */
	byte MaxDostE=9; //возможное Кол-во Достижений
	byte MaxCardsHand=10; //Кол-во рабочих карт в руке
	 
	/**
	 * Shown on the About page, with Demo appended while GAMES.Demo is true.
	 */
	String  Version_G="V 5.0S";

	/**
	 * Indexed by W_L and must keep three entries.
	 *
	 * These arrays each hold three language entries in the same order. An entry added to one must
	 * be added to all three.
	 */
	String[] L_Me={"J. Smith","\u0414\u0436. \u0421\u043c\u0438\u0442","J. Smith"};
	String[] L_Date={"December 4, 2022","4 \u0414\u0435\u043a\u0430\u0431\u0440\u044f, 2022","4. Dezember 2022"};
	/**
	 * Game title for the account info page, indexed by W_L like the arrays above.
	 */
	String[] L_Game={"Ten-Trio","\u0414\u0435\u0441\u044f\u0442\u043a\u0430-\u0422\u0440\u0438\u043e","Zehn-Trio"};
	

	
	
	/**
	 * Keys handed to GAMES at start-up: the news key, the two licence keys and the ad key.
	 */
	String KeyNews="NewsTen35.3";   	
	String  LicKeyYYY="LicCardGames5.0SYes";                								 
	String  LicKeyNNN="LicCardGames5.0SDemo";              								 
	String  ShowAdvKeyL="ShowAdvCards5.0S";             								 
	/**
	 * Shown as the denominator of the kon counter in TablizaN1.
	 */
	byte MaxKons=20;
	byte MaxNet=1;
	

	boolean O_ShowCards;	
	/**
	 * Och is the index into cardNames of the next card to draw. A deal starts it at 19 when six
	 * cards are dealt each and at 31 with ten; the draw phase stops when it reaches 37.
	 */
	byte Och;
	/**
	 * Animation state of the one card in flight: its current position, its start and its target,
	 * all in pixels.
	 */
	int x_FlyCard, y_FlyCard, x_FlyFrom, y_FlyFrom, x_FlyTo, y_FlyTo;
	/**
	 * CardFly is the name drawn while flying, or 00 for a face-down card; CardFlyI, CardFlyJ and
	 * CardFlyK hold the drawn card's name, value and extra field until it lands in a hand.
	 */
	String CardFly, CardFlyI;
	byte CardFlyK, CardFlyJ;
	
	/**
	 * Human seat's final score of a game, set when a total reaches 41; GameOver stores it and the
	 * result and World Top pages show it.
	 */
	int Res;
	/**
	 * Measured view size, set by LoadBitmaps and used for full-screen bitmaps and centred layout.
	 */
	int Hi, Wi;
	int M2=-2000000;
	/**
	 * Sentinel for "no value": TabPlayers skips a line whose argument equals M1.
	 */
	int M1=-1000000;
	String ChooseI;
	byte ChooseJ,ChooseK;

	/**
	 * Base layout rectangles in 800x440 units, with a the left, b the top, c the right and d the
	 * bottom edge. RecountXY overwrites them in place with screen pixels, and the drawing and
	 * touch code read the scaled values.
	 */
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
	 * Derived from the scroll's base rectangle when the view is built; RecountXY then scales them
	 * as rectangles of their own.
	 */
	int aBtnSend=aSvitok+50;
	int bBtnSend=dSvitok-125;
	int cBtnSend=cSvitok-50;
	int dBtnSend=bBtnSend+29;
	int aBtnPasp=aBtnSend;
	int bBtnPasp=dBtnSend+10;
	int cBtnPasp=cBtnSend;
	int dBtnPasp=bBtnPasp+29;

	/**
	 * Deal counter inside one game: reset to 1 when a new game is dealt (YY 1) and raised by one
	 * for each further deal (YY 2); shown by TablizaN1 and part of the FHod rotation.
	 */
	byte Pula;
	
	/**
	 * Table state machine read by DrawGame and onTouchEvent. XX 0 deals (YY 1 new game, 2 next
	 * deal); XX 1..3 is the seat on turn, with YY 0 waiting for the start button, YY 1 ready to
	 * play and YY 2 a card chosen by the human; XX 5 collects a finished trick (YY the slot in
	 * flight); XX 6 with YY 1 shows the deal result; XX 7 draws from the deck to seat YY.
	 */
	byte  XX, YY;
	
	/**
	 * Score panel rectangles per seat, index 1..3 used, drawn by TabPlayers.
	 */
	int[] Ta;
	int[] Tb;
	int[] Tc;
	
	
	int[] Td;
	
	/**
	 * Frame of the kon and pula panel drawn by TablizaN1.
	 */
	int Za, Zb, Zc, Zd;
		// параметры положения карт
	int[] Ka;
	/**
	 * Hand areas per seat: Ka to Kc give the horizontal span DrawCardsHelp spreads the cards over
	 * and Kb their top; Kd is set by RecountXY to Kb + HCard.
	 */
	int[] Kb;
	int[] Kc;
	int[] Kd;

	/**
	 * Name bubble rectangles per seat, used by SayPlayers.
	 */
	int[] Sa;
	int[] Sb;
	int[] Sc;
	int[] Sd;

	/**
	 * Width and height of table buttons 7 and 8; RecountXY turns them into pixels and places
	 * button 8 right under button 7.
	 */
	int  KnopL,KnopH;
	int  Knop_i,Knop_j;

	  /**
	   * True once a game has ended (some total at 41): button 8 then ends the game and button 7 is
	   * disabled.
	   */
	  boolean CanToMenu;
	  /**
	   * Suit of the first card of the current trick, # before any card is played; the computer
	   * strategies and the human's card check compare against it.
	   */
	  String Mast_Hod;
	  int xBtn7 , yBtn7 , xBtn8 , yBtn8 ;
	  boolean Move;
	  /**
	   * When true TabPlayers shows the signed final score in red instead of the deal points.
	   */
	  boolean RedItog;
	  byte Och_Bito;
	  /**
	   * Deck rectangle passed to Go_koloda; a drawn card starts its flight near its top-left
	   * corner.
	   */
	  int Xa , Xb , Xc , Xd;
	  int Ya, Yb, Yc, Yd;
	  /**
	   * Number_Hod is the position in the current trick (1..3, 4 when complete), Num_h counts
	   * tricks of the deal from 1, and Num_Click is the hand slot the human tapped.
	   */
	  byte Number_Hod,Num_h,Num_Click;
	  /**
	   * Table positions of the card each seat has played, indexed by seat; only the top-left
	   * corner is stored.
	   */
	  int[] ihod;
	  int[] jhod;
	  int Ha, Hb, Hc;

private Paint paint;

    
				
				
				/*начальные установки слоев*/
    Bitmap BMBG, BMO29T, BMO29R, BMO29L, BMY29T, BMY29R, BMY29L, BMG29T, BMG29R, BMG29L, BMV29T, BMV29R, BMV29L, BMR29T, BMR29R, BMR29L, BMN29T, BMN29R, BMN29L;
    Bitmap BMA29T, BMA29R, BMA29L, BMCaption, BMSvitok, BMHelp, BMNext, BMArrowL, BMArrowR, BMEndGood, BMEndBest, BMEndBads;
    Bitmap BMCandlesA, BMCandles0, BMCandles1, BMCandles2, BMCandles3, BMCandles4, BMCandles5, BMCandles6;
    Bitmap BMStarV,BMStarY,BMStarR,BMStarA, BMR00B, BMWellcome, BMOptBG, BMFirma, BMIcon, BMPopupClose, BMStat;
    Bitmap BMKoloda2, BMHandR, BMHandU, BMKeyL, BMDraw, BMRamka, BMMenu1, BMMenu2, BMMenu3, BMMenu4, BMMenu5, BMMenu6, BMMenu7, BMClock, BMKoloda1;
    Bitmap BMMedalBg, BMMedal1, BMMedal2, BMMedal3, BMElite, BMTitle, BMKing_No, BMTablo, BMAdv1, BMAdv2, BMAdv3, BMAdv4, BMMyAdv, BMPopupMenu;
    Bitmap BMMedalBg1, BMMedalBg2, BMMedalBg3;
    Bitmap BMOptFlagRus, BMOptFlagEng, BMOptFlagDeu, BMOptY, BMOptN, BMOptGame, BMOptSpeed, BMOptSound, BMOptMan, BMOpt;
    Bitmap BMSayPl_V, BMSayPl_Y, BMSayPl_R, BMSayPl_G, BMSayPl_B, BMWTMan, BMWTWoman, BMWTEarth;
	int Hd;
	/**
	 * Round table buttons: 1 the background disc and 2 the icon inside it. Popup draws them and
	 * onTouchEvent tests the outer discs.
	 */
	int aPopupMenu1,bPopupMenu1,cPopupMenu1,dPopupMenu1;
	int aPopupMenu2,bPopupMenu2,cPopupMenu2,dPopupMenu2;
	int aPopupClose1,bPopupClose1,cPopupClose1,dPopupClose1;
	int aPopupClose2,bPopupClose2,cPopupClose2,dPopupClose2;

		   
    int aAdv1Pic,bAdv1Pic,cAdv1Pic,dAdv1Pic;
    int aAdv2Pic,bAdv2Pic,cAdv2Pic,dAdv2Pic;
    int aAdv3Pic,bAdv3Pic,cAdv3Pic,dAdv3Pic;
    int aAdv4Pic,bAdv4Pic,cAdv4Pic,dAdv4Pic;
    int aAdv1But,bAdv1But,cAdv1But,dAdv1But;
    int aAdv2But,bAdv2But,cAdv2But,dAdv2But;
    int aAdv3But,bAdv3But,cAdv3But,dAdv3But;
    int aAdv4But,bAdv4But,cAdv4But,dAdv4But;
    
    /**
     * Icon rectangles of the main menu, 40 units square in the base layout.
     */
    int aHelp,bHelp,cHelp,dHelp;
    int aStat,bStat,cStat,dStat;
    int aKeyL,bKeyL,cKeyL,dKeyL;

    int aMyAdv,bMyAdv,cMyAdv,dMyAdv;
    int aEarth,bEarth,cEarth,dEarth;
    int aAcc,bAcc,cAcc,dAcc;
    
    int aWTSv,bWTSv,cWTSv,dWTSv;
    int aBtnLike,bBtnLike,cBtnLike,dBtnLike;      //Кнопка Нравится
    int aBtnAc,bBtnAc,cBtnAc,dBtnAc;
    int aBtnPr,bBtnPr,cBtnPr,dBtnPr;
    int aBtnNe,bBtnNe,cBtnNe,dBtnNe;
    int aAcDiDs1,bAcDiDs1,cAcDiDs1,dAcDiDs1;
    int aAcDiDs2,bAcDiDs2,cAcDiDs2,dAcDiDs2;
    
    /**
     * Icons of the World Top screen; DrawReadWT computes them while drawing, so they hold valid
     * values only after that screen was drawn.
     */
    int aReadWTAn,bReadWTAn,cReadWTAn,dReadWTAn;
    int aReadWTAc,bReadWTAc,cReadWTAc,dReadWTAc;
    int aReadWTLo,bReadWTLo,cReadWTLo,dReadWTLo;

    float touchX;
	float touchY;
    /**
     * Fills the base coordinates only; nothing is scaled or loaded here because the view has no
     * measured size yet.
     */
    public GraphicsView(Context context) 
    {
        super(context);
        Ta=new int[5];
        Tb=new int[5];
        Ta[1]=88;Tb[1]=130;
        Ta[2]=558;Tb[2]=130;
        Ta[3]=88;Tb[3]=230;
        Tc=new int[5];
        Td=new int[5];
        Tc[1]=243;Td[1]=225;
        Tc[2]=713;Td[2]=225;
        Tc[3]=243;Td[3]=325;
    	Za=335;Zb=15;Zc=465;Zd=105;
    	Ka=new int[5];
    	Kb=new int[5];
    	Kc=new int[5];
    	Kd=new int[5];
    	Ka[1]=45;Kb[1]=2;Kc[1]=285;Kd[1]=98;
    	Ka[2]=515;Kb[2]=2;Kc[2]=755;Kd[2]=98;
    	Ka[3]=180;Kb[3]=341;Kc[3]=620;Kd[3]=437;
        Sa=new int[5];
        Sb=new int[5];
    	Sc=new int[5];
    	Sd=new int[5];
        Sa[1]=85;Sb[1]=102;Sc[1]=245;Sd[1]=122;
        Sa[2]=555;Sb[2]=102;Sc[2]=715;Sd[2]=122;
        Sa[3]=320;Sb[3]=320;Sc[3]=480;Sd[3]=340;
        KnopL=160;
        KnopH=29;
        // Buttons 7 and 8 are KnopL wide and centred on x 635 of the base layout, button 8 one
        // button height lower.
        Knop_i=635-KnopL/2;
        Knop_j=270;
        xBtn7=Knop_i;yBtn7=Knop_j;
        xBtn8=xBtn7;yBtn8=yBtn7+29;
        Xa=350;Xb=5;
        Xc=450;Xd=189;
        Ya=200;Yb=150;
        Yc=600;Yd=290;
        ihod=new int[5];
        ihod[1]=269;
        ihod[2]=460;
        ihod[3]=364;
        jhod=new int[5];
        jhod[1]=165;
        jhod[2]=165;
        jhod[3]=207;
        Ha=0;Hb=0;Hc=0;Hd=0;
        // The table discs are 50 by 44 units in the two lower corners; the icons sit 13 and 10
        // units inside as 24-unit squares.
        aPopupMenu1=20;bPopupMenu1=376;cPopupMenu1=aPopupMenu1+50;dPopupMenu1=bPopupMenu1+44;
        aPopupMenu2=aPopupMenu1+13;bPopupMenu2=bPopupMenu1+10;cPopupMenu2=aPopupMenu2+24;dPopupMenu2=bPopupMenu2+24;
        aPopupClose1=730;bPopupClose1=376;cPopupClose1=aPopupClose1+50;dPopupClose1=bPopupMenu1+44;
        aPopupClose2=aPopupClose1+13;bPopupClose2=bPopupClose1+10;cPopupClose2=aPopupClose2+24;dPopupClose2=bPopupMenu2+24;

        aAdv1Pic=168; bAdv1Pic=110; cAdv1Pic=232; dAdv1Pic=174;                      //Картинки соперников
        aAdv2Pic=168; bAdv2Pic=260; cAdv2Pic=232; dAdv2Pic=324;
        aAdv3Pic=568; bAdv3Pic=110; cAdv3Pic=632; dAdv3Pic=174;
        aAdv4Pic=568; bAdv4Pic=260; cAdv4Pic=632; dAdv4Pic=324;
        aAdv1But=20;  bAdv1But=190;  cAdv1But=380; dAdv1But=220;                        //Кнопки под картинками
        aAdv2But=20;  bAdv2But=340;  cAdv2But=380; dAdv2But=370;
        aAdv3But=420; bAdv3But=190;  cAdv3But=780; dAdv3But=220;
        aAdv4But=420; bAdv4But=340;  cAdv4But=780; dAdv4But=370;
        aHelp=10;bHelp=10;cHelp=aHelp+40;dHelp=bHelp+40;
        aStat=10;bStat=60;cStat=aStat+40;dStat=bStat+40;
        aKeyL=10;bKeyL=110;cKeyL=aKeyL+40;dKeyL=bKeyL+40;
        aMyAdv=750;bMyAdv=10;cMyAdv=aMyAdv+40;dMyAdv=bMyAdv+40;
        aEarth=750;bEarth=60;cEarth=aEarth+40;dEarth=bEarth+40;
        aAcc=750;bAcc=110;cAcc=aAcc+40;dAcc=bAcc+40;
        // Scroll rectangle of the World Top and stats screens, almost the whole base layout.
        aWTSv=30;bWTSv=30;cWTSv=770;dWTSv=410;
        aBtnLike=250;bBtnLike=320;cBtnLike=550;dBtnLike=360;      //Кнопка Нравится
        // The account-page buttons start at 0; RecountXY computes them from the measured size.
        aBtnAc=0;bBtnAc=0;cBtnAc=0;dBtnAc=0;
        aBtnPr=20;bBtnPr=15;cBtnPr=aBtnPr+65;dBtnPr=bBtnPr+35;
        aBtnNe=0;bBtnNe=0;cBtnNe=0;dBtnNe=0;
        aAcDiDs1=0;bAcDiDs1=0;cAcDiDs1=0;dAcDiDs1=0;
        aAcDiDs2=0;bAcDiDs2=0;cAcDiDs2=0;dAcDiDs2=0;

        aReadWTAn=0;bReadWTAn=0;cReadWTAn=0;dReadWTAn=0;
        aReadWTAc=0;bReadWTAc=0;cReadWTAc=0;dReadWTAc=0;
        aReadWTLo=0;bReadWTLo=0;cReadWTLo=0;dReadWTLo=0;


        touchX=0; //точка касания
        touchY=0;
    }
    
    /**
     * Plays a loaded sound at full volume on both channels, priority 1, without looping and at
     * normal rate, but only while the sound option is on.
     */
    public void Zv_Sound(int SoundIn)
    {
    	   if (O_SoundW) Sounds.play(SoundIn, 1, 1, 1, 0, 1);
    }
  
	/**
	 * True only until the first onDraw, which shows the waiting screen and then switches to the
	 * version choice.
	 */
	boolean PleaseWait=true;
    
    //Строка из ресурсов по имени SRes с номером языка WL
    public String GetStr(String SRes, byte WL)
    {
    	// Looks a string resource up by name with the language number appended: GetStr("L_Stat1_",
    	// 1) reads L_Stat1_1.
    	return getString(getResources().getIdentifier(SRes+WL, "string", getPackageName()));
    }
    
		// параметр, показывающий сколько пикселей отнимать для поднятия карт
    float KK=1.0f;
    /**
     * KKG and KKV are the horizontal and vertical stretch of the view against 800x440; KK, the
     * smaller of them, scales sizes so that nothing is distorted.
     */
    float KKG=1.0f,KKV=1.0f;
    
    /**
     * Card size in pixels, set by LoadBitmaps to half of 146x198 times KK: 73x99 at KK 1.
     */
    int WCard=71;
    int HCard=96;
    
    /**
     * Draws the account star icon with a lamp whose colour follows the login state; a value
     * outside 1..3 draws the star itself again in the lamp's place.
     */
    public Bitmap ShowAcc(Bitmap BMIn, byte LAcOpen) //LAcOpen: 1 - красная лампа; 2 - желтая; 3 - зеленая
    {
    	Canvas c = new Canvas(BMIn);
    	Paint paint=new Paint(); 
    	paint.setAntiAlias(true);
    	paint.setDither(true);
    	paint.setFilterBitmap(true);   
    	
    	Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);    
    	c.drawBitmap(BM,null,new Rect(aAcc,bAcc,cAcc,dAcc),paint);    	
    	if (LAcOpen==1)
    	{
    		BM = BitmapFactory.decodeResource(getResources(), R.drawable.lampr);
    	}
    	if (LAcOpen==2)
    	{
    		BM = BitmapFactory.decodeResource(getResources(), R.drawable.lampy);
    	}
    	if (LAcOpen==3)
    	{
    		BM = BitmapFactory.decodeResource(getResources(), R.drawable.lampg);
    	}
    	// The lamp covers the upper right quarter: from the horizontal middle to the right edge
    	// and from the top to the vertical middle.
    	c.drawBitmap(BM,null,new Rect(aAcc+(cAcc-aAcc)/2,bAcc,cAcc,bAcc+(dAcc-bAcc)/2),paint);    	
    	return BMIn;
    }
    
    /**
     * Local champions by place 1..3: [i][1] name and [i][2] score as text. Scores holds the parsed
     * values GameOver compares with.
     */
    String[][] Cham=new String[4][3];
    int[] Scores=new int[4];
    /**
     * Local player rows 1..3 of the main menu: [1] name, [2] total score, [3] kon count, [4]
     * country, [5] city, [6] sex. Sco and Kon hold the parsed totals and NPlayer the row of the
     * current game.
     */
    String[][] Players=new String[4][7];
    int[] Sco=new int[4];
				/* Всспомогательно */
    int[] Kon=new int[4];
    int NPlayer=0;
    
    /**
     * Position of the Ok button on the small-screen page, set by DrawError and tested by
     * onTouchEvent.
     */
    int xBtnEr=0;
    int yBtnEr=0;
    int xLink=0;
    int yLink=0;

    int xBtnAb=0;
    int yBtnAb=0;

    int xBtnOp=0;
    int yBtnOp=0;

    int xBtnP1=0;
    int yBtnP1=0;

    int xBtnP2=0;
    int yBtnP2=0;

    int xBtnP3=0;
    int yBtnP3=0;

	int xBtnEx=0;
    int yBtnEx=0;
    
    /**
     * Candle animation phase 1..6, advanced on every menu frame.
     */
    int NSvechi=1;
    /**
     * True until the first pass after the version choice; it guards the one-time setup in onDraw.
     */
    boolean First=true;
    boolean FirstInMenu=true;
    boolean FlagBeginGame=false;
    /**
     * Result of the last game for the result page: 1..3 a new local champion place, 4 a
     * non-negative score without a place, 0 otherwise.
     */
    int NewMesto=0;
    
    /**
     * Seat names shown in the bubbles: PC for seats 1 and 2, the human's name for seat 3.
     */
    String[] Names=new String[5];
    
    /**
     * Options page 1..5.
     */
    byte NOpt=1;
    
    /**
     * Points taken in the current deal, per seat.
     */
    int[] Geld=new int[5];
    
    /**
     * Builds the title and elite banners at their scaled sizes for the current language; the
     * options page calls it again when the language changes. Language 2 reuses the English elite
     * banner.
     */
    public void LoadCaption()
    {
    	Bitmap BM1=null; Bitmap BM2=null; 
        BitmapFactory.Options ops = new BitmapFactory.Options();
        ops.inScaled=false;    	
        
    	Paint paint=new Paint(); 
    	paint.setAntiAlias(true);
    	paint.setDither(true);
    	paint.setFilterBitmap(true);   
    	
    	// Both banners are created at the scaled rectangle sizes, so this method must run after
    	// RecountXY.
    	BMCaption = Bitmap.createBitmap(cCaption-aCaption,dCaption-bCaption,Bitmap.Config.ARGB_8888);
    	BMElite=Bitmap.createBitmap(cElite-aElite,dElite-bElite,Bitmap.Config.ARGB_8888);
    	
        if (W_L==0) {BM1 = BitmapFactory.decodeResource(getResources(), R.drawable.caption_eng);}      
        if (W_L==1) {BM1 = BitmapFactory.decodeResource(getResources(), R.drawable.caption_rus);}      
        if (W_L==2) {BM1 = BitmapFactory.decodeResource(getResources(), R.drawable.caption_deu);}      
        if (W_L==0) {BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng);}      
        if (W_L==1) {BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_rus);}      
        if (W_L==2) {BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng);}      
              	
    	Canvas c = new Canvas(BMCaption);
    	c.drawBitmap(BM1,null,new Rect(0,0,cCaption-aCaption,dCaption-bCaption),paint);    
    	Canvas c1 = new Canvas(BMElite);
    	c1.drawBitmap(BM2,null,new Rect(0,0,cElite-aElite,dElite-bElite),paint);    	   	
    }
       
		// Наименования карт
    String[]      cardNames    = new String[65];
		// Рейтинга карт
    byte[]        cardRanks    = new byte[65];
		// Дополнительное поле
    byte[]        cardFlags    = new byte[65];
    /**
     * Hands by seat and slot 1..10: name, value and extra field; empty slots hold ## and 99, which
     * no search matches. cardNames, cardRanks and cardFlags above hold the shuffled deck in slots
     * 1..36.
     */
    String[][]    cards_i      = new String[5][11];
    byte[][]      cards_j      = new byte[5][11];
    byte[][]      cards_k      = new byte[5][11];
    /**
     * Cards held per seat; DrawCardsHelp spreads that many cards.
     */
    byte[]        Kol_Cards    = new byte[5];
    /**
     * Cards of finished tricks, three per trick in playing order at (trick - 1) * 3 + position;
     * the strategies check it to see which high cards are gone.
     */
    String[]      Bito         = new String[37];
    /**
     * Current trick by playing position 1..3: card name, value and extra field, ## and 99 when
     * empty.
     */
    String[]      Karta_Hod    = new String[5];
    byte[]        Dost_Hod     = new byte[5];
    byte[]        Dost_HodQ    = new byte[5];
    byte[]        Kol_Vz       = new byte[5];
    
    /**
     * Reason the human's last tap was refused: 0 none, 1 the led suit must be followed, 2 a trump
     * must be played; DrawErMan shows the message.
     */
    byte GLog=0;
    
    /**
     * Side image index 1..7 and its frame counter; DrawMenu moves to the next image once every
     * three frames.
     */
    int NMenu=1;
    int NMenuT=0;
    /**
     * Asks for a pause before the next table frame: 1 for a second, 2 for 300 ms; DrawGame clears
     * it after sleeping.
     */
    byte NadoWait=0;
    
    /**
     * Per seat: Des the running game total, Kols the cards taken in the deal, Win the deal result
     * that is added to Des.
     */
    int[]       Des = new int[4];
    int[]       Kols = new int[4];
    int[]       Win = new int[4];
    String Test="";

    /**
     * Options kept by SaveChampions and LoadChampions: sound, animation speed 1..15, background
     * 1..21, card face set 1..7, card back 1..21, and O_6Cards, which deals six cards each with a
     * draw phase, or ten with none.
     */
    boolean O_SoundW = true;
    byte O_Speed = 10;
    byte O_BG = 16;
    byte O_CardSet = 1;
    byte O_CardBack = 4;
    byte O_MaxDes = 10;
    boolean O_KingZ = true;
    boolean O_Obyz1 = false;
    boolean O_1000_500 = false;
    byte O_1000_Bolt = 1;
    boolean O_1000_Bochka = false;
    boolean O_1000_To5 = false;
    boolean Wh4ShowAll=true;
    
    boolean O_6Cards = true;

    /**
     * Whether the game has run before and whether Like was sent; both are saved as 1 or 0 and
     * decide which statistics calls are made.
     */
    boolean OWasRun=false;
    boolean OWasLike=false;
    int CrushAc=1000;
    int DeleteKey=0;

        /**
         * Scales the chosen background to the whole view into BMBG; it must run after Wi and Hi
         * are known and again whenever O_BG changes. Values outside 1..21 give the same image as
         * 2.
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
                    BM = BitmapFactory.decodeResource(getResources(), R.drawable.fona_g);

            }


            BMBG = Bitmap.createBitmap(Wi, Hi, Bitmap.Config.ARGB_8888);
            Canvas C = new Canvas(BMBG);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);
            C.drawBitmap(BM, null, new Rect(0, 0, Wi, Hi), paint);
        }

        /**
         * Decodes the menu graphics. Images drawn at a fixed scaled rectangle are pre-scaled once
         * into bitmaps of their own; the rest are scaled each time they are drawn.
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

            // The scroll is pre-scaled once because several pages draw it at its position without
            // a target rectangle.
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

            // The title image is 300x80 units; DrawMenu centres it at Wi/2 - P(150).
            BMTitle = Bitmap.createBitmap(P(300), P(80), Bitmap.Config.ARGB_8888);

            C = new Canvas(BMTitle);
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.title);
            C.drawBitmap(BM, null, new Rect(0, 0, P(300), P(80)), paint);

            BMKeyL = Bitmap.createBitmap(cKeyL - aKeyL, dKeyL - bKeyL, Bitmap.Config.ARGB_8888);
            C = new Canvas(BMKeyL);
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.keylic);
            C.drawBitmap(BM, null, new Rect(0, 0, cKeyL - aKeyL, dKeyL - bKeyL), paint);

            BMMyAdv = Bitmap.createBitmap(cMyAdv - aMyAdv, dMyAdv - bMyAdv, Bitmap.Config.ARGB_8888);
            C = new Canvas(BMMyAdv);
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.adv0);
            C.drawBitmap(BM, null, new Rect(0, 0, cMyAdv - aMyAdv, dMyAdv - bMyAdv), paint);

            BMStat = Bitmap.createBitmap(cStat - aStat, dStat - bStat, Bitmap.Config.ARGB_8888);
            C = new Canvas(BMStat);
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.stats);
            C.drawBitmap(BM, null, new Rect(0, 0, cStat - aStat, dStat - bStat), paint);

            // Menu side images are pre-scaled to the left menu rectangle and drawn at both sides.
            BMMenu1 = Bitmap.createBitmap(cMenuL - aMenuL, dMenuL - bMenuL, Bitmap.Config.ARGB_8888);
            C = new Canvas(BMMenu1);
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.menu_1);
            C.drawBitmap(BM, null, new Rect(0, 0, cMenuL - aMenuL, dMenuL - bMenuL), paint);

            // The other menu images are only prepared on fast devices
            if (!GAMES.Slow) {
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
         * One-time preparation after measuring: screen size, scale factors, scaled layout and
         * every bitmap. onDraw calls it once, guarded by First.
         */
        public void LoadBitmaps() {
            Bitmap BM = null;
            Wi = getMeasuredWidth();
            Hi = getMeasuredHeight();
            BMDraw = Bitmap.createBitmap(Wi, Hi, Bitmap.Config.ARGB_8888);

            // Scale relative to the 800x440 base layout, keeping the aspect ratio
            KKG = Wi / 800F;
            KKV = Hi / 440F;
            // Example: a 1280x720 view gives KKG 1.6 and KKV about 1.64, so KK is 1.6 and cards
            // become 116x158 pixels.
            if (KKG > KKV) {
                KK = KKV;
            } else {
                KK = KKG;
            }
            WCard = (int) ((KK * 146) / 2);
            HCard = (int) ((KK * 198) / 2);

            // RecountXY must come before LoadCaption, LoadMenu and the panel bitmap, which size
            // their bitmaps from the scaled rectangles, and it must run only once because it
            // rescales the fields in place.
            RecountXY();

            BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inScaled = false;

            LoadCaption();

            LoadBG();

            // Card backs and faces are loaded at the scaled card size; the options page reloads
            // them when the set changes.
            CARDS.LoadDeck(O_CardBack, WCard, HCard, MainActivity.this, getPackageName(), true, (O_CardSet >= 4));
            CARDS.LoadCards(true, O_CardSet, (byte) 6, N_G, WCard, HCard, MainActivity.this, getPackageName());

            LoadMenu();

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            // The score panel is pre-scaled to seat 1's rectangle; TabPlayers draws this one
            // bitmap for every seat.
            BMTablo = Bitmap.createBitmap(Tc[1] - Ta[1], Td[1] - Tb[1], Bitmap.Config.ARGB_8888);
            Canvas C = new Canvas(BMTablo);
            BM = BitmapFactory.decodeResource(getResources(), R.drawable.tablo);
            C.drawBitmap(BM, null, new Rect(0, 0, Tc[1] - Ta[1], Td[1] - Tb[1]), paint);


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

            if (!GAMES.Slow) {
                // The help animation frames are loaded only on fast devices, matching DrawMenu,
                // which shows them only when GAMES.Slow is false.
                CARDS.LoadMouse(P(50), MainActivity.this, getPackageName());
            }

            // A screen smaller than the base layout switches to mode 0
            boolean pre = ((Wi < 800) | (Hi < 440));

            if (pre) MainActivity.this.Mode = 0;
        }


			/**
			 * Recycles the menu bitmaps; menu images 2..7 exist only when GAMES.Slow is false, so
			 * only then are they recycled.
			 */
			public void FreeMenu() {
				BMCandlesA.recycle();
				BMCandles0.recycle();
				BMCandles1.recycle();
				BMCandles2.recycle();
				BMCandles3.recycle();
				BMCandles4.recycle();
				BMCandles5.recycle();
				BMCandles6.recycle();
				BMSvitok.recycle();
				BMMedal1.recycle();
				BMMedal2.recycle();
				BMMedal3.recycle();
				BMAdv1.recycle();
				BMAdv2.recycle();
				BMAdv3.recycle();
				BMAdv4.recycle();
				BMFirma.recycle();
				BMIcon.recycle();
				BMMedalBg.recycle();
				BMMedalBg1.recycle();
				BMMedalBg2.recycle();
				BMMedalBg3.recycle();
				BMMyAdv.recycle();
				BMStat.recycle();
				BMKeyL.recycle();
				BMTitle.recycle();
				BMMenu1.recycle();
				if (GAMES.Slow == false) {
					BMMenu2.recycle();
					BMMenu3.recycle();
					BMMenu4.recycle();
					BMMenu5.recycle();
					BMMenu6.recycle();
					BMMenu7.recycle();
				}
			}
		
		/**
		 * Reads the Champions file: local champions and players, GAMES.PHPPath, language, options,
		 * first-run flags, licence key and World Top profile. Each numeric option is taken only
		 * when the stored text is one of its allowed values, so a missing or unknown value leaves
		 * the field's default.
		 */
		void LoadChampions() {
			// Загружаем чемпионов
			sPref = getSharedPreferences("Champions", MODE_PRIVATE);
			String savedText;
			savedText = sPref.getString("Cham01_Name", "");
			Cham[1][1] = savedText;
			savedText = sPref.getString("Cham01_Score", "");
			Cham[1][2] = savedText;
			savedText = sPref.getString("Cham02_Name", "");
			Cham[2][1] = savedText;
			savedText = sPref.getString("Cham02_Score", "");
			Cham[2][2] = savedText;
			savedText = sPref.getString("Cham03_Name", "");
			Cham[3][1] = savedText;
			savedText = sPref.getString("Cham03_Score", "");
			Cham[3][2] = savedText;
			savedText = sPref.getString("Play1_Name", "");
			Players[1][1] = savedText;
			savedText = sPref.getString("Play1_Score", "");
			Players[1][2] = savedText;
			savedText = sPref.getString("Play1_Kon", "");
			Players[1][3] = savedText;
			savedText = sPref.getString("Play1_Country", "");
			Players[1][4] = savedText;
			savedText = sPref.getString("Play1_City", "");
			Players[1][5] = savedText;
			savedText = sPref.getString("Play1_Sex", "");
			Players[1][6] = savedText;
			savedText = sPref.getString("Play2_Name", "");
			Players[2][1] = savedText;
			savedText = sPref.getString("Play2_Score", "");
			Players[2][2] = savedText;
			savedText = sPref.getString("Play2_Kon", "");
			Players[2][3] = savedText;
			savedText = sPref.getString("Play2_Country", "");
			Players[2][4] = savedText;
			savedText = sPref.getString("Play2_City", "");
			Players[2][5] = savedText;
			savedText = sPref.getString("Play2_Sex", "");
			Players[2][6] = savedText;
			savedText = sPref.getString("Play3_Name", "");
			Players[3][1] = savedText;
			savedText = sPref.getString("Play3_Score", "");
			Players[3][2] = savedText;
			savedText = sPref.getString("Play3_Kon", "");
			Players[3][3] = savedText;
			savedText = sPref.getString("Play3_Country", "");
			Players[3][4] = savedText;
			savedText = sPref.getString("Play3_City", "");
			Players[3][5] = savedText;
			savedText = sPref.getString("Play3_Sex", "");
			Players[3][6] = savedText;

			// An empty stored path keeps whatever GAMES.PHPPath already holds.
			savedText = sPref.getString("PHPPath", "");
			if (savedText.equals("") == false)
				GAMES.PHPPath = savedText;
			// Only 0, 1 and 2 are accepted, which keeps W_L a valid index for the language arrays.
			savedText = sPref.getString("Lan", "");
			if (savedText.equals("1"))
				W_L = 1;
			if (savedText.equals("0"))
				W_L = 0;
			if (savedText.equals("2"))
				W_L = 2;
			savedText = sPref.getString("Speed", "");
			if (savedText.equals("1"))
				O_Speed = 1;
			if (savedText.equals("2"))
				O_Speed = 2;
			if (savedText.equals("3"))
				O_Speed = 3;
			if (savedText.equals("4"))
				O_Speed = 4;
			if (savedText.equals("5"))
				O_Speed = 5;
			if (savedText.equals("6"))
				O_Speed = 6;
			if (savedText.equals("7"))
				O_Speed = 7;
			if (savedText.equals("8"))
				O_Speed = 8;
			if (savedText.equals("9"))
				O_Speed = 9;
			if (savedText.equals("10"))
				O_Speed = 10;
			if (savedText.equals("11"))
				O_Speed = 11;
			if (savedText.equals("12"))
				O_Speed = 12;
			if (savedText.equals("13"))
				O_Speed = 13;
			if (savedText.equals("14"))
				O_Speed = 14;
			if (savedText.equals("15"))
				O_Speed = 15;
			savedText = sPref.getString("Sound", "");
			if (savedText.equals("1"))
				O_SoundW = true;
			if (savedText.equals("0"))
				O_SoundW = false;
			savedText = sPref.getString("Cards", "");
			if (savedText.equals("1"))
				O_CardSet = 1;
			if (savedText.equals("2"))
				O_CardSet = 2;
			if (savedText.equals("3"))
				O_CardSet = 3;
			if (savedText.equals("4"))
				O_CardSet = 4;
			if (savedText.equals("5"))
				O_CardSet = 5;
			if (savedText.equals("6"))
				O_CardSet = 6;
			if (savedText.equals("7"))
				O_CardSet = 7;
			savedText = sPref.getString("Decks", "");
			if (savedText.equals("1"))
				O_CardBack = 1;
			if (savedText.equals("2"))
				O_CardBack = 2;
			if (savedText.equals("3"))
				O_CardBack = 3;
			if (savedText.equals("4"))
				O_CardBack = 4;
			if (savedText.equals("5"))
				O_CardBack = 5;
			if (savedText.equals("6"))
				O_CardBack = 6;
			if (savedText.equals("7"))
				O_CardBack = 7;
			if (savedText.equals("8"))
				O_CardBack = 8;
			if (savedText.equals("9"))
				O_CardBack = 9;
			if (savedText.equals("10"))
				O_CardBack = 10;
			if (savedText.equals("11"))
				O_CardBack = 11;
			if (savedText.equals("12"))
				O_CardBack = 12;
			if (savedText.equals("13"))
				O_CardBack = 13;
			if (savedText.equals("14"))
				O_CardBack = 14;
			if (savedText.equals("15"))
				O_CardBack = 15;
			if (savedText.equals("16"))
				O_CardBack = 16;
			if (savedText.equals("17"))
				O_CardBack = 17;
			if (savedText.equals("18"))
				O_CardBack = 18;
			if (savedText.equals("19"))
				O_CardBack = 19;
			if (savedText.equals("20"))
				O_CardBack = 20;
			if (savedText.equals("21"))
				O_CardBack = 21;

			savedText = sPref.getString("BG", "");
			if (savedText.equals("1"))
				O_BG = 1;
			if (savedText.equals("2"))
				O_BG = 2;
			if (savedText.equals("3"))
				O_BG = 3;
			if (savedText.equals("4"))
				O_BG = 4;
			if (savedText.equals("5"))
				O_BG = 5;
			if (savedText.equals("6"))
				O_BG = 6;
			if (savedText.equals("7"))
				O_BG = 7;
			if (savedText.equals("8"))
				O_BG = 8;
			if (savedText.equals("9"))
				O_BG = 9;
			if (savedText.equals("10"))
				O_BG = 10;
			if (savedText.equals("11"))
				O_BG = 11;
			if (savedText.equals("12"))
				O_BG = 12;
			if (savedText.equals("13"))
				O_BG = 13;
			if (savedText.equals("14"))
				O_BG = 14;
			if (savedText.equals("15"))
				O_BG = 15;
			if (savedText.equals("16"))
				O_BG = 16;
			if (savedText.equals("17"))
				O_BG = 17;
			if (savedText.equals("18"))
				O_BG = 18;
			if (savedText.equals("19"))
				O_BG = 19;
			if (savedText.equals("20"))
				O_BG = 20;
			if (savedText.equals("21"))
				O_BG = 21;

			savedText = sPref.getString("Opt1", "");
			if (savedText.equals("1"))
				O_6Cards = true;
			if (savedText.equals("0"))
				O_6Cards = false;

			// A missing key counts as not run before, so the first launch is reported as such.
			savedText = sPref.getString("OWasRun", "");
			if (savedText.equals("1"))
				OWasRun = true;
			if (savedText.equals("0"))
				OWasRun = false;
			if (savedText.equals(""))
				OWasRun = false;

			savedText = sPref.getString("OWasLike", "");
			if (savedText.equals("1"))
				OWasLike = true;

			if (savedText.equals("0"))
				OWasLike = false;
			if (savedText.equals(""))
				OWasLike = false;


			GAMES.DiDKey = sPref.getString("DiDKey", "");

			NewName = sPref.getString("WTName", "");
			NewCountry = sPref.getString("WTCountry", "");
			NewCity = sPref.getString("WTCity", "");
			NewSex = sPref.getString("WTSex", "");

			// Missing champions get the name Unknown with score 0, and empty player rows get the
			// localised newcomer name with 0 score and 0 kons, so the parseInt calls below have
			// numbers to read.
			if (Cham[1][1] == "") {
				Cham[1][1] = "Unknown";
				Cham[1][2] = "0";
			}
			if (Cham[2][1] == "") {
				Cham[2][1] = "Unknown";
				Cham[2][2] = "0";
			}
			if (Cham[3][1] == "") {
				Cham[3][1] = "Unknown";
				Cham[3][2] = "0";
			}
			if (Players[1][1].equals("")) {
				Players[1][1] = getString(getResources().getIdentifier(
						"novichok", "string", getPackageName()));
				Players[1][2] = "0";
				Players[1][3] = "0";
			}
			if (Players[2][1].equals("")) {
				Players[2][1] = getString(getResources().getIdentifier(
						"novichok", "string", getPackageName()));
				Players[2][2] = "0";
				Players[2][3] = "0";
			}
			if (Players[3][1].equals("")) {
				Players[3][1] = getString(getResources().getIdentifier(
						"novichok", "string", getPackageName()));
				Players[3][2] = "0";
				Players[3][3] = "0";
			}

			if (NewName.equals(""))
				NewName = NAME0;
			if (NewCountry.equals(""))
				NewCountry = COUNTRY0;
			if (NewCity.equals(""))
				NewCity = CITY0;
			if (NewSex.equals(""))
				NewSex = "M";

			// Any stored sex other than M or W is normalised to M.
			if (NewSex.equals("M") == false & NewSex.equals("W") == false)
				NewSex = "M";

			// Scores are parsed once here; afterwards GameOver keeps the int arrays and the text
			// arrays in step.
			Scores[1] = Integer.parseInt(Cham[1][2]);
			Scores[2] = Integer.parseInt(Cham[2][2]);
			Scores[3] = Integer.parseInt(Cham[3][2]);
			Sco[1] = Integer.parseInt(Players[1][2]);
			Kon[1] = Integer.parseInt(Players[1][3]);
			Sco[2] = Integer.parseInt(Players[2][2]);
			Kon[2] = Integer.parseInt(Players[2][3]);
			Sco[3] = Integer.parseInt(Players[3][2]);
			Kon[3] = Integer.parseInt(Players[3][3]);
		}

		/**
		 * Writes everything LoadChampions reads, under the same keys: numbers in decimal, flags as
		 * 1 or 0; commit writes synchronously. Called after the options page, the key check, every
		 * start, the Like button and GameOver.
		 */
		void SaveChampions() {
			sPref = getSharedPreferences("Champions", MODE_PRIVATE);
			SharedPreferences.Editor ed = sPref.edit();
			ed.putString("Cham01_Name", Cham[1][1]);
			ed.putString("Cham01_Score", Cham[1][2]);
			ed.putString("Cham02_Name", Cham[2][1]);
			ed.putString("Cham02_Score", Cham[2][2]);
			ed.putString("Cham03_Name", Cham[3][1]);
			ed.putString("Cham03_Score", Cham[3][2]);
			ed.putString("Play1_Name", Players[1][1]);
			ed.putString("Play1_Score", Players[1][2]);
			ed.putString("Play1_Kon", Players[1][3]);
			ed.putString("Play1_Country", Players[1][4]);
			ed.putString("Play1_City", Players[1][5]);
			ed.putString("Play1_Sex", Players[1][6]);
			ed.putString("Play2_Name", Players[2][1]);
			ed.putString("Play2_Score", Players[2][2]);
			ed.putString("Play2_Kon", Players[2][3]);
			ed.putString("Play2_Country", Players[2][4]);
			ed.putString("Play2_City", Players[2][5]);
			ed.putString("Play2_Sex", Players[2][6]);
			ed.putString("Play3_Name", Players[3][1]);
			ed.putString("Play3_Score", Players[3][2]);
			ed.putString("Play3_Kon", Players[3][3]);
			ed.putString("Play3_Country", Players[3][4]);
			ed.putString("Play3_City", Players[3][5]);
			ed.putString("Play3_Sex", Players[3][6]);
			ed.putString("WTName", NewName);
			ed.putString("WTCity", NewCity);
			ed.putString("WTCountry", NewCountry);
			ed.putString("WTSex", NewSex);
			ed.putString("PHPPath", GAMES.PHPPath);

			String St = "";

			St = (new StringBuilder()).append(W_L).toString();
			ed.putString("Lan", St);

			St = (new StringBuilder()).append(O_Speed).toString();
			ed.putString("Speed", St);

			St = "0";
			if (O_SoundW == true)
				St = "1";
			ed.putString("Sound", St);

			St = (new StringBuilder()).append(O_CardSet).toString();
			ed.putString("Cards", St);

			St = (new StringBuilder()).append(O_CardBack).toString();
			ed.putString("Decks", St);

			St = (new StringBuilder()).append(O_BG).toString();
			ed.putString("BG", St);

			St = "0";
			if (O_6Cards == true)
				St = "1";
			ed.putString("Opt1", St);

			St = "0";
			if (OWasRun == true)
				St = "1";
			ed.putString("OWasRun", St);

			St = "0";
			if (OWasLike == true)
				St = "1";
			ed.putString("OWasLike", St);
			St = GAMES.DiDKey;
			ed.putString("DiDKey", St);

			ed.commit();
		}

	/**
	 * Reads the stored login into GAMES.AcUser and returns true when a non-empty nick was stored,
	 * in which case the first-run setup tries to log in with it.
	 */
	public boolean LoadAcc() {
		boolean Verb = false;
		sPref = getSharedPreferences("Account", MODE_PRIVATE);
		String LNick, LPw;
		LNick = sPref.getString("Nick", "");
		LPw = sPref.getString("Pw", "");
		if (!LNick.equals("")) {
        GAMES.AcUser.Nick = LNick;
        GAMES.AcUser.Pw = LPw;
			Verb = true;
		}
		return Verb;
	}

	// Масштабирует координату и центрирует элемент по горизонтали
	public int KKLeft(int LLeft, int LWidth) {
		// Scales a left edge so the element gets size LWidth * KK while its centre moves with the
		// horizontal stretch: the result equals (LLeft + LWidth/2) * KKG - LWidth * KK / 2.
		// Example on a 1000x440 view (KKG 1.25, KK 1): a 150-wide button at 25 gets 31.25 + 18.75
		// = 50, its centre moving from 100 to 125.
		return ((int)((float)LLeft * KKG + (float)LWidth * (KKG - KK)/2f));
	}

	// Масштабирует координату и центрирует элемент по вертикали
	public int KKTops(int LTop, int LHeight) {
		// Same as KKLeft for the vertical axis, using KKV.
		return ((int)((float)LTop * KKV + (float)LHeight * (KKV - KK)/2f));
	}

	/**
	 * Converts a base-layout length to pixels, rounded; used for sizes and offsets that are not
	 * stored rectangles.
	 */
	public int P(int x) {
		return Math.round(x * KK);
	}

        /**
         * Rewrites every stored rectangle from base units to pixels: left and top through KKLeft
         * and KKTops, width and height multiplied by KK. Each block copies the old values into a,
         * b, c and d first, because the fields are overwritten.
         */
        void RecountXY() {
            // Отсчет координат с учетом расширения экрана

            // Свечи
            aSvechiL = (int)(KKG * aSvechiL + (KKG - 1) * 100/2);
            // The candles use their own offset, (stretch - 1) times half of their 100x200 body,
            // and keep the base size until KK reaches 1.6, where they grow to 160x320 and move up
            // and left.
            bSvechiL = (int)(KKV * bSvechiL + (KKV - 1) * 200/2);
            cSvechiL = aSvechiL + 100;
            dSvechiL = bSvechiL + 200;

            aSvechiR = (int)(KKG * aSvechiR + (KKG - 1) * 100/2);
            bSvechiR = (int)(KKV * bSvechiR + (KKV - 1) * 200/2);
            cSvechiR = aSvechiR + 100;
            dSvechiR = bSvechiR + 200;

            if (KK >= 1.6) {
                aSvechiL -= 30;
                bSvechiL -= 60;
                cSvechiL = aSvechiL + 160;
                dSvechiL = bSvechiL + 320;
            }

            if (KK >= 1.6) {
                aSvechiR -= 30;
                bSvechiR -= 60;
                cSvechiR = aSvechiR + 160;
                dSvechiR = bSvechiR + 320;
            }

            // Кнопка Ab
            int a,b,c,d;
            // Every block below has this shape; the comment on KKLeft explains the formula.
            a = aBtnAb; b = bBtnAb; c = cBtnAb; d = dBtnAb;
            aBtnAb = KKLeft(a, c - a); bBtnAb = KKTops(b, d - b);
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
            // Single text lines store only a top, scaled with a nominal line height for centring.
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
            bOpCap = KKTops(b, 30);

            // bOpKat
            b = bOpKat;
            bOpKat = KKTops(b, 30);

            // Op 11
            a = aOpItm11; b = bOpItm11; c = cOpItm11; d = dOpItm11;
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
            // The card previews use WCard, already in pixels, as their width; only their left
            // edges are stored.
            aOpCard1 = KKLeft(a, c - a); bOpCards = KKTops(b, d - b);

            a = aOpCard2;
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
                // Hand areas have the card height instead of a base height: d is Kb + HCard, and
                // Kd is set again from the scaled top.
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

            // Button 7 is scaled, then KnopL and KnopH are overwritten with its pixel size and
            // button 8 is placed one pixel under it; this is another reason the method may run
            // only once.
            xBtn7 = KKLeft(a, c - a);
            yBtn7 = KKTops(b, d - b);

            c = (int)(xBtn7 + (c - a) * KK);
            KnopL = c - xBtn7;

            d = (int)(yBtn7 + (d - b) * KK);
            KnopH = d - yBtn7;

            xBtn8 = xBtn7;
            yBtn8 = yBtn7 + KnopH + 1;

            // X
            if (Xa != 0) {
                a = Xa; b = Xb; c = Xc; d = Xd;

                Xa = KKLeft(a, c - a);
                Xb = KKTops(b, d - b);

                Xc = (int)(Xa + (c - a) * KK);
                Xd = (int)(Xb + (d - b) * KK);
            }

            // Y
            if (Ya != 0) {
                a = Ya; b = Yb; c = Yc; d = Yd;

                Ya = KKLeft(a, c - a);
                Yb = KKTops(b, d - b);

                Yc = (int)(Ya + (c - a) * KK);
                Yd = (int)(Yb + (d - b) * KK);
            }

            // Вычисление ходов 1..4
            for (i = 1; i <= 4; i++) {
                // Table card slots store only their corner, scaled as if the slot were one card
                // wide and high.
                a = ihod[i]; b = jhod[i]; c = a + WCard; d = b + HCard;
                ihod[i] = KKLeft(a, c - a);
                jhod[i] = KKTops(b, d - b);
            }

            // H
            if (Ha != 0) {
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
            // The account pages' Ok button spans the bottom of the view with a 10-unit margin and
            // a 40-unit height, computed from the measured size rather than the base layout.
            bBtnAc = Hi - P(10) - P(40);
            cBtnAc = Wi - P(10);
            dBtnAc = bBtnAc + P(40);

            // Кнопка Pr
            a = aBtnPr; b = bBtnPr; c = cBtnPr; d = dBtnPr;

            aBtnPr = KKLeft(a, c - a);
            bBtnPr = KKTops(b, d - b);

            cBtnPr = (int)(aBtnPr + (c - a) * KK);
            dBtnPr = (int)(bBtnPr + (d - b) * KK);

            // Кнопка Ne, зеркально кнопке Pr
            aBtnNe = Wi - cBtnPr;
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
            bAcDiDs2 = P(300);
            cAcDiDs2 = Wi / 2 + P(150);
            dAcDiDs2 = P(340);

        }

		/**
		 * Result holder of Porydok: names, values and extra fields from slot 1, and the count of
		 * real cards.
		 */
		class TCards1 {
			// Наименования карт
			public String[] CaI;
			// Рейтинга карт
			public byte[] CaJ;
			// Дополнительное поле
			public byte[] CaK;
			public byte KolC;
		}

		// Раздача
		void deal() {
			// Shuffles the 36-card deck into cardNames, cardRanks and cardFlags at 1..36.
			// a[37..72] receive random codes 1..36, each redrawn until it differs from the 36
			// entries before it; a[1..36] hold 0 and never match, so the 36 accepted codes are all
			// different, a random order of the deck.
			int SkolkoC = 36;

			int[] a = new int[72 + 1];
			int[] b = new int[72 + 1];

			for (int i = 1; i <= SkolkoC; i++)
				a[i] = 0;
			// повторяем выбор, пока не выпадет карта, которой нет среди 36 предыдущих
			for (int i = SkolkoC + 1; i <= 72; i++) {
				// A rejected draw decrements i so the loop retries the same index; the last
				// positions may need many retries because few codes are left.
				a[i] = (int) (Math.random() * SkolkoC + 1.);
				if (((a[i] == a[i - 1]) | (a[i] == a[i - 2]) | (a[i] == a[i - 3])
						| (a[i] == a[i - 4]) | (a[i] == a[i - 5])
						| (a[i] == a[i - 6]) | (a[i] == a[i - 7])
						| (a[i] == a[i - 8]) | (a[i] == a[i - 9])
						| (a[i] == a[i - 10]) | (a[i] == a[i - 11])
						| (a[i] == a[i - 12]) | (a[i] == a[i - 13])
						| (a[i] == a[i - 14]) | (a[i] == a[i - 15])
						| (a[i] == a[i - 16]) | (a[i] == a[i - 17])
						| (a[i] == a[i - 18]) | (a[i] == a[i - 19])
						| (a[i] == a[i - 20]) | (a[i] == a[i - 21])
						| (a[i] == a[i - 22]) | (a[i] == a[i - 23])
						| (a[i] == a[i - 24]) | (a[i] == a[i - 25])
						| (a[i] == a[i - 26]) | (a[i] == a[i - 27])
						| (a[i] == a[i - 28]) | (a[i] == a[i - 29])
						| (a[i] == a[i - 30]) | (a[i] == a[i - 31])
						| (a[i] == a[i - 32]) | (a[i] == a[i - 33])
						| (a[i] == a[i - 34]) | (a[i] == a[i - 35])
						| (a[i] == a[i - 36])) == false) {
					// b keeps each accepted code at its index.
					b[i] = a[i];
				} else
					i -= 1;
			}
			// The shuffled order is moved to a[1..36]. The three deck arrays are then filled from index 1, so
			// each must hold at least 37 entries.
			for (int i = 1; i <= SkolkoC; i++)
				a[i] = b[i + SkolkoC];

			// Codes come in groups of four per rank, so the rating is (code + 3) / 4. For example,
			// codes 17..20 get rating 5. The extra field cardFlags is always 0 here.
			for (int i = 1; i <= SkolkoC; i++) {
				if (a[i] == 1) {
					cardNames[i] = "6ч";
					cardRanks[i] = 1;
					cardFlags[i] = 0;
				}
				if (a[i] == 2) {
					cardNames[i] = "6б";
					cardRanks[i] = 1;
					cardFlags[i] = 0;
				}
				if (a[i] == 3) {
					cardNames[i] = "6к";
					cardRanks[i] = 1;
					cardFlags[i] = 0;
				}
				if (a[i] == 4) {
					cardNames[i] = "6п";
					cardRanks[i] = 1;
					cardFlags[i] = 0;
				}
				if (a[i] == 5) {
					cardNames[i] = "7ч";
					cardRanks[i] = 2;
					cardFlags[i] = 0;
				}
				if (a[i] == 6) {
					cardNames[i] = "7б";
					cardRanks[i] = 2;
					cardFlags[i] = 0;
				}
				if (a[i] == 7) {
					cardNames[i] = "7к";
					cardRanks[i] = 2;
					cardFlags[i] = 0;
				}
				if (a[i] == 8) {
					cardNames[i] = "7п";
					cardRanks[i] = 2;
					cardFlags[i] = 0;
				}
				if (a[i] == 9) {
					cardNames[i] = "8ч";
					cardRanks[i] = 3;
					cardFlags[i] = 0;
				}
				if (a[i] == 10) {
					cardNames[i] = "8б";
					cardRanks[i] = 3;
					cardFlags[i] = 0;
				}
				if (a[i] == 11) {
					cardNames[i] = "8к";
					cardRanks[i] = 3;
					cardFlags[i] = 0;
				}
				if (a[i] == 12) {
					cardNames[i] = "8п";
					cardRanks[i] = 3;
					cardFlags[i] = 0;
				}
				if (a[i] == 13) {
					cardNames[i] = "9ч";
					cardRanks[i] = 4;
					cardFlags[i] = 0;
				}
				if (a[i] == 14) {
					cardNames[i] = "9б";
					cardRanks[i] = 4;
					cardFlags[i] = 0;
				}
				if (a[i] == 15) {
					cardNames[i] = "9к";
					cardRanks[i] = 4;
					cardFlags[i] = 0;
				}
				if (a[i] == 16) {
					cardNames[i] = "9п";
					cardRanks[i] = 4;
					cardFlags[i] = 0;
				}
				if (a[i] == 17) {
					cardNames[i] = "1ч";
					cardRanks[i] = 5;
					cardFlags[i] = 0;
				}
				if (a[i] == 18) {
					cardNames[i] = "1б";
					cardRanks[i] = 5;
					cardFlags[i] = 0;
				}
				if (a[i] == 19) {
					cardNames[i] = "1к";
					cardRanks[i] = 5;
					cardFlags[i] = 0;
				}
				if (a[i] == 20) {
					cardNames[i] = "1п";
					cardRanks[i] = 5;
					cardFlags[i] = 0;
				}
				if (a[i] == 21) {
					cardNames[i] = "Вч";
					cardRanks[i] = 6;
					cardFlags[i] = 0;
				}
				if (a[i] == 22) {
					cardNames[i] = "Вб";
					cardRanks[i] = 6;
					cardFlags[i] = 0;
				}
				if (a[i] == 23) {
					cardNames[i] = "Вк";
					cardRanks[i] = 6;
					cardFlags[i] = 0;
				}
				if (a[i] == 24) {
					cardNames[i] = "Вп";
					cardRanks[i] = 6;
					cardFlags[i] = 0;
				}
				if (a[i] == 25) {
					cardNames[i] = "Дч";
					cardRanks[i] = 7;
					cardFlags[i] = 0;
				}
				if (a[i] == 26) {
					cardNames[i] = "Дб";
					cardRanks[i] = 7;
					cardFlags[i] = 0;
				}
				if (a[i] == 27) {
					cardNames[i] = "Дк";
					cardRanks[i] = 7;
					cardFlags[i] = 0;
				}
				if (a[i] == 28) {
					cardNames[i] = "Дп";
					cardRanks[i] = 7;
					cardFlags[i] = 0;
				}
				if (a[i] == 29) {
					cardNames[i] = "Кч";
					cardRanks[i] = 8;
					cardFlags[i] = 0;
				}
				if (a[i] == 30) {
					cardNames[i] = "Кб";
					cardRanks[i] = 8;
					cardFlags[i] = 0;
				}
				if (a[i] == 31) {
					cardNames[i] = "Кк";
					cardRanks[i] = 8;
					cardFlags[i] = 0;
				}
				if (a[i] == 32) {
					cardNames[i] = "Кп";
					cardRanks[i] = 8;
					cardFlags[i] = 0;
				}
				if (a[i] == 33) {
					cardNames[i] = "Тч";
					cardRanks[i] = 9;
					cardFlags[i] = 0;
				}
				if (a[i] == 34) {
					cardNames[i] = "Тб";
					cardRanks[i] = 9;
					cardFlags[i] = 0;
				}
				if (a[i] == 35) {
					cardNames[i] = "Тк";
					cardRanks[i] = 9;
					cardFlags[i] = 0;
				}
				if (a[i] == 36) {
					cardNames[i] = "Тп";
					cardRanks[i] = 9;
					cardFlags[i] = 0;
				}
			}

		}

		// Упорядочивание карт
		public TCards1 Porydok(String[] CardsPl, byte[] DostPl, byte[] DostPlq,
				byte Chi, byte Kak, String LKoz) {
			// Returns a sorted copy of a hand. Kak picks the order: 1 non-trumps then trumps, 2
			// suits in an order that puts the trump suit last, 3 and 4 fixed suit orders; within a
			// suit cards go by value 1..MaxDostE. Empty slots (99) match no value, so they drop
			// out and the tail is padded with ## and 99. Kak 2 to 4 also blank the caller's arrays
			// as they take cards; callers copy the result back over them.
			TCards1 Cards1 = new TCards1();
			Cards1.CaI = new String[36 + 1];
			Cards1.CaJ = new byte[36 + 1];
			Cards1.CaK = new byte[36 + 1];
			Cards1.KolC = 0;
			int mm1 = 0;
			int mm2 = 0;
			int mm3 = 0;

			int n_n = 0;
			String maa = "";
			String[] d_hlp = new String[8 * 8 + 1];
			byte[] e_hlp = new byte[8 * 8 + 1];
			byte[] q_hlp = new byte[8 * 8 + 1];

			// Полное как на руках с разбивкой по достоинствам: сначала некозырные, затем козыри
			if (Kak == 1) {

				// Kak 1: each pass puts a card at the next free position when its suit test and
				// value match; the padding then starts at the first free position.
				mm3 = 1;
				for (mm2 = 1; mm2 <= MaxDostE; mm2++)
					for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
						if ((CardsPl[mm1].substring(1, 2).equals(LKoz) ? false
								: true) & (DostPl[mm1] == mm2)) {
							d_hlp[mm3] = CardsPl[mm1];
							e_hlp[mm3] = DostPl[mm1];
							q_hlp[mm3] = DostPlq[mm1];
							mm3 += 1;
						}
					}
				for (mm2 = 1; mm2 <= MaxDostE; mm2++)
					for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
						if (CardsPl[mm1].substring(1, 2).equals(LKoz)
								& (DostPl[mm1] == mm2)) {
							d_hlp[mm3] = CardsPl[mm1];
							e_hlp[mm3] = DostPl[mm1];
							q_hlp[mm3] = DostPlq[mm1];
							mm3 += 1;
						}
				for (mm1 = mm3; mm1 <= MaxCardsHand; mm1++) {
					d_hlp[mm1] = "##";
					e_hlp[mm1] = 99;
					q_hlp[mm1] = 0;
				}

				for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
					Cards1.CaI[mm1] = d_hlp[mm1];
					Cards1.CaJ[mm1] = e_hlp[mm1];
					Cards1.CaK[mm1] = q_hlp[mm1];
				}
				// KolC is one less than the first ## slot, or MaxCardsHand when the hand is full.
				mm3 = 0;
				for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
					if (Cards1.CaI[mm1].equals("##")) {
						Cards1.KolC = (byte) (mm1 - 1);
						mm3 = 1;
						break;
					}
				if (mm3 == 0)
					Cards1.KolC = MaxCardsHand;
			}

			// Черы, крести, буби, пики
			if (Kak == 2) {
				// The suit order puts the trump suit last; for example trump б gives кчпб. With no
				// trump (#) or trump п the default order is used.
				maa = "чкбп";
				if (LKoz.equals("#"))
					maa = "чкбп";
				if (LKoz.equals("п"))
					maa = "чкбп";
				if (LKoz.equals("к"))
					maa = "чпбк";
				if (LKoz.equals("б"))
					maa = "кчпб";
				if (LKoz.equals("ч"))
					maa = "кбпч";

				n_n = 1;
				for (mm3 = 1; mm3 <= 4; mm3++)
					for (mm2 = 1; mm2 <= MaxDostE; mm2++)
						for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
							if (CardsPl[mm1].substring(1, 2).equals(
									maa.substring(mm3 - 1, mm3))
									& (DostPl[mm1] == mm2)) {
								d_hlp[n_n] = CardsPl[mm1];
								e_hlp[n_n] = DostPl[mm1];
								q_hlp[n_n] = DostPlq[mm1];
								CardsPl[mm1] = "##";
								DostPl[mm1] = 99;
								DostPlq[mm1] = 99;
								n_n += 1;
							}

				// n_n ends one past the last placed card, so n_n - 1 is the count.
				Cards1.KolC = (byte) (n_n - 1);
				for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
					Cards1.CaI[mm3] = d_hlp[mm3];
					Cards1.CaJ[mm3] = e_hlp[mm3];
					Cards1.CaK[mm3] = q_hlp[mm3];
				}

				for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
					Cards1.CaI[mm3] = "##";
					Cards1.CaJ[mm3] = 99;
					Cards1.CaK[mm3] = 99;
				}
			}

			// Крести, черви, пики, буби; затем шестёрка крести
			if (Kak == 3) {
				// Kak 3 uses the fixed order кчпб, then scans once more for 6к.
				maa = "кчпб";
				n_n = 1;
				for (mm3 = 1; mm3 <= 4; mm3++)
					for (mm2 = 1; mm2 <= MaxDostE; mm2++)
						for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
							if (CardsPl[mm1].substring(1, 2).equals(
									maa.substring(mm3 - 1, mm3))
									& (DostPl[mm1] == mm2)) {
								d_hlp[n_n] = CardsPl[mm1];
								e_hlp[n_n] = DostPl[mm1];
								q_hlp[n_n] = DostPlq[mm1];
								CardsPl[mm1] = "##";
								DostPl[mm1] = 99;
								DostPlq[mm1] = 99;
								n_n += 1;
							}

				for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
					if (CardsPl[mm1].equals("6к")) {
						d_hlp[n_n] = CardsPl[mm1];
						e_hlp[n_n] = DostPl[mm1];
						q_hlp[n_n] = DostPlq[mm1];
						CardsPl[mm1] = "##";
						DostPl[mm1] = 99;
						DostPlq[mm1] = 99;
						n_n += 1;
					}

				Cards1.KolC = (byte) (n_n - 1);
				for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
					Cards1.CaI[mm3] = d_hlp[mm3];
					Cards1.CaJ[mm3] = e_hlp[mm3];
					Cards1.CaK[mm3] = q_hlp[mm3];
				}

				for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
					Cards1.CaI[mm3] = "##";
					Cards1.CaJ[mm3] = 99;
					Cards1.CaK[mm3] = 99;
				}
			}

			// Крести, буби, пики, черви
			if (Kak == 4) {
				// Kak 4 uses the fixed order кбпч.
				maa = "кбпч";
				n_n = 1;
				for (mm3 = 1; mm3 <= 4; mm3++)
					for (mm2 = 1; mm2 <= MaxDostE; mm2++)
						for (mm1 = 1; mm1 <= MaxCardsHand; mm1++)
							if (CardsPl[mm1].substring(1, 2).equals(
									maa.substring(mm3 - 1, mm3))
									& (DostPl[mm1] == mm2)) {
								d_hlp[n_n] = CardsPl[mm1];
								e_hlp[n_n] = DostPl[mm1];
								q_hlp[n_n] = DostPlq[mm1];
								CardsPl[mm1] = "##";
								DostPl[mm1] = 99;
								DostPlq[mm1] = 99;
								n_n += 1;
							}
				Cards1.KolC = (byte) (n_n - 1);
				for (mm3 = 1; mm3 <= n_n - 1; mm3++) {
					Cards1.CaI[mm3] = d_hlp[mm3];
					Cards1.CaJ[mm3] = e_hlp[mm3];
					Cards1.CaK[mm3] = q_hlp[mm3];
				}

				for (mm3 = n_n; mm3 <= MaxCardsHand; mm3++) {
					Cards1.CaI[mm3] = "##";
					Cards1.CaJ[mm3] = 99;
					Cards1.CaK[mm3] = 99;
				}
			}
			return Cards1;
		}

		// Отрисовка положения карт в колоде
		public int[] DrawCardsHelp(int Left1, int Left2, int Up1, byte Kolich) {
			// Returns the left x of each of Kolich cards spread over Left1..Left2. When each card
			// fits with 3 pixels to spare, the row is centred at WCard + 3 spacing: two cards over
			// 180..620 at KK 1 start at 324 and 400. Otherwise cards overlap with a step that
			// starts the row at Left1. Kolich 0 gives all zeros.
			int[] LKoIm = new int[36 + 1];
			for (int i = 1; i <= 36; i++)
				LKoIm[i] = 0;
			if (Kolich != 0) {
				int Cen = Left1 + (Left2 - Left1) / 2;
				int Len = Left2 - Left1;

				int X = WCard + 3;
				if ((Left2 - Left1) / Kolich >= X) {
					for (int i = 1; i <= Kolich; i++)
						LKoIm[i] = Cen - (X / 2) * Kolich + (i - 1) * X;
				} else {
					// Overlap example at KK 1 with six cards over 45..285: Len 240 and 240/6 = 40
					// is below 76, so Khvost = 76 - 40 = 36 and Shag1 = 40 - 36/5 = 33 with
					// integer division; the cards start at 45, 78, ..., 210, and the last ends at
					// 283.
					int Khvost = X - Len / Kolich;
					double Shag1 = Len / Kolich - Khvost / (Kolich - 1);
					int Shag2 = (int) Math.round(Shag1);
					for (int i = 1; i <= Kolich; i++)
						LKoIm[i] = (i - 1) * Shag2 + Left1;
				}
			}
			return LKoIm;
		}

		/**
		 * Draws a hand at seat Wh: faces when Open or Test, backs otherwise, at the x positions
		 * from DrawCardsHelp and the hand's top Kb.
		 */
		public Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open,
				boolean Test, int Wh, byte KolC) {
			int[] LKoIm = DrawCardsHelp(Ka[Wh], Kc[Wh],
					Kb[Wh], KolC);

			Bitmap BMIn2 = BMIn;
			if (Test | Open)
				for (int i = 1; i <= KolC; i++)
					BMIn2 = CARDS.Card_W(BMIn2, CardsI[i], LKoIm[i], Kb[Wh]);
			else
				for (int i = 1; i <= KolC; i++)
					BMIn2 = CARDS.Card_B(BMIn2, LKoIm[i], Kb[Wh]);
			return BMIn2;
		}

		/**
		 * Like DrawCards but always face up, skipping ## slots, with the cards at hand positions
		 * Inv[1] and Inv[2] raised by 20 units.
		 */
		public Bitmap DrawCardsI(Bitmap BMIn, String[] CardsI, boolean Open,
				boolean Test, int Wh, byte KolC, byte[] Inv) {
			int[] LKoIm = DrawCardsHelp(Ka[Wh], Kc[Wh],
					Kb[Wh], KolC);
			Bitmap BMIn2 = BMIn;

			for (int i = 1; i <= KolC; i++) {
				int Colhg = 0;
				if ((i == Inv[1]) | (i == Inv[2]))
					Colhg = (int) (-20 * KK);
				else
					Colhg = 0;
				if (CardsI[i].equals("##") == false)
					BMIn2 = CARDS.Card_W(BMIn2, CardsI[i], LKoIm[i],
							Kb[Wh] + Colhg);
			}
			return BMIn2;
		}

		// MyWrite
		public Bitmap MyWrite(Bitmap BMIn, String S, int Size, int MyColor,
				int x1, int x2, int y, byte Kak) {
			// Writes S in bold at Size and colour on BMIn and returns the same bitmap. Kak sets
			// alignment: 1 centred between x1 and x2, 2 left at x1, 3 right-aligned to x2, all
			// three treating y as the text's top; 4, 5 and 6 align the same way with y as the
			// baseline. Example: Kak 1 with x1 0, x2 800 and a 200-pixel text starts at x 300.
			Canvas c = new Canvas(BMIn);
			paint = new Paint();
			paint.setAntiAlias(true);
			// работа с параметрами стиля при создании объекта Paint
			//
			// для получения стиля стандартных шрифтов используем
			// статический
			// метод с требуемой константой stylevalue
			paint.setTypeface(Typeface
					.defaultFromStyle(android.graphics.Typeface.BOLD));

			// работа с параметрами вида рисования при создании объекта Paint

			// устанавливаем размер шрифта
			paint.setTextSize(Size);
			// устанавливаем цвет шрифта
			paint.setColor(MyColor);

			// вывод текста
			//
			// получаем размер текста

			Rect bounds = new Rect(0, 0, 0, 0);
			// getTextBounds gives the tight box of the glyphs, so the height used for top
			// alignment depends on the letters in S.
			paint.getTextBounds(S, 0, S.length(), bounds);

			if (Kak == 1)
				c.drawText(S, (x2 - x1 - bounds.width()) / 2 + x1,
						bounds.height() + y, paint);
			if (Kak == 2)
				c.drawText(S, x1, bounds.height() + y, paint);
			if (Kak == 3)
				c.drawText(S, x2 - bounds.width(), bounds.height() + y, paint);
			if (Kak == 4)
				c.drawText(S, (x2 - x1 - bounds.width()) / 2 + x1, y, paint);
			if (Kak == 5)
				c.drawText(S, x1, y, paint);
			if (Kak == 6)
				c.drawText(S, x2 - bounds.width(), y, paint);
			return BMIn;
		}

		// Текст с тенью более тёмного оттенка
		public Bitmap MyWrite3D(Bitmap BMIn, String S, int Size, int MyColor,
				int x1, int x2, int y, byte Kak) {
			// Draws a shadow two pixels right and down in a darker shade, then the text. The shade
			// is chosen for red, green, yellow, cyan or blue; any other colour gets dark red.
			int Col = Color.argb(255, 128, 0, 0);
			if (MyColor == Color.RED)
				Col = Color.argb(255, 128, 0, 0);
			if (MyColor == Color.GREEN)
				Col = Color.argb(255, 0, 128, 0);
			if (MyColor == Color.YELLOW)
				Col = Color.argb(255, 128, 128, 0);
			if (MyColor == Color.CYAN)
				Col = Color.argb(255, 0, 128, 128);
			if (MyColor == Color.BLUE)
				Col = Color.argb(255, 0, 64, 128);
			Bitmap BMIn1 = BMIn;
			BMIn1 = MyWrite(BMIn1, S, Size, Col, x1 + 2, x2 + 2, y + 2, Kak);
			BMIn1 = MyWrite(BMIn1, S, Size, MyColor, x1, x2, y, Kak);

			return BMIn1;
		}




        /**
         * Draws a stretched button from the three bitmaps of the chosen colour and writes its
         * label; x and y are the top-left, W1 and H1 the right and bottom edges, and an unknown
         * colour falls back to red. Flag 0 centres S1, yellow when enabled and light grey when
         * not; Flag 1 puts S1 left and S2 right in white; Flag 2 draws three columns, S1 left and
         * S2 and S3 right-aligned near the right edge, as the menu player rows use.
         */
        public Bitmap DrawButton(Bitmap BMIn, int x, int y, int W1, int H1, String S1, String S2, String S3, String Col, int Flag, boolean Enabled) {
            int W,H;

            W = W1-x; H=H1-y;
            Canvas c = new Canvas(BMIn);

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
            // The end caps are a third of the height rounded up to an even number: height 29 gives
            // 9, then 10.
            j = (int)(H/3.0d); if(j%2==1) j++;
            c.drawBitmap(BMLL, null, new Rect(x,y, x+j,y+H),paint);
            c.drawBitmap(BMRR, null, new Rect(x+W-j*1,y, x+W, y+H),paint);
            c.drawBitmap(BMTT, null, new Rect(x+j,y, x+W-j,y+H),paint);

            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // F, 60 percent of the text size, estimates the glyph height to centre the label:
            // baseline = y + (H - F)/2 + F. At KK 1 the size is 15, F is 9, and a 29-high button
            // gets its baseline at y + 19.
            float F = 15f*KK; paint.setTextSize(F); F = 6f*F/10f;

            if(Enabled==true) {paint.setColor(Color.YELLOW);} else {paint.setColor(Color.LTGRAY);}
            Rect bounds = new Rect(0, 0, 0, 0);
            if(Flag==0) {
                paint.getTextBounds(S1, 0, S1.length(), bounds);
                c.drawText(S1, x+(W-bounds.width())/2, (float)(y + (H-F)/2.0f+F), paint);
            }
            if(Flag==1)
            {
                paint.setColor(Color.WHITE);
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

              // Draws a seat's name bubble in colour b, g, r, y or o (o uses the violet bitmap);
              // an empty text draws nothing at all.
              if(!WSay.equals(""))
              {
                  Canvas c = new Canvas(BMIn);

                  Paint paint = new Paint();
                  paint.setAntiAlias(true);
                  paint.setDither(true);
                  paint.setFilterBitmap(true);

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
                  // After the second shrink the text is drawn at 8 units even if it is still too
                  // wide.
                  if(bounds.width()>150f*KK) { paint.setTextSize(8f*KK); paint.getTextBounds(WSay, 0, WSay.length(), bounds); }

                  // Centres the text in the bubble; the baseline is the top plus half the free
                  // height plus the text height, one pixel up.
                  c.drawText(WSay, Sa[Wh]+(Sc[Wh]-Sa[Wh]-bounds.width())/2, Sb[Wh]+(Sd[Wh]-Sb[Wh]-bounds.height())/2+bounds.height()-1, paint);

              }
             return BMIn;
        }






        /**
         * Draws the two round table buttons, menu at the lower left and close at the lower right;
         * onTouchEvent maps them to Mode 6 and finish.
         */
        public Bitmap Popup(Bitmap BMIn) {
            Canvas c = new Canvas(BMIn);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            c.drawBitmap(BMR00B, null, new Rect(aPopupMenu1,bPopupMenu1, cPopupMenu1, dPopupMenu1),paint);
            c.drawBitmap(BMR00B, null, new Rect(aPopupClose1,bPopupClose1, cPopupClose1, dPopupClose1),paint);
            c.drawBitmap(BMPopupMenu, null, new Rect(aPopupMenu2,bPopupMenu2, cPopupMenu2, dPopupMenu2),paint);
            c.drawBitmap(BMPopupClose, null, new Rect(aPopupClose2,bPopupClose2, cPopupClose2, dPopupClose2),paint);

            return BMIn;
        }

        /**
         * Draws the man or woman face for M or W into the rectangle; other values draw nothing.
         */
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

        /**
         * Draws the World Top screen. State 1 shows only the clock as a loading sign; onDraw then
         * sets WTState 2 and redraws, and with State 2 the list is read from the server during
         * this draw. GAMES.ShowWindows picks the list: 1 the local champions, 2 and 3 the two
         * server lists marked by their icons.
         */
        public Bitmap DrawReadWT(Bitmap BMIn, byte State) {
            Canvas c = new Canvas(BMIn);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            int i;


            c.drawBitmap(BMBG, null, new Rect(0,0, Wi, Hi),paint);

              Matrix matrix = new Matrix();
              matrix.postRotate((float)(90));
              Bitmap Sv = Bitmap.createBitmap(BMSvitok, 0,0, BMSvitok.getWidth(),BMSvitok.getHeight(), matrix, true);

            c.drawBitmap(Sv, null, new Rect(aWTSv,bWTSv, cWTSv, dWTSv),paint);
                Sv.recycle();

            if(GAMES.ShowWindows != 1 & GAMES.ShowWindows != 2 & GAMES.ShowWindows != 3) { GAMES.ShowWindows = 2; }

            aReadWTLo = aWTSv+P(175)-P(40); bReadWTLo = bWTSv+P(50); cReadWTLo = aWTSv+P(175); dReadWTLo = bWTSv+P(50)+P(40);
            aReadWTAn = cWTSv-P(175)-P(40); bReadWTAn = bWTSv+P(50); cReadWTAn = cWTSv-P(175); dReadWTAn = bWTSv+P(50)+P(40);
            aReadWTAc = cWTSv-P(125)-P(40); bReadWTAc = bWTSv+P(50); cReadWTAc = cWTSv-P(125); dReadWTAc = bWTSv+P(50)+P(40);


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

            if(GAMES.ShowWindows==1) {  c.drawRoundRect(new RectF(aReadWTLo-P(3), bReadWTLo-P(3), cReadWTLo+P(3), dReadWTLo+P(3)), P(5), P(5), paint); }
            if(GAMES.ShowWindows==2) {  c.drawRoundRect(new RectF(aReadWTAn-P(3), bReadWTAn-P(3), cReadWTAn+P(3), dReadWTAn+P(3)), P(5), P(5), paint); }
            if(GAMES.ShowWindows==3) {  c.drawRoundRect(new RectF(aReadWTAc-P(3), bReadWTAc-P(3), cReadWTAc+P(3), dReadWTAc+P(3)), P(5), P(5), paint); }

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
                      String K = GAMES.ServerReadKols(GAMES.ShowWindows);
                      if (GAMES.WTGood == true) {  BMIn = MyWrite(BMIn, (getString(getResources().getIdentifier("L_WTAll_" + W_L, "string", getPackageName()))+" " + K), P(20), Color.MAGENTA,0,Wi,bWTSv+P(320),(byte)1); }
                      if (GAMES.WTGood == false) {    BMIn = MyWrite(BMIn, NOCONNECT0, P(20), Color.MAGENTA,0,Wi,bWTSv+P(320),(byte)1); }

                     c.drawBitmap(BMWTEarth, null, new Rect(aWTSv+P(20),bWTSv+P(20), aWTSv+P(20)+P(60), bWTSv+P(20)+P(60)),paint);
                     BMIn = MyWrite3D(BMIn, "WORLD TOP TEN", P(30), Color.BLUE,0,Wi,bWTSv+P(80),(byte)4);

                    GAMES.ServerReadTop10(GAMES.ShowWindows);

                    if(GAMES.WTGood == true)
                    {
                        for(i=1;i<=10;i++)
                        {
                            // "#" marks an empty slot in the top list
                            if(GAMES.WTNick[i].equals("#")==false)
                            {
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
                           BMIn = MyWrite(BMIn, NOCONNECT0, P(20), Color.RED,0,Wi,bWTSv+P(170),(byte)1);
                    }

                }
            }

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
			Bitmap Sv = Bitmap.createBitmap(BMSvitok, 0, 0,
			                                BMSvitok.getWidth(), BMSvitok.getHeight(), matrix, true);
	        canvas.drawBitmap(Sv, null, new Rect(x1,y1,x2,y2), paint);
	        Sv.recycle();

	        canvas.drawBitmap(BMStat, null, new Rect(x1 + P(30), 
	        		                             y1 + P(30), 
	        		                             x1 + P(30) + P(40),
	        		                             y1 + P(30) + P(40)), paint);

	        Bitmap B = MyWrite3D(BMIn,"WORLD STATS", P(30), Color.RED,
	    			            0, Wi, P(110), (byte) 4);
	    	
	        if(State == 1) // Clock
	        	canvas.drawBitmap(BMClock, null, new Rect(Wi/2 - P(15), 
	        			                              P(200), 
	        			                              Wi/2 + P(15),
	        			                              P(200) + P(30)), paint);

	        if(State == 2) { // Draw Stat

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
	    	xBtnEr  = (Wi - 190)/2;  
	        yBtnEr  = 120;          
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			
			c.drawBitmap(BMBG, 0, 0, null);
				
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
		
		public Bitmap DrawMenu(Bitmap BMIn) {
			
			int x,y;
			
			Canvas c = new Canvas(BMIn);
		    	
			Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);
			
			c.drawBitmap(BMBG, 0, 0, null);
			
			if (ModeMenu == 1) {	
				c.drawBitmap(BMCaption, aCaption, bCaption, null);//Заголовок		
			}
			
			if (KK < 1.6) {
				
			   c.drawBitmap(BMCandles0, null,
					new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL),null);//Корпус свечи1	  
			}
			
			
			if (KK >= 1.6) {
			    c.drawBitmap(BMCandlesA, null,
				new Rect(aSvechiL, bSvechiL, cSvechiL, dSvechiL),null);//Корпус свечи1	  
			}
			
			x = aSvechiL; y = bSvechiL;
			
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
			
			NSvechi = NSvechi + 1;
			if (NSvechi >= 7) {NSvechi = 1;}
			
			c.drawBitmap(BMHelp, null, new Rect(aHelp, bHelp, cHelp, dHelp),paint);

			c.drawBitmap(BMMyAdv, aMyAdv, bMyAdv, null);		
			
			if (ModeMenu == 1) {	
				BMIn = DrawButton(BMIn,aBtnAb,bBtnAb,cBtnAb,dBtnAb,
			    getString(getResources().getIdentifier("L_About_" + W_L,"string",getPackageName())),"","","red",0,true);	
				
				BMIn = DrawButton(BMIn,aBtnOp,bBtnOp,cBtnOp,dBtnOp,
				getString(getResources().getIdentifier("L_Options_" + W_L,"string",getPackageName())),"","","red",0,true);	
				
				c.drawBitmap(BMTitle, Wi/2 - P(150), bBtnCh1,null); //Элитная карточная игра
			
		
			    c.drawBitmap(BMElite, aElite, bElite,null); //Элитная карточная игра					
			    
			    String SM1 = getString(getResources().getIdentifier("L_PlayerM_" + W_L,"string",getPackageName()));
			    String SM2 = getString(getResources().getIdentifier("L_KonM_" + W_L,"string",getPackageName()));
			    String SM3 = getString(getResources().getIdentifier("L_ScoreM_" + W_L,"string",getPackageName()));
			    
			    BMIn = DrawButton(BMIn,aBtnPl0,bBtnPl0,cBtnPl0,dBtnPl0,SM1,SM2,SM3,"aqua",2,true);
			    BMIn = DrawButton(BMIn,aBtnPl1,bBtnPl1,cBtnPl1,dBtnPl1,Players[1][1],Players[1][3],Players[1][2],"navy",2,true);
			    BMIn = DrawButton(BMIn,aBtnPl2,bBtnPl2,cBtnPl2,dBtnPl2,Players[2][1],Players[2][3],Players[2][2],"navy",2,true);
		
			    if (GAMES.AcOpen != 3) {
				BMIn = DrawButton(BMIn,aBtnPl3,bBtnPl3,cBtnPl3,dBtnPl3,Players[3][1],Players[3][3],Players[3][2],"navy",2,true);
			    }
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
				if (GAMES.N_Link == 2) LinkA = CARDS.L_Link22;
				
				String VG = Version_G;
				
				if (GAMES.Demo) VG = Version_G + " Demo";
				
				c.drawBitmap(BMSvitok, aSvitok, bSvitok, null);				
				c.drawBitmap(BMCaption, null,
					new Rect(aAbCap, bAbCap, cAbCap, dAbCap),paint);
				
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
								
				boolean A = (O_BG >= 1) & (O_BG <=7);
				boolean B = (O_BG >= 8) & (O_BG <=14);
				boolean C = (O_BG >= 15) & (O_BG <=21);
	              
				BMIn = MyWrite(BMIn,GetStr("L_BG2_",W_L),(int)(18*KK),Color.RED,aOpItm13,0,bOpItm13,(byte)2);
				if (A == true) BMIn = MyWrite(BMIn,GetStr("L_BGA_",W_L),(int)(16*KK),Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);
				if (B == true) BMIn = MyWrite(BMIn,GetStr("L_BGB_",W_L),(int)(16*KK),Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);
				if (C == true) BMIn = MyWrite(BMIn,GetStr("L_BGC_",W_L),(int)(16*KK),Color.BLUE,aOpItm14,0,bOpItm14,(byte)2);
				
		        BMIn = MyWrite(BMIn,GetStr("L_BGColor_",W_L),(int)(18*KK),Color.RED,aOpItm23,0,bOpItm23,(byte)2);	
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
					Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
					c.drawBitmap(BM, null,
							new Rect(cSvitok-P(40)-P(50), bSvitok+P(40), cSvitok-P(40), bSvitok+P(40)+P(50)),paint);
                    BM.recycle();
				}
				
				BMIn = MyWrite(BMIn,NewName,P(20),Color.RED,aSvitok,cSvitok,bSvitok+P(50),(byte)1);		
				BMIn = MyWrite(BMIn,NewCountry,P(20),Color.BLUE,aSvitok,cSvitok,bSvitok+P(80),(byte)1);		
				BMIn = MyWrite(BMIn,NewCity,P(20),Color.RED,aSvitok,cSvitok,bSvitok+P(110),(byte)1);
				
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
					if (!GAMES.WTGood) GAMES.WTPlaceX = NOCONNECT0;
					GAMES.WTState = 0;
				}
				
				if (GAMES.WTState == 1) {					
					c.drawBitmap(BMClock, null,
							new Rect(Wi/2-P(15), bSvitok+P(200), Wi/2+P(15), bSvitok+P(200)+P(30)),paint);
					GAMES.WTState = 2;
				}
				
				if (!GAMES.WTPlaceX.equals("-1") & GAMES.WTState != 2) {
					
					String S = getString(getResources().getIdentifier("L_Place_" + W_L,"string",getPackageName()));
					BMIn = MyWrite(BMIn,S,P(20),Color.RED,aSvitok,cSvitok,bSvitok+P(200),(byte)1);		
					BMIn = MyWrite(BMIn,GAMES.WTPlaceX,P(20),Color.BLUE,aSvitok,cSvitok,bSvitok+P(230),(byte)1);
					int Place = 0;
					if (GAMES.WTGood) Place = Integer.parseInt(GAMES.WTPlaceX);
					boolean z = !GAMES.Demo;
					
				
					if ((Place <= 10) & GAMES.WTAccount & z & (Place >= 1)) {				
						
						int GameOverDiDs = 0;
						if (Place == 1) GameOverDiDs = CARDS0.Bonus1;
						if ((Place <= 10) & (Place >= 2)) GameOverDiDs = CARDS0.Bonus2;
						GAMES.UsersSaveDiDs(GameOverDiDs);
						
						boolean Good = GAMES.WTGood;
						Toast toast = Toast.makeText(getApplicationContext(),
							GetStr("L_AcDiDsWin_",W_L)+" "+GameOverDiDs+" DiDs!!!", Toast.LENGTH_LONG);
						
						if (Good) {
							toast.show();
							GAMES.UsersReadDiDs();
						    if (GAMES.WTGood) GAMES.AcUser.R04 = Integer.parseInt(GAMES.ResultPOST);
						}
						if ((Place <= 10) & (Place >= 1)) Zv_Sound(S_FiGood);
						if (Place >= 11) Zv_Sound(S_FiBads);
					}
					
					GAMES.WTGood = false;
				} 
				
		        String S = getString(getResources().getIdentifier("L_Send_" + W_L,"string",getPackageName()));							
	            BMIn = DrawButton(BMIn, aBtnSend, bBtnSend, cBtnSend, dBtnSend, S,"","","red",0,(GAMES.WTPlaceX.equals("-1") | GAMES.WTPlaceX.equals(NOCONNECT0)) & (GAMES.WTState != 2));
				
				S = getString(getResources().getIdentifier("L_Passport_" + W_L,"string",getPackageName()));
				BMIn = DrawButton(BMIn, aBtnPasp, bBtnPasp, cBtnPasp, dBtnPasp, S,"","","red",0,!GAMES.WTAccount);
                
				S = getString(getResources().getIdentifier("L_WTClose_" + W_L,"string",getPackageName()));
				BMIn = DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, S,"","","red",0,true);
			}
			
			if (GAMES.Slow) {
		   	    c.drawBitmap(BMMenu1, aMenuL, bMenuL,null);//Меню левое
		        c.drawBitmap(BMMenu1, aMenuR, bMenuR,null);//Меню правое		   
			}
			else {
		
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
			NMenuT = NMenuT + 1;
			
			if (GAMES.Slow == false) {
			  if ((CARDS.NMouse != 0)) {
			  c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse,null);//Мышка
			  CARDS.NMouse = CARDS.NMouse + 1;
			  if (CARDS.NMouse >= 31) CARDS.NMouse = 0;
			  }	
			}
			
			return BMIn;
		}    
			    
			    public Bitmap DrawAdvR(Bitmap BMIn) {
			        /*рисует окно советов*/
			        Bitmap BMout = BMIn;
			    Canvas c_Ramka=new Canvas(BMout);
			    Paint paint = new Paint();
			    paint.setAntiAlias(true);
			    paint.setDither(true);
			    paint.setFilterBitmap(true);			            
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
			    c_Ramka.drawBitmap(BMTablo, Ta[wh],Tb[wh], null);
				// если играет - нарисуем руку
				if (wh==1 & Ruka) {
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
					if (k2 != 0) {
						j = k2;
					} else {
						j = m2;
					}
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

		// Draws the deck: the remaining card count, the stacked backs and, once it is empty, the trump suit
		public Bitmap Go_koloda(Bitmap BMIn, String Op, String Op2Kh, String Op3Kh, int LoXa, int LoXb, int LoXc, int LoXd, byte LoOch, String LoKoz, byte LN_G)
		{
			int H=0;
			byte kk=0;
			int[] Niz = new int[7];
			int[] Ver = new int[7];
			int jko=40;

		if (LoOch!=100)
		{
			if (LN_G==4) H=P(50);
			if (LN_G==34) if ((Num_h>=7)&(O_6Cards==true)) LoOch++;

			if (LN_G==4)
			{
			Niz[1]=2;
			Ver[1]=3;
			Niz[2]=4;
			Ver[2]=7;
			Niz[3]=8;
			Ver[3]=10;
			Niz[4]=11;
			Ver[4]=13;
			Niz[5]=14;
			Ver[5]=17;
			Niz[6]=18;
			Ver[6]=20;
			}
			if (LN_G==30) {
			Niz[1]=2;
			Ver[1]=5;
			Niz[2]=6;
			Ver[2]=10;
			Niz[3]=11;
			Ver[3]=15;
			Niz[4]=16;
			Ver[4]=20;
			Niz[5]=21;
			Ver[5]=25;
			Niz[6]=26;
			Ver[6]=30; }
			if (LN_G==34)
			{
			Niz[1]=2;
			Ver[1]=5;
			Niz[2]=6;
			Ver[2]=10;
			Niz[3]=11;
			Ver[3]=15;
			Niz[4]=16;
			Ver[4]=20;
			Niz[5]=21;
			Ver[5]=25;
			Niz[6]=26;
			Ver[6]=30;
			}
			if (LN_G==36)
			{
			Niz[1]=2;
			Ver[1]=5;
			Niz[2]=6;
			Ver[2]=10;
			Niz[3]=11;
			Ver[3]=15;
			Niz[4]=16;
			Ver[4]=20;
			Niz[5]=21;
			Ver[5]=25;
			Niz[6]=26;
			Ver[6]=30;
			}
			if (LN_G==37)
			{
			Niz[1]=2;
			Ver[1]=5;
			Niz[2]=6;
			Ver[2]=10;
			Niz[3]=11;
			Ver[3]=15;
			Niz[4]=16;
			Ver[4]=20;
			Niz[5]=21;
			Ver[5]=25;
			Niz[6]=26;
			Ver[6]=30;
			}

			Canvas c = new Canvas(BMIn);
		    Paint pa = new Paint();
		    pa.setAntiAlias(true);
		    pa.setDither(true);
		    pa.setFilterBitmap(true);
		    
			if ((LN_G==4)|(LN_G==15)|(LN_G==16)|(LN_G==33)|(LN_G==30)|(LN_G==34)|(LN_G==36)|(LN_G==10)) kk=(byte)(36-((byte)LoOch)+1);
			if (LN_G==8) kk=(byte)(24-((byte)LoOch)+1);
			if ((LN_G==32)|(LN_G==37)) kk=(byte)(32-((byte)LoOch)+1);
			if (LN_G==38) kk=(byte)(64-((byte)LoOch)+1);
			if (LN_G==39) kk=(byte)(48-((byte)LoOch)+1);
			if ((LN_G==36)&&(Op.equals("##"))) kk=(byte)(kk-1);

			if (kk>=1) {
				c.drawBitmap(BMKoloda1, null, new Rect(P(18)+LoXa, P(1)+LoXb+H, P(18)+LoXa+P(58), P(1)+LoXb+P(25)+H), pa);

				if ((N_G!=4) & (N_G!=32) & (N_G!=36) & (N_G!=37) & (N_G!=38) & (N_G!=39)) {
					BMIn=CARDS.Card_W(BMIn, Op, LoXa+P(12), LoXb+P(jko)); }//третьи
			}

			if (( ((LN_G==4)|(LN_G==36)|(LN_G==37)|(N_G==38)|(N_G==39))&(kk>=1))) {
				boolean NoWas; NoWas=true;
				if ((Op.equals("##"))&NoWas&(Op2Kh.equals("##"))&(Op3Kh.equals("##"))) NoWas=false;
				if ((!Op.equals("##"))&NoWas&(Op2Kh.equals("##"))&(Op3Kh.equals("##"))) { NoWas=false;
				BMIn=CARDS.Card_W(BMIn, Op, LoXa+P(12), LoXb+P(jko)); }//третьи
				if (((!Op.equals("##"))&NoWas&(!(Op2Kh.equals("##"))))&(Op3Kh.equals("##"))) { NoWas=false;
				BMIn=CARDS.Card_W(BMIn, Op, LoXa+P(18), LoXb+P(jko)); BMIn=CARDS.Card_W(BMIn, Op2Kh, LoXa+P(6), LoXb+P(jko)); }//третьи
				if (((!Op.equals("##"))&NoWas&(!(Op2Kh.equals("##"))))&!(Op3Kh.equals("##"))) { 
				BMIn=CARDS.Card_W(BMIn, Op, LoXa+P(24), LoXb+P(jko)); BMIn=CARDS.Card_W(BMIn, Op2Kh, LoXa+P(12), LoXb+P(jko)); BMIn=CARDS.Card_W(BMIn, Op3Kh, LoXa+P(0), LoXb+P(jko)); }//третьи
			}
			// Niz/Ver map kk to a stack of 1 to 6 card backs drawn 3 units apart. For example, kk
			// 2..5 draws one back and kk 26..30 draws six. kk 1 draws no backs, and kk above 30
			// draws none. An empty deck draws none either, also in games that leave Niz/Ver at 0.
			if (kk>=1) {
			if ((kk>=Niz[6])&(kk<=Ver[6]))
			{
				BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(100)); BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(97));
				BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(94)); BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(91));
				BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(88)); BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(85));
			}
			if ((kk>=Niz[5])&(kk<=Ver[5]))
			{
				BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(100)); BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(97));
				BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(94)); BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(91));
				BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(88));
			}
			if ((kk>=Niz[4])&(kk<=Ver[4]))
			{
				BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(100)); BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(97));
				BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(94)); BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(91));
			}
			if ((kk>=Niz[3])&(kk<=Ver[3]))
			{
				BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(100)); BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(97));
				BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(94));
			}
			if ((kk>=Niz[2])&(kk<=Ver[2]))
			{
				BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(100)); BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(97));
			}
			if ((kk>=Niz[1])&(kk<=Ver[1]))
			{
				BMIn=CARDS.Card_BR(BMIn, LoXa, LoXb+P(100));
			}
			}

			if (kk<=0)
			{
			    c.drawBitmap(BMKoloda2, null, new Rect(P(18)+LoXa, P(54)+LoXb, P(18)+LoXa+P(60), P(54)+LoXb+P(60)), pa);

			    if (LoKoz.equals("ч")) c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(P(38)+LoXa, P(72)+LoXb, P(38)+LoXa+P(24), P(72)+LoXb+P(24)), pa);
			    if (LoKoz.equals("б")) c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(P(38)+LoXa, P(72)+LoXb, P(38)+LoXa+P(24), P(72)+LoXb+P(24)), pa);
			    if (LoKoz.equals("к")) c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(P(38)+LoXa, P(72)+LoXb, P(38)+LoXa+P(24), P(72)+LoXb+P(24)), pa);
			    if (LoKoz.equals("п")) c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(P(38)+LoXa, P(72)+LoXb, P(38)+LoXa+P(24), P(72)+LoXb+P(24)), pa);
				if (LN_G==34) if ((Num_h>=7)&(O_6Cards==true)) LoOch--; 
			}
			else {
				pa.setAntiAlias(true);
				pa.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			    pa.setTextSize(12f*KK);
			    pa.setColor(Color.BLUE);
	            Rect bounds = new Rect(0, 0, 0, 0);
	            String S = String.valueOf(kk);
	            pa.getTextBounds(S, 0, S.length(), bounds);
			    int x = P(18)+LoXa + ( P(58) - bounds.width() ) / 2;
			    int y = P(1)+LoXb + ( P(25) - bounds.height() ) / 2 + bounds.height()+H;
			    c.drawText(S, x, y, pa);

				if (LN_G==34) if ((Num_h>=7)&(O_6Cards==true)) LoOch--;
			}
			}
			return BMIn;
		}

		public boolean is_crdx_in_ruki(int K, String crdx, String ruki[]) {

			boolean Result=false;
			for (byte i=1; i<=K ; i++)
			{
				if (ruki[i].equals(crdx) )
				{
					Result=true;
				}
			}
			return Result;
		}

		public byte find_card(String crdx, String ruki[]) {
			byte Result=0;
			for (byte i=1; i<=10 ; i++)
			{
				if (ruki[i].equals(crdx) )
				{
					Result=i;
				}
			}
			return Result;
		}

		public byte Kol_Mast(String[] Ruki, String mastt) {

			byte j=0;
			for (byte a=1; a<=10; a++)
			{
				if (Ruki[a].substring(1, 2).equals(mastt))
				{
					j++;
				}
			}
			return j;
		}

		public byte find_small_mast(String[] ruki, String mastt) {
			byte i;

			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("6"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("7"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("8"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("9"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("1"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("В"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("Д"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("К"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("Т"+mastt))
				{
					return(i);
				}
			}
			return 0;
		}

		public byte find_big_mast(String[] ruki, String mastt) {
			byte i;

			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("Т"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("К"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("Д"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("В"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("1"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("9"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("8"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("7"+mastt))
				{
					return(i);
				}
			}
			for (i=1; i<=10; i++)
			{
				if (ruki[i].equals("6"+mastt))
				{
					return(i);
				}
			}
			return 0;
		}

		public boolean Is_mast(String[] ruki, String mastt) {
			for (byte i=1; i<=10; i++)
			{
				if (ruki[i].substring(1, 2).equals(mastt))
				{
					return(true);
				}
			}
			return(false);
		}

		public byte max_dost_mast(String[] ruki, byte[] dost, String mastt) {

			byte j;
			byte i;
			byte Result=0;
			for (j=1; j<=9; j++)
			{
				for (i=1; i<=10; i++)
				{
				  boolean pp1 ;
				  pp1 = ruki[i].substring(1, 2).equals(mastt);
				  if ((dost[i]==j)&(pp1)  )
					{
						Result=dost[i];
					}
				}
			}
			return Result;
		}

		public byte min_dost_mast(String[] ruki, byte[] dost, String mastt) {
			byte j;
			byte i;
			byte Result=0;
			for (j=9; j>=1; j--)
			{
				for (i=1; i<=10; i++)
				{
				  boolean pp1 ;
				  pp1 = ruki[i].substring(1, 2).equals(mastt);

				  if ((dost[i]==j)&(pp1)  )
					{
						Result=dost[i];
					}
				}
			}

			return Result;
		}

		public byte find_koz_take(String[] ruki, byte[] dost, String LKoz, byte DostStol, String[] LBito) {

			byte i;
			String Ca = "##";
			if ((5>DostStol)&(is_crdx_in_ruki(10, "1"+LKoz, ruki) )&(Ca.equals("##"))) {Ca="1"+LKoz;}
			if ((8>DostStol)&(is_crdx_in_ruki(10, "Т"+LKoz, ruki))&((Ca.equals("##")))&(!(is_crdx_in_ruki(10, "В"+LKoz, ruki)))&(!(is_crdx_in_ruki(36, "В"+LKoz, LBito)))) {Ca="Т"+LKoz;}
			if ((((7>DostStol)&(is_crdx_in_ruki(10, "К"+LKoz, ruki) )&(Ca.equals("##"))))&(((
					( (!(is_crdx_in_ruki(10, "Т"+LKoz, ruki)))&(!(is_crdx_in_ruki(36, "Т"+LKoz, LBito))) )
					)|(( (!(is_crdx_in_ruki(10, "В"+LKoz, ruki)))&(!(is_crdx_in_ruki(36, "В"+LKoz, LBito))) ))))) {Ca="К"+LKoz;}
			if ((((6>DostStol)&(is_crdx_in_ruki(10, "Д"+LKoz, ruki) )&(Ca.equals("##"))))&(((
					( (!(is_crdx_in_ruki(10, "К"+LKoz, ruki)))&(!(is_crdx_in_ruki(36, "К"+LKoz, LBito))) )
					)|(( (!(is_crdx_in_ruki(10, "В"+LKoz, ruki)))&(!(is_crdx_in_ruki(36, "В"+LKoz, LBito))) )
					)|(( (!(is_crdx_in_ruki(10, "Т"+LKoz, ruki)))&(!(is_crdx_in_ruki(36, "Т"+LKoz, LBito))) ))))) {Ca="Д"+LKoz;}
			if (Ca.equals("##") )
			{
				for (byte j =9 ; j>=(DostStol+1); j-- )
				{
					for (i=1; i<=10; i++)
					{
					  boolean pp1 ;
					  pp1 = ruki[i].substring(1, 2).equals(LKoz);
					  if ((dost[i]==j)&(pp1)  )
						{
							Ca=ruki[i];
						}
					}
				}
			}
			byte Result=0;
			for (i=1; i<=10 ; i++)
			{
				if (ruki[i].equals(Ca) )
				{
					Result=i;
				}
			}

			return Result;
		}

        public byte HOD_1(byte NumKonk) {
            boolean EstKoz = true;
            byte NumC;
            // козырная масть: выбор карты по тому, какие старшие козыри на руках, а какие уже в бите
            if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "К" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("Т" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("Т" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("К" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("Д" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("К" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "1" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("1" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("Д" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "К" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "1" + Koz, Bito) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("К" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "Т" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "1" + Koz, Bito) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "В" + Koz, Bito) & EstKoz) {
                NumC = find_card("Т" + Koz, cards_i[NumKonk]);
            } else if (is_crdx_in_ruki(10, "В" + Koz, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + Koz, Bito) & is_crdx_in_ruki(36, "К" + Koz, Bito) & is_crdx_in_ruki(36, "Т" + Koz, Bito) & is_crdx_in_ruki(36, "1" + Koz, Bito) & EstKoz) {
                NumC = find_card("В" + Koz, cards_i[NumKonk]);
            } else {
                byte i, j;

                String m="ч";

                for (i = 1; i <= 4; i++) { //перебираем масти, кроме козырной

                    if (i==1) {
                        m="ч";
                    }
                    if (i==2) {
                        m="б";
                    }
                    if (i==3) {
                        m="к";
                    }
                    if (i==4) {
                        m="п";
                    }

                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "Т" + m, cards_i[NumKonk])) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "К" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "Д" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "В" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "1" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "9" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "8" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "9" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 1 & is_crdx_in_ruki(10, "7" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "8" + m, Bito) & is_crdx_in_ruki(36, "9" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая только в единственном экземпляре(возврат за счет одиночки)
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Т" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "К" + m, cards_i[NumKonk])) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Т" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "К" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Т" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Т" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "1" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Т" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "9" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Т" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "8" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "9" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "К" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "Д" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "К" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "К" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "1" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "К" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "9" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "К" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "8" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "9" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Д" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "В" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Д" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "1" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Д" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "9" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "Д" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "8" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "9" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "В" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "1" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "В" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "9" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "В" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "8" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "1" + m, Bito) & is_crdx_in_ruki(36, "9" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "1" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "9" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;
                    }
                    if (!Koz.equals(m) & Kol_Mast(cards_i[NumKonk], m) == 2 & is_crdx_in_ruki(10, "1" + m, cards_i[NumKonk]) & is_crdx_in_ruki(10, "8" + m, cards_i[NumKonk]) & is_crdx_in_ruki(36, "Т" + m, Bito) & is_crdx_in_ruki(36, "К" + m, Bito) & is_crdx_in_ruki(36, "Д" + m, Bito) & is_crdx_in_ruki(36, "В" + m, Bito) & is_crdx_in_ruki(36, "9" + m, Bito)) { //если масть так таковая в количестве 2 шт
                        NumC = find_big_mast(cards_i[NumKonk], m);
                        return NumC;

                    }
                }
                for (j = 1; j <= 9; j++) { //цикл по количеству карт в масти (возврат за счет "цепочки")
                    for (i = 1; i <= 4; i++) { //цикл по мастям(возврат за счет "цепочки")
                        if (i==1) {
                            m="ч";
                        }
                        if (i==2) {
                            m="б";
                        }
                        if (i==3) {
                            m="к";
                        }
                        if (i==4) {
                            m="п";
                        }
                        if (!Koz.equals(m) & (Kol_Mast(cards_i[NumKonk], m) == j) & Math.abs(max_dost_mast(cards_i[NumKonk], cards_j[NumKonk], m) - min_dost_mast(cards_i[NumKonk], cards_j[NumKonk], m)) == j - 1
                        ) { //если в масти J карт по очереди от данной масти(возврат за счет "цепочки")
                            NumC = find_small_mast(cards_i[NumKonk], m);
                            return NumC;
                        }
                    }
                }
                NumC = 0;
                for (j = 1; j <= 9; j++) {
                    for (i = 1; i <= 10; i++) {
                        if ((!cards_i[NumKonk][i].substring(1, 2).equals(Koz) &cards_j[NumKonk][i] == j)) {
                            NumC = i;
                        }
                    }
                }
                if (NumC == 0) {
                    NumC = 0;
                    for (j = 1; j <= 9; j++) {
                        for (i = 1; i <= 10; i++) {
                            if (cards_j[NumKonk][i] == j & cards_i[NumKonk][i].substring(1, 2).equals(Koz)) {
                                NumC = i;
                            }
                        }
                    }
                    if (NumC == 0) {
                        NumC = (byte) (Math.random() * Kol_Cards[NumKonk] + 1);
                    }
                    return NumC;
                } else {
                    return NumC;
                }
            }
            return NumC;
        }

        public byte HOD_2(byte Wh) {
            if (Is_mast(cards_i[Wh], Mast_Hod) & (!(Mast_Hod).equals(Koz)) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) < Dost_Hod[1])) {
                return find_small_mast(cards_i[Wh], Mast_Hod); //podkidyvay nizh.
            } else if (Is_mast(cards_i[Wh], Mast_Hod) & (!(Mast_Hod).equals(Koz)) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) > Dost_Hod[1])) {
                return find_big_mast(cards_i[Wh], Mast_Hod);
            } else if (Is_mast(cards_i[Wh], Mast_Hod) & (Mast_Hod).equals(Koz) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) < Dost_Hod[1])) {
                // Cannot beat in trumps: give the lowest trump
                if (is_crdx_in_ruki(10, "6" + Mast_Hod, cards_i[Wh]))
                    return find_card("6" + Mast_Hod, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "7" + Mast_Hod, cards_i[Wh]))
                    return find_card("7" + Mast_Hod, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "8" + Mast_Hod, cards_i[Wh]))
                    return find_card("8" + Mast_Hod, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "9" + Mast_Hod, cards_i[Wh]))
                    return find_card("9" + Mast_Hod, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "Д" + Mast_Hod, cards_i[Wh]))
                    return find_card("Д" + Mast_Hod, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "К" + Mast_Hod, cards_i[Wh]))
                    return find_card("К" + Mast_Hod, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "Т" + Mast_Hod, cards_i[Wh]))
                    return find_card("Т" + Mast_Hod, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "1" + Mast_Hod, cards_i[Wh]))
                    return find_card("1" + Mast_Hod, cards_i[Wh]);
            } else if (Is_mast(cards_i[Wh], Mast_Hod) & Mast_Hod.equals(Koz) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) > Dost_Hod[1])) {
                return find_koz_take(cards_i[Wh], cards_j[Wh], Koz, Dost_Hod[1], Bito);
            } else if (!Is_mast(cards_i[Wh], Mast_Hod) & Is_mast(cards_i[Wh], Koz)) {
                // No cards of the led suit: play a trump
                return find_koz_take(cards_i[Wh], cards_j[Wh], Koz, (byte) 0, Bito);
            } else if (!Is_mast(cards_i[Wh], Mast_Hod) & !Is_mast(cards_i[Wh], Koz)) {
                // Neither the led suit nor trumps: pick the lowest-valued card
                byte numberr = 1;
                for (byte dost_probn = 9; dost_probn >= 1; dost_probn--) {
                    for (byte ii = 1; ii <= 10; ii++) {
                        if (cards_j[Wh][ii] == dost_probn) numberr = ii;
                    }
                }
                return numberr;
            } else return 1;
            return 1;
        }

        public byte HOD_3(byte Wh) {
            // StMax - value of the strongest card on the table so far
            byte StMax = 1;
            if (!(Mast_Hod).equals(Koz) & (Karta_Hod[2].substring(1, 2).equals(Koz))) {
                StMax = Dost_Hod[2];
            }
            if (!(Mast_Hod).equals(Koz) & !(Karta_Hod[2].substring(1, 2).equals(Koz)) & !
                    (Karta_Hod[2].substring(1, 2).equals(Mast_Hod))) {
                StMax = Dost_Hod[1];
            }
            if (!(Mast_Hod).equals(Koz) & (Karta_Hod[2].substring(1, 2).equals(Mast_Hod)) &
                    (Dost_Hod[1] > Dost_Hod[2])) {
                StMax = Dost_Hod[1];
            }
            if (!(Mast_Hod).equals(Koz) & (Karta_Hod[2].substring(1, 2).equals(Mast_Hod)) &
                    (Dost_Hod[1] < Dost_Hod[2])) {
                StMax = Dost_Hod[2];
            }
            // V kozyryah
            if ((Mast_Hod).equals(Koz) & !(Karta_Hod[2].substring(1, 2).equals(Koz))) {
                StMax = Dost_Hod[1];
            }
            if ((Mast_Hod).equals(Koz) & (Karta_Hod[2].substring(1, 2).equals(Mast_Hod)) &
                    (Dost_Hod[1] > Dost_Hod[2])) {
                StMax = Dost_Hod[1];
            }
            if ((Mast_Hod).equals(Koz) & (Karta_Hod[2].substring(1, 2).equals(Mast_Hod)) &
                    (Dost_Hod[1] < Dost_Hod[2])) {
                StMax = Dost_Hod[2];
            }
            if (!(Mast_Hod).equals(Koz) & Is_mast(cards_i[Wh], Mast_Hod) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) > StMax) &
                    !(Karta_Hod[2].substring(1, 2).equals(Koz))) {
                // Beat with the lowest card of the led suit above StMax
                byte numberr = 1;
                for (byte dost_probn = 9; dost_probn >= (byte) (StMax + 1); dost_probn--) {
                    for (byte ii = 1; ii <= 10; ii++) {
                        if (cards_i[Wh][ii].substring(1, 2).equals(Mast_Hod) & cards_j[Wh][ii] == dost_probn)
                            numberr = ii;
                    }
                }
                return numberr;
            }
            if ((!(Karta_Hod[2].substring(1, 2).equals(Koz)) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) < StMax) |
                    (Karta_Hod[2].substring(1, 2).equals(Koz))) &
                    Is_mast(cards_i[Wh], Mast_Hod) & !(Mast_Hod).equals(Koz)) {
                return find_small_mast(cards_i[Wh], Mast_Hod); //podkidyvay nizh.
            } else if ((Mast_Hod).equals(Koz) & Is_mast(cards_i[Wh], Mast_Hod) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) > StMax) |
                    !(Mast_Hod).equals(Koz) & !Is_mast(cards_i[Wh], Mast_Hod) & Is_mast(cards_i[Wh], Koz) &
                            (!(Karta_Hod[2].substring(1, 2).equals(Koz)) |
                                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Koz) > StMax) &
                                            (Karta_Hod[2].substring(1, 2).equals(Koz)))) {
                // Beat with a trump
                if (Karta_Hod[1].substring(1, 2).equals(Koz) | Karta_Hod[2].substring(1, 2).equals(Koz)) {
                    return find_koz_take(cards_i[Wh], cards_j[Wh], Koz, StMax, Bito);
                } else {
                    return find_koz_take(cards_i[Wh], cards_j[Wh], Koz, (byte) 0, Bito);
                }
            } else if ((Karta_Hod[2].substring(1, 2).equals(Koz) &
                    (max_dost_mast(cards_i[Wh], cards_j[Wh], Koz) < StMax) &
                    !(Mast_Hod).equals(Koz) & !Is_mast(cards_i[Wh], Mast_Hod) &
                            Is_mast(cards_i[Wh], Koz) | (Mast_Hod).equals(Koz) &
                            Is_mast(cards_i[Wh], Mast_Hod) &
                            (max_dost_mast(cards_i[Wh], cards_j[Wh], Mast_Hod) < StMax))) {
                // Cannot beat in trumps: give the lowest trump
                if (is_crdx_in_ruki(10, "6" + Koz, cards_i[Wh]))
                    return find_card("6" + Koz, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "7" + Koz, cards_i[Wh]))
                    return find_card("7" + Koz, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "8" + Koz, cards_i[Wh]))
                    return find_card("8" + Koz, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "9" + Koz, cards_i[Wh]))
                    return find_card("9" + Koz, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "Д" + Koz, cards_i[Wh]))
                    return find_card("Д" + Koz, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "К" + Koz, cards_i[Wh]))
                    return find_card("К" + Koz, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "Т" + Koz, cards_i[Wh]))
                    return find_card("Т" + Koz, cards_i[Wh]);
                if (is_crdx_in_ruki(10, "1" + Koz, cards_i[Wh]))
                    return find_card("1" + Koz, cards_i[Wh]);
            } else if (!Is_mast(cards_i[Wh], Mast_Hod) & !Is_mast(cards_i[Wh], Koz)) {
                // Neither the led suit nor trumps: pick the lowest-valued card
                byte numberr = 1;
                for (byte dost_probn = 9; dost_probn >= 1; dost_probn--) {
                    for (byte ii = 1; ii <= 10; ii++) {
                        if (cards_j[Wh][ii] == dost_probn) numberr = ii;
                    }
                }
                return numberr;
            } else return 1;
            return 1;
        }

        public byte IntHod(byte Wh) {
            byte numc = 1;
            if (Number_Hod == 1) {
                numc = HOD_1(Wh);
            } else if (Number_Hod == 2) {
                numc = HOD_2(Wh);
            } else if (Number_Hod == 3) {
                numc = HOD_3(Wh);
            }
            return numc;
        }

        public Bitmap DrawErMan(Bitmap BMIn) {
            String S = "";
            if (GLog == 1) {
                S = getString(getResources().getIdentifier("L_Err1_" + W_L, "string", getPackageName()));
            }
            if (GLog == 2) {
                S = getString(getResources().getIdentifier("L_Err2_" + W_L, "string", getPackageName()));
            }
            int MyColor = Color.RED;
            if (O_BG == 1) MyColor = Color.argb(0xFF, 0x46, 0x00, 0x00);
            if (O_BG == 2) MyColor = Color.argb(0xFF, 0x00, 0x46, 0x00);
            if (O_BG == 3) MyColor = Color.argb(0xFF, 0x8C, 0x46, 0x23);
            if (O_BG == 4) MyColor = Color.argb(0xFF, 0x46, 0x46, 0x00);
            if (O_BG == 5) MyColor = Color.argb(0xFF, 0x00, 0x46, 0x46);
            if (O_BG == 6) MyColor = Color.argb(0xFF, 0x00, 0x00, 0x46);
            if (O_BG == 7) MyColor = Color.argb(0xFF, 0x46, 0x00, 0x46);
            // Shadow first, then the text itself shifted by one pixel
            Bitmap B11 = MyWrite(BMIn, S, (int) (16 * KK), MyColor, Ka[3],
                    Kc[3], Kb[3] - (int) (60 * KK), (byte) 1);
            if (O_BG == 1) MyColor = Color.argb(0xFF, 0xDC, 0x00, 0x00);
            if (O_BG == 2) MyColor = Color.argb(0xFF, 0x00, 0xDC, 0x00);
            if (O_BG == 3) MyColor = Color.argb(0xFF, 0xFF, 0x80, 0x40);
            if (O_BG == 4) MyColor = Color.argb(0xFF, 0xDC, 0xDC, 0x00);
            if (O_BG == 5) MyColor = Color.argb(0xFF, 0x00, 0xDC, 0xDC);
            if (O_BG == 6) MyColor = Color.argb(0xFF, 0x00, 0x96, 0xDC);
            if (O_BG == 7) MyColor = Color.argb(0xFF, 0xDC, 0x00, 0xDC);
            return MyWrite(B11, S, (int) (16 * KK), MyColor, Ka[3] + 1,
                    Kc[3] + 1, Kb[3] - (int) (60 * KK) + 1, (byte) 1);
        }

		// Функция печати расклада
		public Bitmap DrawGame(Bitmap BMIn) {
			Canvas canvas = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);

			canvas.drawBitmap(BMBG, 0, 0, null);

			{
				TCards1 Cards1 = new TCards1();
				Cards1.CaI = new String[11];
				Cards1.CaJ = new byte[11];
				Cards1.CaK = new byte[11];
				Cards1.KolC = 0;

				String SS7 = "L_Begin_Pula_" + W_L;
				String SS8 = "L_Exit_To_Menu_" + W_L;
				String SSNB = "L_NextBullet_" + W_L;

				int rEsID = getResources().getIdentifier(SS7, "string",
						getPackageName()); // id ресурса
				String SSS7 = getString(rEsID);

				rEsID = getResources().getIdentifier(SS8, "string",
						getPackageName()); // id ресурса
				String SSS8 = getString(rEsID);

				rEsID = getResources().getIdentifier(SSNB, "string",
						getPackageName()); // id ресурса
				String SSSNB = getString(rEsID);

				if (NadoWait == 1) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
					}
					NadoWait = 0;
				}

				if (NadoWait == 2) {
					try {
						Thread.sleep(300);
					} catch (InterruptedException e) {
					}
					NadoWait = 0;
				}

				// Новая раздача
				if (XX == 0) {

					if (YY == 1) {
						for (byte Nig = 1; Nig <= 3; Nig++) {
							Des[Nig] = 0;
						}
						Pula = 1;
					}
					if (YY == 2) {
						Pula = (byte) (Pula + 1);
					}
					for (byte Nig = 1; Nig <= 2; Nig++) {
						Names[Nig] = "PC";
					}
					if (GAMES.AcGameOn == false)
						Names[3] = Players[NPlayer][1];
					else
						Names[3] = GAMES.AcUser.Nick;

					/* Формируем колоду */
					if (YY >= 1) {
						deal();
					}
					for (byte Nig = 1; Nig <= 10; Nig++) {
						cards_i[1][Nig] = "##";
						cards_j[1][Nig] = 99;
						cards_k[1][Nig] = 99;
					}
					for (byte Nig = 1; Nig <= 10; Nig++) {
						cards_i[2][Nig] = "##";
						cards_j[2][Nig] = 99;
						cards_k[2][Nig] = 99;
					}
					for (byte Nig = 1; Nig <= 10; Nig++) {
						cards_i[3][Nig] = "##";
						cards_j[3][Nig] = 99;
						cards_k[3][Nig] = 99;
					}
					for (byte Nig = 1; Nig <= 10; Nig++) {
						cards_i[4][Nig] = "##";
						cards_j[4][Nig] = 99;
						cards_k[4][Nig] = 99;
					}
					for (byte Nig = 1; Nig <= 36; Nig++) {
						Bito[Nig] = "##";
					}

					if (O_6Cards == true) {
						for (byte Nig = 1; Nig <= 6; Nig++) {
							cards_i[1][Nig] = cardNames[Nig];
							cards_j[1][Nig] = cardRanks[Nig];
							cards_k[1][Nig] = cardFlags[Nig];

						}

						for (byte Nig = 1; Nig <= 6; Nig++) {
							cards_i[2][Nig] = cardNames[Nig + 6];
							cards_j[2][Nig] = cardRanks[Nig + 6];
							cards_k[2][Nig] = cardFlags[Nig + 6];
						}

						for (byte Nig = 1; Nig <= 6; Nig++) {
							cards_i[3][Nig] = cardNames[Nig + 12];
							cards_j[3][Nig] = cardRanks[Nig + 12];
							cards_k[3][Nig] = cardFlags[Nig + 12];
						}
						for (byte Nig = 1; Nig <= 3; Nig++)
							Kol_Cards[Nig] = 6;

					}

					if (O_6Cards == false) {
						for (byte Nig = 1; Nig <= 10; Nig++) {
							cards_i[1][Nig] = cardNames[Nig];
							cards_j[1][Nig] = cardRanks[Nig];
							cards_k[1][Nig] = cardFlags[Nig];

						}

						for (byte Nig = 1; Nig <= 10; Nig++) {
							cards_i[2][Nig] = cardNames[Nig + 10];
							cards_j[2][Nig] = cardRanks[Nig + 10];
							cards_k[2][Nig] = cardFlags[Nig + 10];
						}

						for (byte Nig = 1; Nig <= 10; Nig++) {
							cards_i[3][Nig] = cardNames[Nig + 20];
							cards_j[3][Nig] = cardRanks[Nig + 20];
							cards_k[3][Nig] = cardFlags[Nig + 20];
						}
						for (byte Nig = 1; Nig <= 3; Nig++)
							Kol_Cards[Nig] = 10;
					}

					Num_h = 1;
					Move = false;
					Number_Hod = 1;
					for (byte NN1 = 1; NN1 <= 3; NN1++) {
						Kol_Vz[NN1] = 0;
					}
					for (byte NN1 = 1; NN1 <= 4; NN1++) {
						Karta_Hod[NN1] = "##";
						Dost_Hod[NN1] = 99;
						Dost_HodQ[NN1] = 99;
					}

					if (GAMES.AcGameOn == false) {
						FHod = (byte) (((Kon[NPlayer] + Pula) % 3) + 1);
					}
					if (GAMES.AcGameOn == true)
						FHod = (byte) (((CARDS0.AcGame.KonL + Pula) % 3) + 1);
					Hod = FHod;
					Koz = cardNames[36].substring(1, 2);

					// Старшинство козырных карт
					for (byte NN = 1; NN <= 3; NN++) {

						for (byte Nig = 1; Nig <= 10; Nig++) {
							if (cards_i[NN][Nig].equals("\u0422" + Koz)) { // T+Mast
								cards_j[NN][Nig] = 8;
							}
							if (cards_i[NN][Nig].equals("\u041A" + Koz)) { // K+Mast
								cards_j[NN][Nig] = 7;
							}
							if (cards_i[NN][Nig].equals("\u0414" + Koz)) { // Q+Mast
								cards_j[NN][Nig] = 6;
							}
							if (cards_i[NN][Nig].equals("\u0412" + Koz)) { // J+Mast
								cards_j[NN][Nig] = 9;
							}
						}
					}
					for (byte Nig = 1; Nig <= 36; Nig++) {
						if (cardNames[Nig].equals("\u0422" + Koz)) {
							cardRanks[Nig] = 8;
						}

						if (cardNames[Nig].equals("\u041A" + Koz)) {
							cardRanks[Nig] = 7;
						}

						if (cardNames[Nig].equals("\u0414" + Koz)) {
							cardRanks[Nig] = 6;
						}

						if (cardNames[Nig].equals("\u0412" + Koz)) {
							cardRanks[Nig] = 9;
						}
					}
					RedItog = false;
					CanToMenu = false;
					if (O_6Cards == true)
						Och = 19;
					else
						Och = 31;
					Mast_Hod = "#";

					for (byte Nig = 1; Nig <= 3; Nig++) {
						Geld[Nig] = 0;
						Kols[Nig] = 0;
						Win[Nig] = 0;

					}
					BMIn = Popup(BMIn);
					BMIn = DrawButton(BMIn, xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SSS7,
							"", "", "red", 0, true);
					BMIn = DrawButton(BMIn, xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SSS8,
							"", "", "red", 0, false);
					BMIn = TablizaN1(BMIn);
					for (byte Nig = 1; Nig <= 3; Nig++)
						BMIn = TabPlayers(BMIn, Nig, Hod == Nig,
								Geld[Nig], Kols[Nig], Des[Nig], Win[Nig]);

					for (byte NN = 1; NN <= 3; NN++) {

						Cards1 = Porydok(cards_i[NN], cards_j[NN], cards_k[NN],
								(byte) 0, (byte) 2, Koz);
						for (byte Nig = 1; Nig <= 10; Nig++) {

							cards_i[NN][Nig] = Cards1.CaI[Nig];
							cards_j[NN][Nig] = Cards1.CaJ[Nig];
							cards_k[NN][Nig] = Cards1.CaK[Nig];
							Kol_Cards[NN] = Cards1.KolC;
						}

						BMIn = DrawCards(BMIn, cards_i[NN], NN == 3, TestOpenX,
								NN, Kol_Cards[NN]);
					}
					for (byte Nig = 1; Nig <= 3; Nig++)
						BMIn = SayPlayers(BMIn, Names[Nig], "y", Nig);
					if (YY >= 1) {
						Zv_Sound(S_TasoKo);
					}
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
					}
					XX = FHod;
					YY = 0;
					return BMIn;
				}

				// Ожидание хода игрока
				if ((XX >= 1) & (XX <= 3) & (YY == 0)) {

					BMIn = Popup(BMIn);
					BMIn = DrawButton(BMIn, xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SSS7,
							"", "", "red", 0, true);
					BMIn = DrawButton(BMIn, xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SSS8,
							"", "", "red", 0, false);
					BMIn = TablizaN1(BMIn);
					for (byte Nig = 1; Nig <= 3; Nig++)
						BMIn = TabPlayers(BMIn, Nig, Hod == Nig,
								Geld[Nig], Kols[Nig], Des[Nig], Win[Nig]);

					for (byte NN = 1; NN <= 3; NN++) {

						BMIn = DrawCards(BMIn, cards_i[NN], NN == 3,
								TestOpenX, NN, Kol_Cards[NN]);
					}
					for (byte Nig = 1; Nig <= 3; Nig++)
						BMIn = SayPlayers(BMIn, Names[Nig], "y", Nig);

					return BMIn;

				}

				if ((XX == 3) & (YY == 1)) {

					BMIn = Popup(BMIn);
					BMIn = DrawButton(BMIn, xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok",
							"", "", "red", 0, false);
					BMIn = DrawButton(BMIn, xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SSS8,
							"", "", "red", 0, false);

					BMIn = Go_koloda(BMIn, cardNames[36], "##", "##", Xa, Xb,
							Xc, Xd, Och, Koz, N_G);
					for (byte Nig = 1; Nig <= 3; Nig++)
						BMIn = TabPlayers(BMIn, Nig, Hod == Nig,
								Geld[Nig], Kols[Nig], Des[Nig], Win[Nig]);

					for (byte Nig = 1; Nig <= 3; Nig++) {
						BMIn = DrawCards(BMIn, cards_i[Nig],
								Nig == 3, TestOpenX,
								Nig, Kol_Cards[Nig]);
					}
					for (byte Nig = 1; Nig <= 3; Nig++)
						BMIn = SayPlayers(BMIn, Names[Nig], "y", Nig);
					for (byte Nig = 1; Nig <= 3; Nig++) {
						if (!(Karta_Hod[Nig].equals("##"))) {
							int Nig1 = (int) ((int) Hod + Nig - 1);
							if (Nig1 == 4)
								Nig1 = 1;
							if (Nig1 == 5)
								Nig1 = 2;
							if (Nig1 == 6)
								Nig1 = 3;
							BMIn = CARDS.Card_W(BMIn, Karta_Hod[Nig], ihod[Nig1], jhod[Nig1]);

						}
					}

					if (GLog != 0) {
						BMIn = DrawErMan(BMIn);

					}

					return BMIn;
				}

				// Игрок кладёт карту на стол
				if ((((XX == 1) | (XX == 2)) & (Move == false)) | ((XX == 3) & (YY == 2) & (Move == false)))

				{

					int Ngg = 1;
					if (XX <= 2)
						Ngg = IntHod(XX);
					if (XX == 3)
						Ngg = Num_Click; // числовое значение хода
					Karta_Hod[Number_Hod] = cards_i[XX][Ngg];
					Dost_Hod[Number_Hod] = cards_j[XX][Ngg];
					Dost_HodQ[Number_Hod] = cards_k[XX][Ngg];
					if (Number_Hod == 1)
						Mast_Hod = Karta_Hod[Number_Hod].substring(1, 2);
					CardFly = cards_i[XX][Ngg]; // определяем, что должно
												// лететь и куда
					x_FlyCard = DrawCardsHelp(Ka[XX], Kc[XX],
							Kb[XX], Kol_Cards[XX])[Ngg];
					y_FlyCard = Kb[XX];
					x_FlyFrom = x_FlyCard;
					y_FlyFrom = y_FlyCard;
					x_FlyTo = ihod[XX];
					y_FlyTo = jhod[XX];
					cards_i[XX][Ngg] = "##";
					cards_j[XX][Ngg] = 99;
					cards_k[XX][Ngg] = 99;
					Kol_Cards[XX] = (byte) (Kol_Cards[XX] - 1);
					Cards1 = Porydok(cards_i[XX], cards_j[XX], cards_k[XX], (byte) 0, (byte) 2, Koz);
					for (byte Nig = 1; Nig <= 10; Nig++) {
						cards_i[XX][Nig] = Cards1.CaI[Nig];
						cards_j[XX][Nig] = Cards1.CaJ[Nig];
						cards_k[XX][Nig] = Cards1.CaK[Nig];
						Kol_Cards[XX] = Cards1.KolC;
					}

					for (byte NN = 1; NN <= 3; NN++) {

						BMIn = DrawCards(BMIn, cards_i[NN], NN == 3,
								TestOpenX, NN, Kol_Cards[NN]);
					}
					GLog = 0;
					Move = true;
				}

				// Взятка уходит к игроку, который побил
				if ((XX == 5) & (YY == 0) & (Move == false)) {

					for (byte Nig = 1; Nig <= 4; Nig++) {
						if ((!(Karta_Hod[Nig].equals("##")))) {
							YY = Nig;
							CardFly = Karta_Hod[Nig];
							int Nig1 = (int) ((int) HodWas + Nig - 1);
							if (Nig1 == 4)
								Nig1 = 1;
							if (Nig1 == 5)
								Nig1 = 2;
							if (Nig1 == 6)
								Nig1 = 3;
							x_FlyCard = ihod[Nig1];
							y_FlyCard = jhod[Nig1];
							x_FlyFrom = x_FlyCard;
							y_FlyFrom = y_FlyCard;
							if (Hod == 1) {
								x_FlyTo = (int) (Ka[1] + (Kc[1] - Ka[1]) / 2 - WCard / 2);
								y_FlyTo = -HCard;

							}

							if (Hod == 2) {
								x_FlyTo = (int) (Ka[2] + (Kc[2] - Ka[2]) / 2 - WCard / 2);
								y_FlyTo = -HCard;

							}
							/* Если ход к текущему игроку */
							if (Hod == 3) {
								x_FlyTo = (int) (Ka[3] + (Kc[3] - Ka[3]) / 2 - WCard / 2);
								y_FlyTo = Hi + 1;

							}
							Karta_Hod[Nig] = "##";
							Dost_Hod[Nig] = 99;
							Dost_HodQ[Nig] = 99;
							break;
						}

					}
					Move = true;
				}

				// Добор карты из колоды
				if ((XX == 7) & (Move == false)) {

					CardFly = cardNames[Och];
					CardFlyI = cardNames[Och];
					CardFlyJ = cardRanks[Och];
					CardFlyK = cardFlags[Och];

					if (YY != 3)
						CardFly = "00";
					x_FlyCard = (int) (Xa + P(15));
					y_FlyCard = (int) (Xb + P(30));
					x_FlyFrom = x_FlyCard;
					y_FlyFrom = y_FlyCard;
					x_FlyTo = (int) (Ka[YY] + (Kc[YY] - Ka[YY]) / 2 - WCard / 2);
					y_FlyTo = Kb[YY];
					Move = true;
				}

				// Анимация полёта карты
				if (((XX == 7) | ((XX >= 1) & (XX <= 5))) & (Move == true)) {

					BMIn = Popup(BMIn);

					for (byte NN = 1; NN <= 3; NN++) {

						BMIn = DrawCards(BMIn, cards_i[NN],
								NN == 3,
								TestOpenX, NN, Kol_Cards[NN]);
					}

					for (byte Nig = 1; Nig <= 3; Nig++)
						BMIn = SayPlayers(BMIn, Names[Nig], "y", Nig);

					if ((XX >= 1) & (XX <= 4)) {
						for (byte Nig = 1; Nig <= 4; Nig++) {
							if ((!(Karta_Hod[Nig].equals("##")))
									& (Nig != Number_Hod)) {

								int Nig1 = (int) ((int) Hod + Nig - 1);
								if (Nig1 == 4)
									Nig1 = 1;
								if (Nig1 == 5)
									Nig1 = 2;
								if (Nig1 == 6)
									Nig1 = 3;
								BMIn = CARDS.Card_W(BMIn, Karta_Hod[Nig], ihod[Nig1],
										jhod[Nig1]);
							}

						}
					}
					if (XX == 5) {
						for (byte Nig = 1; Nig <= 4; Nig++) {
							if (!(Karta_Hod[Nig].equals("##"))) {
								int Nig1 = (int) ((int) HodWas + Nig - 1);
								if (Nig1 == 4)
									Nig1 = 1;
								if (Nig1 == 5)
									Nig1 = 2;
								if (Nig1 == 6)
									Nig1 = 3;
								BMIn = CARDS.Card_W(BMIn, Karta_Hod[Nig], ihod[Nig1],
										jhod[Nig1]);
							}
						}
					}

					BMIn = DrawButton(BMIn, xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok",
							"", "", "red", 0, false);
					BMIn = DrawButton(BMIn, xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SSS8,
							"", "", "red", 0, false);
					BMIn = Go_koloda(BMIn, cardNames[36], "##", "##", Xa, Xb,
							Xc, Xd, Och, Koz, N_G);
					for (byte Nig = 1; Nig <= 3; Nig++)
						BMIn = TabPlayers(BMIn, Nig, Hod == Nig,
								Geld[Nig], Kols[Nig], Des[Nig], Win[Nig]);

					for (byte Nig = 1; Nig <= (O_Speed - 1) * 10 + 1; Nig++) {

						if (((Math.abs(x_FlyTo - x_FlyFrom) >= Math.abs(y_FlyTo
								- y_FlyFrom)) & (x_FlyTo >= x_FlyFrom))) {

							x_FlyCard = x_FlyCard + 1;

							y_FlyCard = (int) (y_FlyFrom + (y_FlyTo - y_FlyFrom)
									* (x_FlyCard - x_FlyFrom)
									/ (x_FlyTo - x_FlyFrom));

						}

						if (((Math.abs(x_FlyTo - x_FlyFrom) >= Math.abs(y_FlyTo
								- y_FlyFrom)) & (x_FlyTo < x_FlyFrom))) {

							x_FlyCard = x_FlyCard - 1;

							y_FlyCard = (int) (y_FlyFrom + (y_FlyTo - y_FlyFrom)
									* (x_FlyCard - x_FlyFrom)
									/ (x_FlyTo - x_FlyFrom));

						}

						if (((Math.abs(x_FlyTo - x_FlyFrom) < Math.abs(y_FlyTo
								- y_FlyFrom)) & (y_FlyTo >= y_FlyFrom))) {

							y_FlyCard = y_FlyCard + 1;

							x_FlyCard = (int) (x_FlyFrom + (x_FlyTo - x_FlyFrom)
									* (y_FlyCard - y_FlyFrom)
									/ (y_FlyTo - y_FlyFrom));

						}

						if (((Math.abs(x_FlyTo - x_FlyFrom) < Math.abs(y_FlyTo
								- y_FlyFrom)) & (y_FlyTo < y_FlyFrom))) {

							y_FlyCard = y_FlyCard - 1;

							x_FlyCard = (int) (x_FlyFrom + (x_FlyTo - x_FlyFrom)
									* (y_FlyCard - y_FlyFrom)
									/ (y_FlyTo - y_FlyFrom));

						}

						if (((x_FlyCard == x_FlyTo) & (y_FlyCard == y_FlyTo))) {

							break;
						}

					}

					if ((CardFly.equals("00"))) {
						BMIn = CARDS.Card_B(BMIn, x_FlyCard, y_FlyCard);
					} else {
						BMIn = CARDS.Card_W(BMIn, CardFly, x_FlyCard, y_FlyCard);
					}

					if (((x_FlyCard == x_FlyTo) & (y_FlyCard == y_FlyTo)) == false) {
						try {
							Thread.sleep(3);
						} catch (InterruptedException e) {
						}
						invalidate();
						return BMIn;
					}

					if (((x_FlyCard == x_FlyTo) & (y_FlyCard == y_FlyTo))) {
						/*
						 * Если анимация закончена, проверяем ближайшую карту в
						 * стеке и запускаем анимацию перемещения
						 */

						Move = false;
						if ((XX >= 1) & (XX <= 4)) {

							XX = (byte) (XX + 1);

							if (XX == 4)
								XX = 1;

							boolean Ok = false;
							if ((Karta_Hod[Number_Hod]
									.equals("\u0412" + Koz))) { // "J"+Mast
								Zv_Sound(S_Says40);
								Ok = true;
							}

							if ((Karta_Hod[Number_Hod].equals("1" + Koz))) { // "10"+Mast
								Zv_Sound(S_Says20);
								Ok = true;
							}

							if (Ok == false) {
								Zv_Sound(S_HodsDo);
							}

							Number_Hod = (byte) (Number_Hod + 1);

							// Все три карты выложены - определяем, кто взял
							if (Number_Hod == 4) {
								XX = 5;
								YY = 0;
								int SUM = 0;
								HodWas = Hod;
								Hod = Who_Take(Karta_Hod, Dost_Hod, Koz,
										Hod, (byte) 3);
								for (byte Nig = 1; Nig <= 3; Nig++) {

									if (Karta_Hod[Nig].equals("\u0422" + Koz)) {
										SUM = SUM + 4;

									}
									if (Karta_Hod[Nig].equals("\u041A" + Koz)) {
										SUM = SUM + 3;

									}
									if (Karta_Hod[Nig].equals("\u0414" + Koz)) {
										SUM = SUM + 2;

									}
									if (Karta_Hod[Nig].equals("\u0412" + Koz)) {
										SUM = SUM + 11;

									}
									if (Karta_Hod[Nig].equals("1" + Koz)) {
										SUM = SUM + 10;

									}

								}

								Geld[Hod] = (int) (Geld[Hod] + SUM);
								Kols[Hod] = Kols[Hod] + 3;
								for (byte Nig = 1; Nig <= 3; Nig++)
									BMIn = TabPlayers(BMIn, Nig, Hod == Nig,
											Geld[Nig], Kols[Nig], Des[Nig], Win[Nig]);

								for (byte Nig = 1; Nig <= 3; Nig++) {
									Bito[(Num_h - 1) * 3
											+ Nig] = Karta_Hod[Nig];
								}
								Num_h++;
								BMIn = DrawButton(BMIn, xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, "Ok", "", "", "red", 0, true);
								return BMIn;

							}
						}

						if (XX == 5) {

							byte KolCards = 0;
							for (byte Nig = 1; Nig <= 4; Nig++) {
								if ((!(Karta_Hod[Nig].equals("##")))) {
									KolCards = (byte) (KolCards + 1);
								}

							}

							if (KolCards != 0)
								YY = 0;
							else {
								XX = Hod;
								Number_Hod = 1;
								YY = 1;

								// Все карты сыграны - конец раздачи
								if (((O_6Cards == false) & (Num_h == 11))
										| ((O_6Cards == true) & (Num_h == 13))) {
									XX = 6;
									YY = 1;
								}
								// Добор из колоды
								if ((Num_h == 7) & (O_6Cards)) {
									XX = 7;
									YY = FHod;
								}
							}

							if ((XX == 7) | (XX == 6)
									| !((Number_Hod == 1) & (XX == 3))) {
								invalidate();
							}
							if (XX == 7)
								return BMIn;
						}

						if (XX == 7) {
							Zv_Sound(S_HodsDo);
							cards_i[YY][Kol_Cards[YY] + 1] = CardFlyI;
							cards_j[YY][Kol_Cards[YY] + 1] = CardFlyJ;
							cards_k[YY][Kol_Cards[YY] + 1] = CardFlyK;
							Kol_Cards[YY] = (byte) (Kol_Cards[YY] + 1);
							Cards1 = Porydok(cards_i[YY],
									cards_j[YY], cards_k[YY],
									(byte) 0, (byte) 2, Koz);
							for (byte Nig = 1; Nig <= 10; Nig++) {
								cards_i[YY][Nig] = Cards1.CaI[Nig];
								cards_j[YY][Nig] = Cards1.CaJ[Nig];
								cards_k[YY][Nig] = Cards1.CaK[Nig];
								Kol_Cards[YY] = Cards1.KolC;
							}

							BMIn = DrawCards(BMIn, cards_i[YY],
									YY == 3, TestOpenX,
									YY, Kol_Cards[YY]);
							Och = (byte) (Och + 1);
							YY = (byte) (YY + 1);
							if (YY == 4)
								YY = 1;
							if (Och == 37) {
								XX = Hod;
								YY = 1;
							}
						}

						try {
							Thread.sleep(3);
						} catch (InterruptedException e) {
						}
						invalidate();
						return BMIn;
					}
				}

				// Конец игры статистика
				if ((XX == 6) & (YY == 1)) {

					int Ngg1;

					if (O_6Cards == true) {
						Ngg1 = 12;
					} else {
						Ngg1 = 10;
					}

					for (byte Nig = 1; Nig <= 3; Nig++) {
						if (Kols[Nig] <= Ngg1)
							Win[Nig] = Geld[Nig];
						if (Kols[Nig] >= Ngg1 + 1)
							Win[Nig] = Geld[Nig] + (Kols[Nig] - Ngg1);
						Des[Nig] = Des[Nig] + Win[Nig];
					}
					if ((Win[3] < Win[2]) & (Win[3] < Win[1]) & (Des[1] < 41)
							& (Des[2] < 41)) {
						if (Des[3] < 41) {
							Zv_Sound(S_KoBadX);
						}
					}

					if ((Win[3] > Win[2]) & (Win[3] > Win[1]) & (Des[1] < 41)
							& (Des[2] < 41)) {
						if (Des[3] < 41) {
							Zv_Sound(S_KoGutX);
						}
					}
					for (byte Nig = 1; Nig <= 3; Nig++) {
						BMIn = TabPlayers(BMIn, Nig, Hod == Nig,
								Geld[Nig], Kols[Nig], Des[Nig], Win[Nig]);

					}

					// Обрисуем кнопку для продолжения
					// Если один из игроков набрал 41 - игра окончена
					CanToMenu = false;

					if ((Des[1] >= 41 | Des[2] >= 41
							| Des[3] >= 41)) {

						CanToMenu = true;
						BMIn = DrawButton(BMIn, xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SSSNB, "", "", "red", 0, false);
						BMIn = DrawButton(BMIn, xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SSS8, "", "", "red", 0, true);

						int Sc1 = (Des[1] * 2 - Des[2] - Des[3])
								* 10;
						int Sc2 = (Des[2] * 2 - Des[1] - Des[3])
								* 10;
						int Sc3 = (Des[3] * 2 - Des[1] - Des[2])
								* 10;
						int[] RR = new int[4];
						RR[1] = Sc1;
						RR[2] = Sc2;
						RR[3] = Sc3;
						RedItog = true;
						for (byte III = 1; III <= 3; III++) {
							BMIn = TabPlayers(BMIn, III, false, RR[III],
									0, Des[III], Win[III]);
						}

						Res = RR[3];
						if (Res >= 0) {
							Zv_Sound(S_KoGood);
						} else {
							Zv_Sound(S_KoBads);
						}

					} else {
						BMIn = DrawButton(BMIn, xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SSSNB, "", "", "red", 0, true);
						BMIn = DrawButton(BMIn, xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SSS8, "", "", "red", 0, false);
					}

					BMIn = Popup(BMIn);
					for (byte Nig = 1; Nig <= 3; Nig++) {
						BMIn = DrawCards(BMIn, cards_i[Nig], true, TestOpenX, Nig,
								Kol_Cards[Nig]);
					}

					for (byte Nig = 1; Nig <= 3; Nig++) {

						BMIn = SayPlayers(BMIn, Names[Nig], "y", Nig);
					}

					BMIn = Go_koloda(BMIn, cardNames[36], "##", "##", Xa, Xb, Xc, Xd,
							Och, Koz, N_G);

					if (O_SoundW) {
						try {
							Thread.sleep(700);
						} catch (InterruptedException e) {
						}
					}

					return BMIn; // нужно ждать нажатия на кнопку
				}
			}
			return BMIn;
		}
	   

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
			InfoGGood1=false; if (CARDS0.WTGood) InfoGGood1=true; 
			
			InfoGGood2=false;
			Place="-";
			if (InfoGGood1){
				Place=GAMES.UsersReadPlace(CARDS0.AcGame.Rating, GAMES.AcGameID);
				if (GAMES.WTGood)
				{
					CARDS0.AcGame.Place=Integer.parseInt(Place);
					InfoGGood2=true;
				}
			}
			
			BMIn = GAMES.MyWrite3D(BMIn, (GetStr("L_AcInfoG_",W_L)), P(24), Color.YELLOW, 0, Wi, P(55), (byte) 4);
			
			for(int i = 0; i <=8 ; i++) {
				if (i%2==1)
					GAMES.Gradient(BMIn, 255, 100, 100, 255, 255, 255, W[0], T + H*i, W[2], T + H*(i+1));
				if (i%2==0)
					GAMES.Gradient(BMIn, 255, 255, 100, 255, 255, 255, W[0], T + H*i, W[2], T + H*(i+1));
    			paint.setColor(Color.argb(255, 128,0,0));
    			paint.setStyle(Paint.Style.STROKE);	    			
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

  				// Values appear only when AcOpen is at least 2, the card read and the place lookup
  				// succeeded and the nick is non-empty.
  				b = !GAMES.AcUser.Nick.equals("");
  				b2 = InfoGGood2 & b;
  				if ((GAMES.AcOpen>=2) & b2 & (i==1)) BMIn = GAMES.MyWrite3D(BMIn, GAMES.AcUser.Nick, P(24) , Color.RED, W[1] , W[2] - O, H*i + T + F, (byte) 6);

  				if ((GAMES.AcOpen>=2) & b2 & (i==2)) BMIn = GAMES.MyWrite3D(BMIn,GAMES.PlusZero2(CARDS0.AcGame.Rating), P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);
  				if ((GAMES.AcOpen>=2) & b2 & (i==3)) BMIn = GAMES.MyWrite3D(BMIn, Place, P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);
  				if ((GAMES.AcOpen>=2) & b2 & (i==4)) BMIn = GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Kon+"", P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);
  				if ((GAMES.AcOpen>=2) & b2 & (i==5)) BMIn = GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Best+"", P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);
  				if ((GAMES.AcOpen>=2) & b2 & (i==6)) BMIn = GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Sessions+"", P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);

  				if ((GAMES.AcOpen>=2) & b2 & (i==7)) BMIn = GAMES.MyWrite3D(BMIn, CARDS0.AcGame.KonL+"", P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);
  				if ((GAMES.AcOpen>=2) & b2 & (i==8)) BMIn = GAMES.MyWrite3D(BMIn, CARDS0.AcGame.Score+"", P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);

  				if ((i>0) & !InfoGGood2) BMIn = GAMES.MyWrite3D(BMIn, "No Connect", P(24), Color.RED, W[1], W[2] - O, H*i + T + F, (byte) 6);
			} //for i
		}
		
		if (N==23){
			W[0] = P(10); W[1] = P(50); W[2] = P(220); W[3] = P(400); W[4] = P(440); W[5] = P(620); W[6] = Wi - P(10);
			T = P(70); H = P(28); F = P(20); O = P(8);			
  		
			GAMES.UsersReadTop10(GAMES.AcGameID);
			InfoGGood1=false; if (GAMES.WTGood) InfoGGood1=true; 

			BMIn = GAMES.MyWrite3D(BMIn, (GetStr("L_AcTop10R_",W_L)), P(24), Color.YELLOW, 0, Wi, P(55), (byte) 4);
			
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

  				if ((i>=1) && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1) BMIn = GAMES.MyWrite (BMIn, i+".", P(20), Color.RED, W[0], W[1], H*i + T + F, (byte) 4);
  				if ((i>=1) && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1) BMIn = GAMES.MyWrite (BMIn, GAMES.AcTop10[i].Nick, P(20) , Color.RED, W[1] + O, W[2], H*i + T + F, (byte) 5);
  				if ((i>=1) && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1) BMIn = GAMES.MyWrite (BMIn, GAMES.AcTop10[i].Country, P(20) , Color.RED, W[2] + O, W[3], H*i + T + F, (byte) 5);
  				if ((i>=1) && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1) BMIn = GAMES.MyWrite (BMIn, GAMES.AcTop10[i].Sex, P(20) , Color.RED, W[3], W[4], H*i + T + F, (byte) 4);
  				if ((i>=1) && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1) BMIn = GAMES.MyWrite (BMIn, GAMES.AcTop10[i].City, P(20) , Color.RED, W[4] + O, W[5], H*i + T + F, (byte) 5);
  				if ((i>=1) && !GAMES.AcTop10[i].Nick.equals("") & InfoGGood1) BMIn = GAMES.MyWrite (BMIn, GAMES.PlusZero2(GAMES.AcTop10[i].Rating), P(20), Color.RED, W[5], W[6] - P(10), H*i + T + F, (byte) 6);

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
			B2=GAMES.AcOpen >= 2;
			BMIn = DrawButton(BMIn, aAcDiDs1, bAcDiDs1, cAcDiDs1, dAcDiDs1, GetStr("L_AcPopol_",W_L),"","","red",0,B2);
			BMIn = DrawButton(BMIn, aAcDiDs2, bAcDiDs2, cAcDiDs2, dAcDiDs2, GetStr("L_AcBuyLic_",W_L),"","","red",0,B1);

			if (GAMES.LicOnLine) BMIn = GAMES.MyWrite(BMIn, GetStr("L_AcDiDsBuyLic2_",W_L), P(24), Color.YELLOW, 0, Wi, P(370), (byte) 4);
			if (!GAMES.LicOnLine & (GAMES.Price > 0)) BMIn = GAMES.MyWrite(BMIn, GetStr("L_AcDiDsLicSt_",W_L)+" "+GAMES.Price+" DiDs", P(24), Color.YELLOW, 0, Wi, P(370), (byte) 4);
			if (!GAMES.LicOnLine & (GAMES.Price == 0)) BMIn = GAMES.MyWrite(BMIn, GetStr("L_AcDiDsLicRd_",W_L), P(24), Color.YELLOW, 0, Wi, P(370), (byte) 4);
		}

		BMIn = DrawButton(BMIn, aBtnAc, bBtnAc, cBtnAc, dBtnAc, "Ok","","","red",0,true);
		
		return BMIn;
	}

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
                if (First) if (!NewName.equals("Owner-Nick")) {
                    if (OWasRun) GAMES.ServerWriteStat1(1, 0);
                    else GAMES.ServerWriteStat1(1, 1);
                }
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
                            if (N_G >= 81 & z)
                                GAMES.LicOnLine = L.substring(N_G - 1 - 80, N_G - 80).equals("Y");
                        }
                    }
                    for (int q = 1; q <= 10; q++) GAMES.AcTop10[q] = new GAMES.TDiDTop10();
                    GAMES.KeyNews = KeyNews;
                    GAMES.ReadPay();
                }
                GAMES.Demo = true;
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
                // Mode 6 comes first, so that LoadBitmaps can still turn it into the error page.
                if (First) {
                    Mode = 6;
                    LoadBitmaps();
                    First = false;
                    FirstInMenu = true;
                }
                if (Mode == 12) {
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
                if ((Mode >= 22) & (Mode <= 26)) {
                    BMDraw = DrawAccount(BMDraw, Mode);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }

                if (Mode == 6) {
                    BMDraw = DrawMenu(BMDraw);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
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
                    if (NewName.equals(""))
                        NewName = getString(getResources().getIdentifier("novichok", "string", getPackageName()));
                    if (NPlayer == 1) Players[1][1] = NewName;
                    if (NPlayer == 2) Players[2][1] = NewName;
                    if (NPlayer == 3) Players[3][1] = NewName;
                    Players[NPlayer][4] = NewCountry;
                    Players[NPlayer][5] = NewCity;
                    Players[NPlayer][6] = NewSex;
                }
                if ((Mode == 1) & (MyStop == 0)) {
                    BMDraw = DrawGame(BMDraw);
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }
                if ((Mode == 1) & (MyStop == 1)) {
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }
                if ((Mode == 1) & (MyStop == 2)) {
                    canvas.drawBitmap(BMDraw, 0, 0, null);
                }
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

        // Конец игры: партии и счёт игрока, местные чемпионы, экран результата и запись в World Top
        void GameOver() {
            if (GAMES.AcGameOn) {
                CARDS0.UsersWriteGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID, Res);
            } else {
                Kon[NPlayer] = Kon[NPlayer] + 1;
                Sco[NPlayer] = Sco[NPlayer] + Res;
                Players[NPlayer][3] = "" + Kon[NPlayer];
                Players[NPlayer][2] = "" + Sco[NPlayer];
            }
            NewMesto = 0;
            if (Res >= 0) NewMesto = 4;
            for (int i = 3; i >= 1; i--)
                if (Res > Scores[i]) NewMesto = i;
            boolean Champion = (NewMesto >= 1) & (NewMesto <= 3);
            for (int i = 3; (i > NewMesto) & Champion; i--) {
                Scores[i] = Scores[i - 1];
                Cham[i][1] = Cham[i - 1][1];
                Cham[i][2] = Cham[i - 1][2];
            }
            if (Champion) {
                Scores[NewMesto] = Res;
                Cham[NewMesto][1] = Names[3];
                Cham[NewMesto][2] = "" + Res;
            }
            SaveChampions();
            GAMES.WTAccount = GAMES.AcGameOn;
            GAMES.AcGameOn = false;
            GAMES.WTPlaceX = "-1";
            GAMES.WTState = 0;
            ModeMenu = 4;
            Mode = 6;
        }

        // Точка касания внутри прямоугольника a, b, c, d
        boolean In(int x, int y, int a, int b, int c, int d) {
            return (x >= a) & (x <= c) & (y >= b) & (y <= d);
        }

        // Касание: элемент под точкой ищется по прямоугольникам, которые хранит отрисовка
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
            int x = (int) event.getX();
            int y = (int) event.getY();
            int W = getMeasuredWidth();
            int H = getMeasuredHeight();
            int MM = ModeMenu;
            MyStop = 0;
            if (Mode == -1) {
                if ((GAMES.LicStat >= 2) & !GAMES.LicOnLine & In(x, y, 10, H / 20, W - 10, H * 3 / 20)) {
                    setContentView(R.layout.key);
                    OnMyButtonClickK1(this);
                    return true;
                }
                if (In(x, y, W / 4, H / 5, W * 3 / 4, H * 2 / 5)) { GAMES.Slow = false; Mode = 6; }
                if (In(x, y, W / 4, H * 3 / 5, W * 3 / 4, H * 4 / 5)) { GAMES.Slow = true; Mode = 6; }
            } else if (Mode == 0) {
                if (In(x, y, xBtnEr, yBtnEr, xBtnEr + 190, yBtnEr + 29)) finish();
            } else if ((Mode == 6) & (MM == 1)) {
                int Row = 0;
                if (In(x, y, aBtnPl1, bBtnPl1, cBtnPl1, dBtnPl1)) Row = 1;
                if (In(x, y, aBtnPl2, bBtnPl2, cBtnPl2, dBtnPl2)) Row = 2;
                if (In(x, y, aBtnPl3, bBtnPl3, cBtnPl3, dBtnPl3)) Row = 3;
                if (Row != 0) {
                    NPlayer = Row;
                    XX = 0;
                    YY = 1;
                    GAMES.AcGameOn = (Row == 3) & (GAMES.AcOpen == 3);
                    if (GAMES.AcGameOn) Mode = 1;
                    else {
                        NewName = Players[Row][1];
                        setContentView(R.layout.name);
                        OnMyButtonClick(this);
                        return true;
                    }
                }
                if (In(x, y, aBtnAb, bBtnAb, cBtnAb, dBtnAb)) ModeMenu = 2;
                if (In(x, y, aBtnOp, bBtnOp, cBtnOp, dBtnOp)) { ModeMenu = 3; NOpt = 1; }
                if (In(x, y, aBtnExit, bBtnExit, cBtnExit, dBtnExit)) finish();
                if (In(x, y, aEarth, bEarth, cEarth, dEarth)) { Mode = 7; GAMES.WTState = 1; }
                if (In(x, y, aStat, bStat, cStat, dStat)) { Mode = 9; GAMES.WTState = 1; }
                if (In(x, y, aMyAdv, bMyAdv, cMyAdv, dMyAdv)) Mode = 8;
                if (In(x, y, aHelp, bHelp, cHelp, dHelp)) CARDS.NMouse = 1;
                if (In(x, y, aKeyL, bKeyL, cKeyL, dKeyL)) {
                    setContentView(R.layout.key);
                    OnMyButtonClickK1(this);
                    return true;
                }
                if (In(x, y, aAcc, bAcc, cAcc, dAcc)) {
                    setContentView(R.layout.account);
                    OnMyButtonClickA1(this);
                    return true;
                }
            } else if ((Mode == 6) & (MM == 2)) {
                if (In(x, y, aAbLink3, bAbLink3, cAbLink3, dAbLink3))
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GAMES.N_Link == 2 ? CARDS.L_Link22 : CARDS.L_Link12)));
                if (In(x, y, aBtnTh, bBtnTh, cBtnTh, dBtnTh) | In(x, y, aBtnExit, bBtnExit, cBtnExit, dBtnExit)) ModeMenu = 1;
            } else if ((Mode == 6) & (MM == 3)) {
                int N = NOpt;
                if (In(x, y, aBtnExit, bBtnExit, cBtnExit, dBtnExit)) { SaveChampions(); ModeMenu = 1; }
                if ((N >= 2) & In(x, y, aOpArL, bOpArL, cOpArL, dOpArL)) NOpt = (byte) (N - 1);
                else if ((N <= 4) & In(x, y, aOpArR, bOpArR, cOpArR, dOpArR)) NOpt = (byte) (N + 1);
                else if ((N == 1) & In(x, y, aOpItm11, bOpItm11, cOpItm11, dOpItm11)) { W_L = (byte) ((W_L + 1) % 3); LoadCaption(); }
                else if ((N == 1) & In(x, y, aOpItm21, bOpItm21, cOpItm21, dOpItm21)) O_Speed = (byte) (O_Speed % 15 + 1);
                else if ((N == 1) & In(x, y, aOpItm31, bOpItm31, cOpItm31, dOpItm31)) O_SoundW = !O_SoundW;
                else if ((N == 2) & In(x, y, aOpBtn, bOpBtn, cOpBtn, dOpBtn)) {
                    O_CardSet = (byte) (O_CardSet % 7 + 1);
                    CARDS.LoadCards(true, O_CardSet, (byte) 6, N_G, WCard, HCard, MainActivity.this, getPackageName());
                } else if ((N == 3) & In(x, y, aOpBtn, bOpBtn, cOpBtn, dOpBtn)) {
                    O_CardBack = (byte) (O_CardBack % 21 + 1);
                    CARDS.LoadDeck(O_CardBack, WCard, HCard, MainActivity.this, getPackageName(), true, (O_CardSet >= 4));
                } else if ((N == 4) & In(x, y, aOpItm21, bOpItm21, cOpItm21, dOpItm21)) O_6Cards = !O_6Cards;
                else if ((N == 5) & In(x, y, aOpItm11, bOpItm11, cOpItm11, dOpItm11)) { O_BG = (byte) ((O_BG + 6) % 21 + 1); LoadBG(); }
                else if ((N == 5) & In(x, y, aOpItm21, bOpItm21, cOpItm21, dOpItm21)) { O_BG = (byte) ((O_BG - 1) / 7 * 7 + O_BG % 7 + 1); LoadBG(); }
            } else if ((Mode == 6) & (MM == 4)) {
                if (In(x, y, aBtnExit, bBtnExit, cBtnExit, dBtnExit)) ModeMenu = 5;
                if ((NewMesto == 0) & In(x, y, aKrest, bKrest, cKrest, dKrest)) ModeMenu = 1;
            } else if ((Mode == 6) & (MM == 5)) {
                boolean Send = (GAMES.WTPlaceX.equals("-1") | GAMES.WTPlaceX.equals(NOCONNECT0)) & (GAMES.WTState != 2);
                if (Send & In(x, y, aBtnSend, bBtnSend, cBtnSend, dBtnSend)) GAMES.WTState = 1;
                if (In(x, y, aBtnExit, bBtnExit, cBtnExit, dBtnExit)) ModeMenu = 1;
                if (!GAMES.WTAccount & In(x, y, aBtnPasp, bBtnPasp, cBtnPasp, dBtnPasp)) {
                    setContentView(R.layout.name);
                    OnMyButtonClick(this);
                    return true;
                }
            } else if (Mode == 7) {
                byte S = 0;
                if (In(x, y, aReadWTLo, bReadWTLo, cReadWTLo, dReadWTLo)) S = 1;
                if (In(x, y, aReadWTAn, bReadWTAn, cReadWTAn, dReadWTAn)) S = 2;
                if (In(x, y, aReadWTAc, bReadWTAc, cReadWTAc, dReadWTAc)) S = 3;
                if (S != 0) { GAMES.ShowWindows = S; GAMES.WTState = 1; } else Mode = 6;
            } else if (Mode == 9) {
                // the Like button is there only when the stats were read
                if (GAMES.WTGood & In(x, y, aBtnLike, bBtnLike, cBtnLike, dBtnLike)) {
                    if (!OWasLike) { GAMES.ServerWriteStat1(2, 0); OWasLike = true; SaveChampions(); GAMES.WTState = 1; }
                } else Mode = 6;
            } else if (Mode == 8) {
                if (In(x, y, aAdv1But, bAdv1But, cAdv1But, dAdv1But)) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CARDS.L_AdvLink[1])));
                if (In(x, y, aAdv2But, bAdv2But, cAdv2But, dAdv2But)) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CARDS.L_AdvLink[2])));
                if (In(x, y, aAdv3But, bAdv3But, cAdv3But, dAdv3But)) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CARDS.L_AdvLink[3])));
                if (In(x, y, aAdv4But, bAdv4But, cAdv4But, dAdv4But)) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CARDS.L_AdvLink[4])));
                if (In(x, y, aBtnExit, bBtnExit, cBtnExit, dBtnExit)) Mode = 6;
            } else if ((Mode >= 22) & (Mode <= 24)) {
                if (In(x, y, aBtnAc, bBtnAc, cBtnAc, dBtnAc)) Mode = 6;
                else if ((Mode <= 23) & In(x, y, aBtnNe, bBtnNe, cBtnNe, dBtnNe)) Mode = Mode + 1;
                else if (In(x, y, aBtnPr, bBtnPr, cBtnPr, dBtnPr)) {
                    if (Mode == 22) {
                        setContentView(R.layout.account);
                        OnMyButtonClickA1(this);
                        return true;
                    }
                    Mode = Mode - 1;
                } else if ((Mode == 24) & (GAMES.AcOpen >= 2) & In(x, y, aAcDiDs1, bAcDiDs1, cAcDiDs1, dAcDiDs1)) {
                    GAMES.UsersBuyDiDs();
                    Toast.makeText(getApplicationContext(), "DiDs: " + (GAMES.ResultPOST.equals("0") ? "Ok" : "not paid"), Toast.LENGTH_LONG).show();
                } else if ((Mode == 24) & (GAMES.AcUser.R04 >= GAMES.Price) & (GAMES.Price != 0) & (GAMES.AcOpen >= 2) & !GAMES.LicOnLine
                        & In(x, y, aAcDiDs2, bAcDiDs2, cAcDiDs2, dAcDiDs2)) {
                    GAMES.LicOnLine = GAMES.UsersBuyLic(GAMES.N_G);
                    Toast.makeText(getApplicationContext(), GAMES.LicOnLine ? "License: Online" : "License: refused", Toast.LENGTH_LONG).show();
                }
            } else if ((Mode == 1) & !Move) {
                // only an action redraws the table: a redraw of a finished deal would count it again
                boolean Act = true;
                boolean B7 = In(x, y, xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH);
                boolean B8 = In(x, y, xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH);
                if (In(x, y, aPopupMenu1, bPopupMenu1, cPopupMenu1, dPopupMenu1)) Mode = 6;
                else if (In(x, y, aPopupClose1, bPopupClose1, cPopupClose1, dPopupClose1)) finish();
                else if (B7 & (XX >= 1) & (XX <= 3) & (YY == 0)) YY = 1;
                else if (B7 & (XX == 5) & (YY == 0)) Act = true; // the trick goes to its taker
                else if (B7 & (XX == 6) & (YY == 1) & !CanToMenu) { XX = 0; YY = 2; }
                else if (B8 & (XX == 6) & (YY == 1) & CanToMenu) GameOver();
                else if ((XX == 3) & (YY == 1) & In(x, y, Ka[3], Kb[3], Kc[3] + WCard, Kb[3] + HCard)) {
                    int[] L = DrawCardsHelp(Ka[3], Kc[3], Kb[3], Kol_Cards[3]);
                    int N = 0;
                    for (int i = Kol_Cards[3]; (i >= 1) & (N == 0); i--)
                        if (In(x, y, L[i], Kb[3], L[i] + WCard, Kb[3] + HCard)) N = i;
                    Act = N != 0;
                    if (Act) {
                        String M = cards_i[3][N].substring(1, 2);
                        GLog = 0;
                        if ((Number_Hod != 1) & !M.equals(Mast_Hod)) {
                            if (Is_mast(cards_i[3], Mast_Hod)) GLog = 1;
                            else if (!M.equals(Koz) & Is_mast(cards_i[3], Koz)) GLog = 2;
                        }
                        if (GLog == 0) { Num_Click = (byte) N; YY = 2; }
                        else Zv_Sound(S_Wrongs);
                    }
                } else Act = false;
                if (!Act) return true;
            } else return true;
            invalidate();
            return true;
        }
}

}
