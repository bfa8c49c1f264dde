package ru.solberen.ten3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.Date;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

/**
 * Activity that switches between the game view and an account screen. Account state lives in
 * static fields of GAMES, and the account screen is shown or hidden through view visibility.
 */
public class MainActivity extends Activity {

    // language index used as suffix of string resource names
    byte  W_L=0;
    /**
     * Reset to 0 at the end of every account button handler.
     */
    byte  MyStop =0;
    // 1: account screen is hidden, 2: account screen is shown
    byte  Ok12 =1;

    /**
     * Set to 6 when the account screen is closed by OnMyButtonClickA1 and to 22 when closed by
     * OnMyButtonClickA2.
     */
    int Mode = 6;
    byte ModeAcc = 21;
    /**
     * The view restored with setContentView whenever the account screen is closed.
     */
    GraphicsView myview2;



    //***********************************************************************************************
    //Gui  __ACCOUNT__
    //***********************************************************************************************
    TextView TextView1;
    TextView TextView2;
    TextView TextView3;
    TextView TextView4;
    TextView TextView5;
    TextView TextView6;
    TextView TextViewA;
    TextView TextViewB;

    EditText Edit1;
    EditText Edit2;
    EditText Edit3;
    EditText Edit4;
    EditText Edit5;
    EditText Edit6;

    RadioButton Radio1;
    RadioButton Radio2;
    RadioGroup  Radio;

    CheckBox    CheckBox1;

    Button button2;
    Button buttonA1;
    Button buttonA2;
    Button buttonA3;
    Button buttonA4;





    //___________________________________________________________________________________________
    public void OnMyButtonClickA1(View v) {
    // show or hide the account screen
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


        // While logged out (AcOpen 1), every profile field except nick and password is reset
        // before display; Country2 and DateR get placeholder values.
        if(GAMES.AcOpen == 1)
        {
            GAMES.AcUser.City = "";
            GAMES.AcUser.Country2 = "1-000";
            GAMES.AcUser.Country1 = "";
            GAMES.AcUser.Sex = "M";
            GAMES.AcUser.EMail = "";
            GAMES.AcUser.DateR = "00.00.0000";
        }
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
            // The check box can be changed only when logged in and the licence status is at most 1
            // or the licence is online. It shows checked only for AcOpen 3.
            CheckBox1.setEnabled((GAMES.AcOpen >= 2 ) & (GAMES.LicStat <= 1 | GAMES.LicOnLine));
            CheckBox1.setChecked(GAMES.AcOpen == 3);

            String M = GAMES.UsersReadKolAc();
            // When GAMES.WTGood is false, the member count is shown as "?".
            if (!GAMES.WTGood) {M = "?";}
            TextViewA.setText("Members: " + M);

            // Create works only while logged out, save only when logged in and the account is not
            // on disk, and delete only when it is on disk.
            buttonA1.setEnabled(GAMES.AcOpen == 1);
            buttonA2.setEnabled(true);
            buttonA3.setEnabled(!GAMES.AcIsOnDisk & GAMES.AcOpen >= 2);
            buttonA4.setEnabled(GAMES.AcIsOnDisk);

            if(GAMES.AcOpen==1){buttonA2.setText("Log In");
            } else {buttonA2.setText("Log Out");}


            // From AcOpen 2 on, all profile fields are locked. Removing the key listener stops
            // typing even if the view regains focus.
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
            // The registration date is read-only even when logged out, because it is set by code
            // when the account is created.
            Edit6.setEnabled(false);
            Edit6.setCursorVisible(false);
            Edit6.setKeyListener(null);
            Edit6.setFocusableInTouchMode(false);



        }


        if(Ok12 ==2) {
           // The soft keyboard is closed before the fields become invisible; Edit1 only supplies
           // the window token.
           InputMethodManager imm = (InputMethodManager)getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
            TextView1.setVisibility(View.INVISIBLE);
            TextView2.setVisibility(View.INVISIBLE);
            TextView3.setVisibility(View.INVISIBLE);
            TextView4.setVisibility(View.INVISIBLE);
            TextView5.setVisibility(View.INVISIBLE);
            TextView6.setVisibility(View.INVISIBLE);

            TextViewA.setVisibility(View.INVISIBLE);
            TextViewA.setVisibility(View.INVISIBLE);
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
        // The toggle must stay after both branches. The two checks above read Ok12 separately, so
        // flipping it earlier would run the show and the hide branch in the same click.
        if(Ok12 ==1) { Ok12= 2;}else{Ok12 = 1;};

      // Ok12 is 1 here only when this click hid the account screen. The game view returns in mode
      // 6, and with AcOpen 3 the cards are reloaded with the stored nick, password and game id.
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
            // Resetting Ok12 to 1 makes the next OnMyButtonClickA1 show the account screen again.
            Ok12 = 1;


            // Closing through OnMyButtonClickA1 uses mode 6. This exit sets both Mode and ModeAcc
            // to 22 and does not reload the cards.
            Mode = 22;

            ModeAcc = 22;
            setContentView(myview2);



        MyStop=0;

    }
//_______________

