/*
 * Keeps the games' shared static state and works on it: text and gradient drawing on a bitmap, a
 * device code and the key derived from it, country lookup, and the client of the game's server.
 * Every server method goes through Post, which sends one form-encoded POST on a worker thread and
 * blocks until the lines come back. Call also sets WTGood, and CallR also sets ResultPOST. The
 * public methods parse the lines into fields such as AcUser, AcTop10, the WT arrays, Stat, Price
 * and LicStat. A call with no answer leaves those fields as they were, except where a method sets
 * a default.
 */
package ru.solberen.units;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Locale;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;

/**
 * The games' shared state: version, licence, account, World Top and stats, the text drawing the
 * screens use, the device code and key check, and the client of the game's server
 * (PHPPath + Index, one form POST a call, plain text lines back).
 */
public class GAMES {

	public static class TDiDUser {
		public String Nick = "", Pw = "", EMail = "", City = "", Country1 = "", Country2 = "1-000";
		public String Sex = "M", DateR = "00.00.0000", R01 = "", R02 = "", R03 = "";
		public int R04, R05, R06; // R04 = DiDs balance
	}

	public static class TDiDTop10 {
		public String Nick = "", Country = "", Sex = "", City = "";
		public double Rating;
	}

	// game and version
	public static byte N_G, V_G;
	public static int L_G, X_G;
	public static String VGT = "", KeyNews = "", ShowAdvKey = "", imei = "";
	public static boolean Slow = false;
	// licence: LicStat 0 full, 1 freeware, 2 cannot license (no answer), 3 no longer freeware
	public static int LicStat = 2;
	public static boolean Demo = true, LicOnLine = false;
	public static String LicKeyY = "", LicKeyN = "", DiDKey = "";
	public static int Price = 0, N_Link = 1;
	// server
	public static String PHPPath = "http://localhost:8099/";
	public static String Index = "indexcrd09.php";
	public static String ResultPOST = "";
	public static boolean WTGood = false;
	// account
	public static byte AcOpen = 1;
	public static boolean AcGameOn = false, AcIsOnDisk = false;
	public static String AcGameID = "";
	public static TDiDUser AcUser = new TDiDUser();
	/**
	 * Only slots 1..10 are read from the server; slot 0 is filled only by the static block.
	 */
	public static TDiDTop10[] AcTop10 = new TDiDTop10[11];
	public static int MaxNick = 16, MaxCity = 30, MaxPw = 16, MinPw = 4, MaxMail = 40, MaxCountry = 30;
	// World Top: ShowWindows 1 local, 2 all, 3 accounts; WTState 1 show clock, 2 do the call
	public static byte ShowWindows = 2, WTState = 0;
	public static boolean WTAccount = false;
	public static String WTPlaceX = "-1";
	/**
	 * Rows 1..10 of the World Top table as text; "#" marks an empty row.
	 */
	public static String[] WTPlace = new String[11], WTNick = new String[11], WTCountry = new String[11],
			WTCity = new String[11], WTR07 = new String[11], WTScore = new String[11];
	// stats
	public static int Stat1, Stat2, Stat3;
	public static String Stat4 = "";
	public static int[] Stat = new int[5];

	static {
		// Fills all 11 slots so that no array holds null before the first server read.
		for (int i = 0; i <= 10; i++) {
			AcTop10[i] = new TDiDTop10();
			WTPlace[i] = "#"; WTNick[i] = "#"; WTCountry[i] = "#"; WTCity[i] = "#"; WTR07[i] = "#"; WTScore[i] = "#";
		}
	}

	// ---------------- text and drawing ----------------

	// Kak 1..3: y is the top of the text, 4..6: y is the baseline; 1,4 centre, 2,5 left, 3,6 right.
	public static Bitmap MyWrite(Bitmap BMIn, String S, int Size, int MyColor, int x1, int x2, int y, byte Kak) {
		Write(BMIn, S, Size, MyColor, x1, x2, y, Kak, false);
		return BMIn;
	}

