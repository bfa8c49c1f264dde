/*
 * Holds the card game's per-account record and fills it from the server's answer to a read or a
 * write of one game. Both calls go through GAMES.Post and pass the answer lines to Game, which
 * updates AcGame only on a complete, successful answer.
 */
package ru.solberen.units;

/**
 * The card games' account record on the game's server (AcGame) and the World Top bonuses.
 */
public class CARDS0 {

	public static class TAcGame {
		// KonL: games of the current cycle (shown +1 as the current kon), Score: its score,
		// Rating: average result, Place: place by rating, Kon: games, Best: best result, Sessions: cycles
		public int KonL, Score, Place, Kon, Best, Sessions;
		public double Rating;
	}

	public static TAcGame AcGame = new TAcGame();
	public static int Bonus1 = 10, Bonus2 = 5; // DiDs for World Top place 1 and places 2..10
	public static String Index = "indexcrd09.php";
	public static boolean WTGood = false;

	public static void UsersReadGameCARDS(String nick, String pw, String gameId) {
		Game(GAMES.Post(Index, "cmd", "readgame", "nick", nick, "pw", pw, "game", gameId));
	}

	// records one finished game (its result res) for the account, then reads AcGame back
	public static void UsersWriteGameCARDS(String nick, String pw, String gameId, int res) {
		Game(GAMES.Post(Index, "cmd", "writegame", "nick", nick, "pw", pw, "game", gameId, "res", "" + res));
	}

	static void Game(String[] A) {
		WTGood = A != null;
		if (A == null || !A[0].equals("0") || A.length < 7) return;
		AcGame.KonL = GAMES.Int(A[1]); AcGame.Score = GAMES.Int(A[2]); AcGame.Rating = GAMES.Dbl(A[3]);
		AcGame.Kon = GAMES.Int(A[4]); AcGame.Best = GAMES.Int(A[5]); AcGame.Sessions = GAMES.Int(A[6]);
	}
}
