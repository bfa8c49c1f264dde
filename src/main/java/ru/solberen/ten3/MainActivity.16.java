package ru.solberen.ten3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
	private int S_HodsDo;
	private int S_KoBadX;
	private int S_KoBads;
	private int S_KoGood;
	private int S_KoGutX;
	private int S_Says20;
	private int S_Says40;
	private int S_TasoKo;
	byte W_L = 0;

	public class GraphicsView extends View {
		Bitmap BMBG;
		boolean CanToMenu;
		String CardFly;
		String CardFlyI;
		byte CardFlyJ;
		byte CardFlyK;
		byte FHod;
		int Hi;
		byte Hod;
		byte HodWas;
		String Koz;
		String Mast_Hod;
		boolean Move;
		byte Num_Click;
		byte Num_h;
		byte Number_Hod;
		byte Och;
		byte Pula;
		boolean RedItog;
		int Res;
		byte XX;
		byte YY;
		int x_FlyCard;
		int x_FlyFrom;
		int x_FlyTo;
		int y_FlyCard;
		int y_FlyFrom;
		int y_FlyTo;
		byte N_G = 34;
		boolean TestOpenX = false;
		int[] Ka;
		int[] Kb;
		int[] Kc;
		int KnopL;
		int KnopH;
		int xBtn7;
		int yBtn7;
		int xBtn8;
		int yBtn8;
		int Xa;
		int Xb;
		int Xc;
		int Xd;
		int[] ihod;
		int[] jhod;
		int WCard;
		int HCard;
		String[][] Players;
		int[] Kon;
		int NPlayer;
		String[] Names;
		int[] Geld;
		String[] cardNames;
		byte[] cardRanks;
		byte[] cardFlags;
		String[][] cards_i;
		byte[][] cards_j;
		byte[][] cards_k;
		byte[] Kol_Cards;
		String[] Bito;
		String[] Karta_Hod;
		byte[] Dost_Hod;
		byte[] Dost_HodQ;
		byte[] Kol_Vz;
		byte GLog;
		byte NadoWait;
		int[] Des;
		int[] Kols;
		int[] Win;   // взвоевал
		boolean O_SoundW;
		byte O_Speed;
		boolean O_6Cards;

		/**
		 * Result holder for a hand: slots 1 to 10 are used and slot 0 is left empty, with KolC as
		 * the card count.
		 */
		class TCards1 {
			public String[] CaI;
			public byte[] CaJ;
			public byte[] CaK;
			public byte KolC;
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

				// String resources are picked by W_L. getIdentifier returns 0 when no such name
				// exists, and getString then throws.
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

				// These pauses run inside drawing. NadoWait is reset, so each requested delay
				// happens only once.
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

					// YY 1 starts a new game: totals are cleared and Pula is set to 1. YY 2 starts
					// the next pula. Both reshuffle, while YY 0 reuses the current deck order.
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
					// "##" with rank 99 marks an empty slot. All four rows and all of Bito are
					// cleared before dealing.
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
						// The leading seat rotates from 1 to 3 with Kon plus Pula. For example,
						// Kon 4 and Pula 2 give 6 % 3 = 0, so seat 1 leads.
						FHod = (byte) (((Kon[NPlayer] + Pula) % 3) + 1);
					}
					if (GAMES.AcGameOn == true)
						FHod = (byte) (((CARDS0.AcGame.KonL + Pula) % 3) + 1);
					Hod = FHod;
					// The trump suit is the second character of the last deck card, cardNames[36].
					// That card is also the last one dealt out when drawing.
					Koz = cardNames[36].substring(1, 2);

					// Старшинство козырных карт
					for (byte NN = 1; NN <= 3; NN++) {

						// Trump cards get overriding ranks (8, 7, 6, 9) in every hand. The loops
						// cover slots 1 to 10, so the "##" placeholders must already fill the
						// unused slots.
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
					// The same override goes into the deck arrays, so cards drawn later in the
					// 6-card mode keep their trump rank.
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
					// Och is the index of the next undealt card. Three hands of 6 use cards 1 to
					// 18, so drawing starts at 19. Three hands of 10 use 1 to 30, which leaves 31.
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

						// The whole ten-slot result and the count are copied back into the hand.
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
							// Turns a position in the trick into a seat by counting from the
							// leader and wrapping 4 to 6 back to 1 to 3. For example, Hod 3 and
							// position 2 give 4, which is seat 1.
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
					// Number_Hod is the card's position in the trick, 1 to 3. The first card fixes
					// the suit led.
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
					// This count is replaced by the one Porydok returns just below.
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

					// Only the first remaining table card is sent, and YY records its slot.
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
							// Cards taken by seats 1 and 2 fly off the top edge. Cards taken by
							// seat 3 fly below the bottom.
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

					// Only seat 3 sees its drawn card. Other draws fly face down as "00".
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
						// The card being played is skipped because it is drawn separately at its
						// flight position.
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

					// Each frame moves the card (O_Speed - 1) * 10 + 1 pixels. For example,
					// O_Speed 3 gives 21 steps per frame.
					for (byte Nig = 1; Nig <= (O_Speed - 1) * 10 + 1; Nig++) {

						// The card steps one pixel along the longer axis, and the other coordinate
						// is recomputed from the start point by integer interpolation. This keeps
						// the path straight and lets it end exactly on the target.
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

					// Until the target is reached, the frame is returned at once and invalidate()
					// schedules the next step.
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

							// After seat 3 the turn returns to seat 1.
							XX = (byte) (XX + 1);

							if (XX == 4)
								XX = 1;

							// Playing the trump J or 10 triggers its own sound. Any other card
							// triggers the ordinary play sound.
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
								// Trump values added to the winner: T 4, K 3, Q 2, J 11, 10 10.
								// For example, J and 10 of trump in one trick give 21.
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
									// Tricks are stored three per row of Bito. Trick 2 fills slots
									// 4 to 6, so 12 tricks fill all 36.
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

							// Table cards leave one per animation. While any remain, YY 0 starts
							// the next one.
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

							// The only case that skips invalidate() is seat 3 leading a new trick,
							// so the view waits for a tap there.
							if ((XX == 7) | (XX == 6)
									| !((Number_Hod == 1) & (XX == 3))) {
								invalidate();
							}
							if (XX == 7)
								return BMIn;
						}

						if (XX == 7) {
							Zv_Sound(S_HodsDo);
							// A drawn card goes into the first free slot after the hand's current
							// count, before the hand is passed to Porydok again.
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
							// Och 37 means card 36 has been drawn. Play resumes with the last
							// trick winner.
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

					// Each card taken above Ngg1 adds one point. For example, in the 6-card mode
					// Kols 15 and Geld 20 give Win 23.
					for (byte Nig = 1; Nig <= 3; Nig++) {
						if (Kols[Nig] <= Ngg1)
							Win[Nig] = Geld[Nig];
						if (Kols[Nig] >= Ngg1 + 1)
							Win[Nig] = Geld[Nig] + (Kols[Nig] - Ngg1);
						Des[Nig] = Des[Nig] + Win[Nig];
					}
					// The win and lose sounds for the deal play only while no total has reached
					// 41.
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

					// A total of 41 or more ends the game. Only then does the second button get
					// the default highlight.
					if ((Des[1] >= 41 | Des[2] >= 41
							| Des[3] >= 41)) {

						CanToMenu = true;
						BMIn = DrawButton(BMIn, xBtn7, yBtn7, xBtn7 + KnopL, yBtn7 + KnopH, SSSNB, "", "", "red", 0, false);
						BMIn = DrawButton(BMIn, xBtn8, yBtn8, xBtn8 + KnopL, yBtn8 + KnopH, SSS8, "", "", "red", 0, true);

						// Each score is twice the player's total minus the two others, times 10,
						// so the three always sum to zero. For example, totals 45, 30 and 20 give
						// 400, -50 and -350.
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

						// The sign of seat 3's final score picks the closing sound.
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

					// An extra pause is added only when O_SoundW is set.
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

	}
}