    public void OnMyButtonClickCreate(View v) {
        // create account gui
        Edit1 = (EditText)findViewById(R.id.EditTextA1);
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

       byte B1 = CheckSA(Edit1.getText().toString(),1);
       byte B2 = CheckSA(Edit4.getText().toString(),2);
       byte B3 = CheckSA(Edit2.getText().toString(),3);
       byte B4 = CheckSA(Edit3.getText().toString(),4);
       byte B5 = CheckSA(Edit5.getText().toString(),5);
       // Nick, password and e-mail must return exactly 3; city and country need at least 2. The
       // second argument of CheckSA is the field kind, which does not follow the EditText
       // numbering (Edit4 is kind 2, Edit2 is kind 3).
       boolean  Bo = (B1 == 3) & (B2 >=2) & (B3 == 3) &(B4 == 3) & (B5 >= 2);

        // TextViewB and Edit5 are not looked up in this method, so OnMyButtonClickA1 or
        // OnMyButtonClickA2 must have run first; otherwise these fields are still null here.
        TextViewB.setText("");

       if(Bo){

           // This has the same dd.MM.yyyy shape as the "00.00.0000" placeholder, with a two-digit
           // day and month.
           SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
           String Date1 = sdf.format(new Date());
           GAMES.AcUser.DateR = Date1;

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
           // Country2 is derived from the entered country name, not typed.
           GAMES.AcUser.Country2 = GAMES.CountryToN(GAMES.AcUser.Country1);
           GAMES.AcUser.Sex = "M";

           if (Radio1.isChecked()) {
               GAMES.AcUser.Sex = "M";
           } else {
               GAMES.AcUser.Sex = "W";
           }

           GAMES.UsersCreateAc(GAMES.AcUser);

           // The resource name is the prefix plus the language index, for example W_L 0 gives
           // "L_AcCreateY_0". getIdentifier returns 0 for a missing name and getString then
           // throws, so every language index needs all of these strings.
           if(GAMES.ResultPOST.equals("0")){TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateY_"+W_L,"string", getPackageName())));}
           if(GAMES.ResultPOST.equals("1")){TextViewB.setText(getString(getResources().getIdentifier("L_AcEstNick_"+W_L,"string", getPackageName())));}
           if(GAMES.ResultPOST.equals("2")){TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateN_"+W_L,"string", getPackageName())));}

           // AcOpen becomes 3 with the check box set and 2 without it. The value 3 is what makes
           // closing the account screen reload the cards.
           if(GAMES.ResultPOST.equals("0") & CheckBox1.isChecked()) {GAMES.AcOpen = 3;}
           if(!CheckBox1.isChecked() & GAMES.ResultPOST.equals("0")){GAMES.AcOpen = 2;}
           // Any ResultPOST other than "0", "1" or "2" leaves AcOpen and DateR unchanged and the
           // message empty, as cleared above.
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
               // In demo mode the check box stays disabled after creation.
               CheckBox1.setEnabled(!GAMES.Demo);
               buttonA1.setEnabled(false);
               buttonA2.setEnabled(true);
               buttonA3.setEnabled(true);
               buttonA4.setEnabled(false);
           }
           if(GAMES.ResultPOST.equals("0")) {

           String M = GAMES.UsersReadKolAc();
           if (!GAMES.WTGood) {M = "?";}
           TextViewA.setText("Members: " + M);}

       }

       // Each matching check overwrites the message, so the last one wins: a bad nick (B1)
       // outranks B3, then B4, B2 and B5. B2 or B5 below 1 fail the create without a message of
       // their own, because only the value 1 is reported for them.
       if(!Bo){

           if(B5 == 1) { TextViewB.setText(getString(getResources().getIdentifier("L_AcWr1_"+W_L,"string", getPackageName())));}
           if(B2 == 1) { TextViewB.setText(getString(getResources().getIdentifier("L_AcWr2_"+W_L,"string", getPackageName())));}
           if(B4 <= 2) { TextViewB.setText(getString(getResources().getIdentifier("L_AcWr3_"+W_L,"string", getPackageName())));}
           if(B3 <= 2) { TextViewB.setText(getString(getResources().getIdentifier("L_AcWr4_"+W_L,"string", getPackageName())));}
           if(B1 <= 2) { TextViewB.setText(getString(getResources().getIdentifier("L_AcWr5_"+W_L,"string", getPackageName())));}

       }


    }//________

}
