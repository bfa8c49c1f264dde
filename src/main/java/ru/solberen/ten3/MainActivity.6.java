package ru.solberen.ten3;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {

	SharedPreferences sPref;

	String NewName = "", NewCity = "", NewCountry = "", NewSex = "M";
	String NAME0 = "Newbie", COUNTRY0 = "Russia", CITY0 = "Moscow";
	byte W_L = 0; // 0, 1 или 2 - язык


	public class GraphicsView extends View {

		Bitmap BMAdv1;
		Bitmap BMAdv2;
		Bitmap BMAdv3;
		Bitmap BMAdv4;
		Bitmap BMCandles0;
		Bitmap BMCandles1;
		Bitmap BMCandles2;
		Bitmap BMCandles3;
		Bitmap BMCandles4;
		Bitmap BMCandles5;
		Bitmap BMCandles6;
		Bitmap BMCandlesA;
		Bitmap BMFirma;
		Bitmap BMIcon;
		Bitmap BMKeyL;
		Bitmap BMMedal1;
		Bitmap BMMedal2;
		Bitmap BMMedal3;
		Bitmap BMMedalBg;
		Bitmap BMMedalBg1;
		Bitmap BMMedalBg2;
		Bitmap BMMedalBg3;
		Bitmap BMMenu1, BMMenu2, BMMenu3, BMMenu4, BMMenu5, BMMenu6, BMMenu7;
		Bitmap BMMyAdv;
		Bitmap BMStat;
		Bitmap BMSvitok;
		Bitmap BMTitle;

		float KK, KKG, KKV;

		String[][] Cham;
		int[] Scores;
		String[][] Players;
		int[] Sco, Kon;

		boolean O_SoundW;
		byte O_Speed, O_BG, O_CardSet, O_CardBack;
		boolean O_6Cards, OWasRun, OWasLike;


			/**
			 * Frees the menu bitmaps, which cannot be drawn after recycle(). Every field recycled
			 * here must be non-null. BMMenu2..BMMenu7 are recycled only when GAMES.Slow is false;
			 * otherwise they are left as they are.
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
		 * Reads the "Champions" preferences file into Cham, Players and the options. Only indices
		 * 1..3 are used, so Cham, Players, Scores, Sco and Kon need length 4 or more. Cham rows
		 * need 3 columns and Players rows need 7. This call repoints the shared sPref, which
		 * LoadAcc also reassigns.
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
			savedText = sPref.getString("Lan", "");
			if (savedText.equals("1"))
				W_L = 1;
			if (savedText.equals("0"))
				W_L = 0;
			if (savedText.equals("2"))
				W_L = 2;
			// Each option below changes only on an exact match of its saved text. A missing or
			// unknown value leaves the field at its current value. Ranges: Speed 1..15, Cards
			// 1..7, Decks 1..21, BG 1..21, Lan 0..2.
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

			// An empty string, meaning the key was never saved, is treated as false here and for
			// OWasLike. For Sound and Opt1 an empty string leaves the flag unchanged.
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
				// The resource is looked up by its name at run time, so renaming "novichok" gives
				// no compile error. getIdentifier then returns 0 and getString throws
				// Resources.NotFoundException.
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

			// Only "M" and "W" survive; any other text becomes "M".
			if (NewSex.equals("M") == false & NewSex.equals("W") == false)
				NewSex = "M";

			// Integer.parseInt throws NumberFormatException unless each score and Kon text is a
			// plain integer. Only an empty player name above resets its fields to "0", so a stored
			// name with an empty score still reaches these calls.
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
		 * Every key here must match the key LoadChampions reads. Bytes are written as decimal text
		 * (O_Speed 12 becomes "12") and booleans as "1" or "0", which is exactly what the loader
		 * compares against.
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

			// commit() writes synchronously before returning, so the values are on disk when this
			// method ends.
			ed.commit();
		}

	/**
	 * Returns true only when a non-empty nick is stored. The password is copied along with it even
	 * if it is empty, and neither field of GAMES.AcUser changes when false is returned.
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
		// The slot scales by KKG while the element scales by KK. Half the width difference is
		// added to center it. Example: LLeft 100, LWidth 40, KKG 2, KK 1.5 gives 200 + 40*0.5/2 =
		// 210. The int cast truncates toward zero.
		return ((int)((float)LLeft * KKG + (float)LWidth * (KKG - KK)/2f));
	}

	// Масштабирует координату и центрирует элемент по вертикали
	public int KKTops(int LTop, int LHeight) {
		// Same as KKLeft on the vertical axis. Example: LTop 50, LHeight 20, KKV 1.8, KK 1.5 gives
		// 90 + 20*0.3/2 = 93.
		return ((int)((float)LTop * KKV + (float)LHeight * (KKV - KK)/2f));
	}

	/**
	 * Scales a size by KK with rounding, unlike the truncating cast in KKLeft and KKTops. Example:
	 * x 3, KK 1.5 gives 4.5, rounded to 5.
	 */
	public int P(int x) {
		return Math.round(x * KK);
	}

	}

	}