	public static Bitmap MyWrite3D(Bitmap BMIn, String S, int Size, int MyColor, int x1, int x2, int y, byte Kak) {
		// The shadow copy is drawn first, 2 pixels right and down and in a darker colour, so the
		// main text is painted over it.
		MyWrite(BMIn, S, Size, Shadow(MyColor), x1 + 2, x2 + 2, y + 2, Kak);
		return MyWrite(BMIn, S, Size, MyColor, x1, x2, y, Kak);
	}

	public static Bitmap MyWriteUL(Bitmap BMIn, String S, int Size, int MyColor, int x1, int x2, int y, byte Kak) {
		Write(BMIn, S, Size, MyColor, x1, x2, y, Kak, true);
		return BMIn;
	}

	/**
	 * Maps the four colours listed to a darker shade of each; any other colour gets a dark red
	 * shadow.
	 */
	static int Shadow(int C) {
		if (C == Color.GREEN) return Color.argb(255, 0, 128, 0);
		if (C == Color.YELLOW) return Color.argb(255, 128, 128, 0);
		if (C == Color.CYAN) return Color.argb(255, 0, 128, 128);
		if (C == Color.BLUE) return Color.argb(255, 0, 64, 128);
		return Color.argb(255, 128, 0, 0);
	}

	static void Write(Bitmap BMIn, String S, int Size, int MyColor, int x1, int x2, int y, byte Kak, boolean UL) {
		// Any Kak outside 1..6 draws nothing.
		if (Kak < 1 || Kak > 6) return;
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		paint.setTextSize(Size);
		paint.setColor(MyColor);
		Rect bounds = new Rect(0, 0, 0, 0);
		// The measured bounds decide both the alignment and the underline's length.
		paint.getTextBounds(S, 0, S.length(), bounds);
		int x = x1;
		// Centring places the text's width in the middle of x1..x2: x1 = 0, x2 = 100 and a width
		// of 40 give x = 30. Right alignment makes the text end at x2.
		if (Kak == 1 || Kak == 4) x = (x2 - x1 - bounds.width()) / 2 + x1;
		if (Kak == 3 || Kak == 6) x = x2 - bounds.width();
		// For Kak 1..3, y is the top, so the text's height is added to get the baseline that
		// drawText needs.
		if (Kak <= 3) y = y + bounds.height();
		c.drawText(S, x, y, paint);
		if (UL) {
			paint.setStrokeWidth(Math.max(1, Size / 12));
			// The underline sits Size/8 + 1 pixels below the baseline and is as wide as the text.
			// With Size 24 it is 4 pixels down and 2 thick.
			c.drawLine(x, y + Size / 8 + 1, x + bounds.width(), y + Size / 8 + 1, paint);
		}
	}

	public static Bitmap Gradient(Bitmap B, int r1, int g1, int b1, int r2, int g2, int b2, int x1, int y1, int x2, int y2) {
		Paint paint = new Paint();
		// The gradient runs only horizontally, from x1 to x2 along y1. CLAMP keeps the end colours
		// beyond those ends, and every row of the rectangle gets the same colours.
		paint.setShader(new LinearGradient(x1, y1, x2, y1, Color.rgb(r1, g1, b1), Color.rgb(r2, g2, b2), Shader.TileMode.CLAMP));
		new Canvas(B).drawRect(x1, y1, x2, y2, paint);
		return B;
	}

	// a rating with two decimals, e.g. 12.5 -> "12.50"
	public static String PlusZero2(double R) {
		// Locale.US keeps a dot as the decimal separator, whatever the device locale is.
		return String.format(Locale.US, "%.2f", R);
	}

	// ---------------- device, key, country ----------------

	public static String getDeviceName() {
		return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
	}

	// the code the key form shows for this device
	public static String IMEIToCode1(String imei) {
		// Takes the first 8 characters of the hash of "code1:" plus the device text. Cod1ToCode2
		// hashes the code with its own prefix and keeps 10 characters.
		return Hash("code1:" + imei).substring(0, 8);
	}

	// the key a code needs: a one-way function of the code
	public static String Cod1ToCode2(String code1) {
		return Hash("code2:" + code1).substring(0, 10);
	}

