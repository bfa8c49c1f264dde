/*
 * Loads card pictures from drawable resources by name into static bitmaps sized for the table,
 * then stamps them onto a caller's bitmap. LoadCards and LoadDeck must run before Card_W, Card_B
 * and Card_BR, because those draw from BMFace, BMBack and BMBackR. LoadMouse fills the pointer's
 * frames and its start position. Each drawing method paints onto the bitmap it is given and
 * returns that same bitmap, so calls can be chained.
 */
package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

// Cards, decks and the menu pointer. Pictures are in res/drawable-nodpi and found by name:
// faces c<set>_<rank><suit> (rank 6 7 8 9 10 j q k a, suit h d c s), backs back1..back21,
// suit icons suit_h/d/c/s, pointer mouse.
public class CARDS {

	// The About screen's links (GAMES.N_Link picks one): placeholder addresses of this project.
	public static String L_Link12 = "http://localhost/ten3";
	public static String L_Link22 = "http://localhost/ten3/games";
	// the pages of the four items on the adverts screen (index 1..4)
	public static String[] L_AdvLink = { "", "http://localhost/ten3/adv1", "http://localhost/ten3/adv2",
			"http://localhost/ten3/adv3", "http://localhost/ten3/adv4" };

	// Suit icons: ч hearts, б diamonds, к clubs, п spades
	public static Bitmap BMCards_Ch00, BMCards_Bu00, BMCards_Kr00, BMCards_Pi00;

	// Pointer frames 1..30, drawn at XMouse, YMouse while NMouse counts 1..30 (0 = off)
	public static Bitmap[] BMMouse = new Bitmap[30 + 1];
	public static int NMouse = 0;
	public static int XMouse, YMouse;

	// A card is rank then suit: ranks 6 7 8 9 1(=10) В Д К Т, suits ч б к п
	static final String Ranks = "67891ВДКТ";
	static final String Suits = "чбкп";
	static final String[] RankNames = {"6", "7", "8", "9", "10", "j", "q", "k", "a"};
	static final String[] SuitNames = {"h", "d", "c", "s"};

	/**
	 * Indexed [rank][suit] in the order of Ranks/RankNames and Suits/SuitNames, so a card letter's
	 * position in Ranks and Suits is the slot its picture sits in.
	 */
	static Bitmap[][] BMFace = new Bitmap[9][4];
	static Bitmap BMBack, BMBackR;

	/**
	 * Finds the picture's resource id from its name at run time and reads it at the resource's own
	 * size; callers scale it themselves.
	 */
	static Bitmap Load(Activity activity, String packageName, String name) {
		return BitmapFactory.decodeResource(activity.getResources(),
				activity.getResources().getIdentifier(name, "drawable", packageName));
	}

	// The 36 faces of set O_CardSet at WCard x HCard, and the four suit icons.
	// Rank6 (the deck's lowest rank) and N_G are taken as the caller gives them: the
	// placeholder sets all start at 6.
	public static void LoadCards(boolean Scale, int O_CardSet, byte Rank6, int N_G,
			int WCard, int HCard, Activity activity, String packageName) {
		// Each face is scaled to exactly WCard x HCard. For example, r = 8, s = 3 loads c<set>_as,
		// the picture Card_W later draws for "Тп".
		for (int r = 0; r < 9; r++)
			for (int s = 0; s < 4; s++)
				BMFace[r][s] = Bitmap.createScaledBitmap(Load(activity, packageName,
						"c" + O_CardSet + "_" + RankNames[r] + SuitNames[s]), WCard, HCard, true);
		// The suit icons keep the size they are read at and are not scaled.
		BMCards_Ch00 = Load(activity, packageName, "suit_h");
		BMCards_Bu00 = Load(activity, packageName, "suit_d");
		BMCards_Kr00 = Load(activity, packageName, "suit_c");
		BMCards_Pi00 = Load(activity, packageName, "suit_s");
	}

	// Back O_CardBack at WCard x HCard, and the same turned 90 degrees for Card_BR.
	// The two flags are taken as the caller gives them: one back picture serves all sets.
	public static void LoadDeck(int O_CardBack, int WCard, int HCard, Activity activity,
			String packageName, boolean Scale, boolean BigSet) {
		BMBack = Bitmap.createScaledBitmap(Load(activity, packageName, "back" + O_CardBack),
				WCard, HCard, true);
		Matrix m = new Matrix();
		m.postRotate(90);
		// Rotating the WCard x HCard back by 90 degrees gives a bitmap HCard wide and WCard high.
		BMBackR = Bitmap.createBitmap(BMBack, 0, 0, WCard, HCard, m, true);
	}

	// 30 frames of the pointer, Size x Size: the arrow taps three times towards its tip,
	// which sits over the menu's help icon (top-left corner of the screen).
	public static void LoadMouse(int Size, Activity activity, String packageName) {
		Bitmap BM = Load(activity, packageName, "mouse");
		// W is 4/5 of Size and the largest offset is Size/5 (k = 5), so the scaled arrow always
		// stays inside its Size x Size frame.
		int W = Size * 4 / 5;
		for (int i = 1; i <= 30; i++) {
			// k rises 1..5 and falls back to 0 every ten frames: i = 1..10 gives k =
			// 1,2,3,4,5,4,3,2,1,0, so thirty frames make three taps.
			int k = i % 10;
			if (k > 5) k = 10 - k;
			// With Size 50, k = 5 gives d = 10: the arrow is drawn 10 pixels right and down, and
			// its far edge lands at 10 + 40 = 50.
			int d = Size * k / 25;
			// Slot 0 is never filled, since NMouse 0 means no pointer.
			BMMouse[i] = Bitmap.createBitmap(Size, Size, Bitmap.Config.ARGB_8888);
			new Canvas(BMMouse[i]).drawBitmap(Bitmap.createScaledBitmap(BM, W, W, true), d, d, null);
		}
		XMouse = Size / 2;
		YMouse = Size / 2;
	}

	// Face of Card with its top-left corner at X,Y; anything else ("##", "00") draws nothing.
	public static Bitmap Card_W(Bitmap BMIn, String Card, int X, int Y) {
		// Card needs at least two characters: the rank letter first, then the suit letter.
		int r = Ranks.indexOf(Card.charAt(0));
		int s = Suits.indexOf(Card.charAt(1));
		// Both letters must be known. "##" or "00" gives -1 and nothing is drawn, leaving BMIn as
		// it was.
		if ((r >= 0) & (s >= 0))
			new Canvas(BMIn).drawBitmap(BMFace[r][s], X, Y, null);
		return BMIn;
	}

	// Back of a card with its top-left corner at X,Y
	public static Bitmap Card_B(Bitmap BMIn, int X, int Y) {
		new Canvas(BMIn).drawBitmap(BMBack, X, Y, null);
		return BMIn;
	}

	// Back turned on its side (the deck's stack) with its top-left corner at X,Y
	public static Bitmap Card_BR(Bitmap BMIn, int X, int Y) {
		new Canvas(BMIn).drawBitmap(BMBackR, X, Y, null);
		return BMIn;
	}
}