	/**
	 * Returns the uppercase hex of the SHA-256 digest, 64 characters long, or "" if the digest
	 * cannot be made.
	 */
	static String Hash(String S) {
		try {
			byte[] d = MessageDigest.getInstance("SHA-256").digest(S.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) sb.append(String.format("%02X", b));
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Entries come in pairs: lowercase names separated by |, then their code. CountryToN steps
	 * through the array two at a time.
	 */
	static final String[] COUNTRIES = {
		"russia|россия|рф", "2-643", "ukraine|украина", "2-804", "belarus|беларусь|белоруссия", "2-112",
		"germany|deutschland|германия", "2-276", "france|франция", "2-250", "italy|италия", "2-380",
		"spain|испания", "2-724", "poland|польша", "2-616", "united kingdom|uk|england|великобритания|англия", "2-826",
		"netherlands|нидерланды|голландия", "2-528", "sweden|швеция", "2-752", "finland|финляндия", "2-246",
		"czech republic|czechia|чехия", "2-203", "austria|австрия", "2-040", "switzerland|швейцария", "2-756",
		"latvia|латвия", "2-428", "lithuania|литва", "2-440", "estonia|эстония", "2-233", "moldova|молдова|молдавия", "2-498",
		"kazakhstan|казахстан", "3-398", "uzbekistan|узбекистан", "3-860", "georgia|грузия", "3-268",
		"armenia|армения", "3-051", "azerbaijan|азербайджан", "3-031", "kyrgyzstan|киргизия|кыргызстан", "3-417",
		"china|китай", "3-156", "japan|япония", "3-392", "india|индия", "3-356", "israel|израиль", "3-376",
		"turkey|турция", "3-792", "usa|united states|сша|америка", "4-840", "canada|канада", "4-124",
		"brazil|бразилия", "4-076", "mexico|мексика", "4-484", "egypt|египет", "5-818", "australia|австралия", "6-036" };

	// Country2 code "N-NNN" of a country name, "1-000" for no or an unknown country
	public static String CountryToN(String country) {
		// Trimmed and lowercased with the root locale, so matching does not depend on the device
		// locale: "  Russia " becomes "russia" and matches the first entry.
		String c = country.trim().toLowerCase(Locale.ROOT);
		for (int i = 0; i < COUNTRIES.length; i += 2)
			for (String n : COUNTRIES[i].split("\\|")) if (n.equals(c)) return COUNTRIES[i + 1];
		return "1-000";
	}

	// ---------------- server client ----------------

	// One form POST to PHPPath + index; the answer's lines, or null when the server did not answer.
	static String[] Post(final String index, final String... kv) {
		// The list and the one-element flag carry the worker thread's result back; join makes the
		// worker's writes visible to this thread.
		final ArrayList<String> L = new ArrayList<String>();
		final boolean[] ok = { false };
		Thread t = new Thread(new Runnable() { public void run() {
			try {
				StringBuilder b = new StringBuilder();
				// Keys are sent as they are and only values are URL-encoded; a trailing key with
				// no value is dropped. "cmd","readac","nick","A B" becomes cmd=readac&nick=A+B.
				for (int i = 0; i + 1 < kv.length; i += 2)
					b.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
				HttpURLConnection h = (HttpURLConnection) new URL(PHPPath + index).openConnection();
				// Connecting and reading may each wait up to 3 seconds, so an unreachable server
				// blocks the caller for about that long per stage.
				h.setConnectTimeout(3000); h.setReadTimeout(3000);
				h.setDoOutput(true); h.setRequestMethod("POST");
				h.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream o = h.getOutputStream(); o.write(b.toString().getBytes("UTF-8")); o.close();
				// Any status other than 200 leaves ok false, so the caller gets null.
				if (h.getResponseCode() != 200) return;
				BufferedReader r = new BufferedReader(new InputStreamReader(h.getInputStream(), "UTF-8"));
				for (String s; (s = r.readLine()) != null;) L.add(s);
				r.close();
				// An empty body also counts as no answer.
				ok[0] = !L.isEmpty();
			} catch (Exception e) { ok[0] = false; }
		}});
		t.start(); // network off the UI thread; the caller waits for the answer
		// If the waiting thread is interrupted, it returns null at once without waiting for the
		// worker.
		try { t.join(); } catch (InterruptedException e) { return null; }
		return ok[0] ? L.toArray(new String[0]) : null;
	}

	/**
	 * Every server method in this class goes through here, so WTGood always tells whether the last
	 * such call got an answer.
	 */
	static String[] Call(String... kv) {
		String[] A = Post(Index, kv);
		WTGood = A != null;
		return A;
	}

	/**
	 * Blank, malformed or null text gives 0 instead of an exception; " 12 " gives 12.
	 */
	static int Int(String S) {
		try { return Integer.parseInt(S.trim()); } catch (Exception e) { return 0; }
	}

	static double Dbl(String S) {
		try { return Double.parseDouble(S.trim()); } catch (Exception e) { return 0; }
	}

	public static void ReadLinkWT() {
		String[] A = Call("cmd", "linkwt", "game", "" + N_G);
		// Only the first line is read; with no answer, N_Link keeps its value.
		if (A != null) N_Link = Int(A[0]);
	}

	public static void ReadLinkStat() {
		// The answer itself is not kept; only WTGood changes.
		Call("cmd", "linkstat", "game", "" + N_G);
	}

	public static void ReadShowAdv() {
		Call("cmd", "showadv", "key", ShowAdvKey);
	}

	public static void ReadPay() {
		String[] A = Call("cmd", "pay", "game", "" + N_G);
		if (A != null) Price = Int(A[0]);
	}

	// kind 1 = a run, 2 = a like; isNew 1 = first run of a new install
	public static void ServerWriteStat1(int kind, int isNew) {
		Call("cmd", "stat1", "kind", "" + kind, "new", "" + isNew, "game", "" + N_G);
	}

	public static void ServerReadStat() {
		String[] A = Call("cmd", "readstat");
		// All eight lines are needed. A short answer counts as a failed call and leaves the stats
		// unchanged.
		if (A == null || A.length < 8) { WTGood = false; return; }
		Stat1 = Int(A[0]); Stat2 = Int(A[1]); Stat3 = Int(A[2]); Stat4 = A[3];
		for (int i = 1; i <= 4; i++) Stat[i] = Int(A[3 + i]);
	}

	public static String ServerReadKols(byte list) {
		String[] A = Call("cmd", "kols", "list", "" + list);
		return A == null ? "" : A[0];
	}

	public static void ServerReadTop10(byte list) {
		String[] A = Call("cmd", "top10", "list", "" + list);
		if (A == null) return;
		for (int i = 1; i <= 10; i++) {
			String[] F = i < A.length ? A[i].split("\t", -1) : new String[0];
			boolean b = F.length >= 6;
			WTPlace[i] = b ? F[0] : "#"; WTNick[i] = b ? F[1] : "#"; WTCountry[i] = b ? F[2] : "#";
			WTCity[i] = b ? F[3] : "#"; WTR07[i] = b ? F[4] : "#"; WTScore[i] = b ? F[5] : "#";
		}
	}

	public static String ServerWriteRes(String name, String country, String city, String sex, int res, String r1, String r2) {
		return WriteRes("res", name, country, city, sex, res, r1, r2);
	}

	public static String ServerWriteResAc(String name, String country, String city, String sex, int res, String r1, String r2) {
		return WriteRes("resac", name, country, city, sex, res, r1, r2);
	}

	static String WriteRes(String cmd, String name, String country, String city, String sex, int res, String r1, String r2) {
		String[] A = Call("cmd", cmd, "name", name, "country", country, "city", city, "sex", sex,
				"res", "" + res, "r1", r1, "r2", r2, "nick", AcUser.Nick, "game", AcGameID);
		// With no answer, the place returned is WTPlaceX as it stands.
		return A == null ? WTPlaceX : A[0];
	}

	// ---------------- accounts ----------------

	static String[] CallR(String... kv) {
		String[] A = Call(kv);
		// ResultPOST gets the first line, or "-1" when the server did not answer, so a caller can
		// tell the two cases apart.
		ResultPOST = A == null ? "-1" : A[0];
		return A;
	}

	public static void UsersCreateAc(TDiDUser U) {
		CallR("cmd", "create", "nick", U.Nick, "pw", U.Pw, "email", U.EMail, "city", U.City,
				"country1", U.Country1, "country2", U.Country2, "sex", U.Sex, "dater", U.DateR,
				"r01", U.R01, "r02", U.R02, "r03", U.R03, "r04", "" + U.R04, "r05", "" + U.R05, "r06", "" + U.R06);
	}

	public static void UsersReadAc(String nick, String pw) {
		String[] A = CallR("cmd", "readac", "nick", nick, "pw", pw);
		// The answer must start with status "0" and carry all 14 fields; otherwise AcUser is left
		// unchanged.
		if (A == null || !A[0].equals("0") || A.length < 15) return;
		TDiDUser U = AcUser;
		U.Nick = A[1]; U.Pw = A[2]; U.EMail = A[3]; U.City = A[4]; U.Country1 = A[5]; U.Country2 = A[6];
		U.Sex = A[7]; U.DateR = A[8]; U.R01 = A[9]; U.R02 = A[10]; U.R03 = A[11];
		U.R04 = Int(A[12]); U.R05 = Int(A[13]); U.R06 = Int(A[14]);
	}

	public static String UsersReadKolAc() {
		String[] A = Call("cmd", "kolac");
		return A == null ? "" : A[0];
	}

	// the place of a rating among the accounts' ratings in a game
	public static String UsersReadPlace(double rating, String gameId) {
		String[] A = Call("cmd", "place", "rating", "" + rating, "game", gameId);
		return A == null ? "-" : A[0];
	}

	public static void UsersReadTop10(String gameId) {
		String[] A = Call("cmd", "actop10", "game", gameId);
		if (A == null) return;
		for (int i = 1; i <= 10; i++) {
			// Works like ServerReadTop10, but with five fields a row and a new record in each
			// slot, so a missing or short row clears that place.
			String[] F = i < A.length ? A[i].split("\t", -1) : new String[0];
			TDiDTop10 T = new TDiDTop10();
			if (F.length >= 5) { T.Nick = F[0]; T.Country = F[1]; T.Sex = F[2]; T.City = F[3]; T.Rating = Dbl(F[4]); }
			AcTop10[i] = T;
		}
	}

	// asks the payment service to refill the account's DiDs; "0" paid, "2" not paid
	public static void UsersBuyDiDs() {
		CallR("cmd", "buydids", "nick", AcUser.Nick, "pw", AcUser.Pw);
	}

	// buys the game's online licence with DiDs; true when the licence server grants it
	public static boolean UsersBuyLic(byte game) {
		String[] A = Call("cmd", "buylic", "nick", AcUser.Nick, "pw", AcUser.Pw, "game", "" + game);
		// Only a first line of exactly "Y" counts; no answer gives false.
		return A != null && A[0].equals("Y");
	}

	// adds n DiDs (a prize) to the account's balance; "0" done, "2" refused
	public static void UsersSaveDiDs(int n) {
		CallR("cmd", "savedids", "nick", AcUser.Nick, "pw", AcUser.Pw, "n", "" + n);
	}

	// ResultPOST = the account's DiDs balance
	public static void UsersReadDiDs() {
		CallR("cmd", "readdids", "nick", AcUser.Nick, "pw", AcUser.Pw);
	}

	// ---------------- licence ----------------

	public static void ReadDemo() {
		String[] A = Call("cmd", "demo", "game", "" + N_G, "ver", VGT);
		// No answer gives 2, "Y" gives 1, and any other answer gives 3.
		if (A == null) LicStat = 2; else LicStat = A[0].equals("Y") ? 1 : 3;
	}

	public static boolean IsOnLineLic(byte game, boolean low) {
		String[] A = Call("cmd", "lic", "nick", AcUser.Nick, "pw", AcUser.Pw, "game", "" + game, "low", low ? "1" : "0");
		return A != null && A[0].equals("Y");
	}

	// one letter ("Y"/"N") a game: games 1..80 when low, else 81..160
	public static String UsersReadLics(boolean low) {
		String[] A = Call("cmd", "lics", "nick", AcUser.Nick, "pw", AcUser.Pw, "low", low ? "1" : "0");
		// Returns "" when there is no answer.
		return A == null ? "" : A[0];
	}
}
