package ru.solberen.ten3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import ru.solberen.units.CARDS;

public class MainActivity extends Activity {

	public class GraphicsView extends View {

		private Paint paint;

		byte MaxDostE = 9;

		byte MaxCardsHand = 10;

		// параметры положения карт
		int[] Ka;
		int[] Kb;
		int[] Kc;

		// параметр, показывающий сколько пикселей отнимать для поднятия карт
		float KK;
		int WCard;

		// Наименования карт
		String[] d;
		// Рейтинга карт
		byte[] e;
		// Дополнительное поле
		byte[] q;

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
		void b1() {
			int SkolkoC = 36;

			int[] a = new int[72 + 1];
			int[] b = new int[72 + 1];

			for (int i = 1; i <= SkolkoC; i++)
				a[i] = 0;
			// повторяем выбор, пока не выпадет карта, которой нет среди 36 предыдущих
			for (int i = SkolkoC + 1; i <= 72; i++) {
				// Truncating random*36 + 1 gives a whole number from 1 to 36.
				a[i] = (int) (Math.random() * SkolkoC + 1.);
				// At i = 37 the window is a[1..36], which are all zero and never match, because
				// picks are always at least 1.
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
					b[i] = a[i];
				} else
					i -= 1;
			}
			// The shuffled order is moved to a[1..36]. d, e and q are then filled from index 1, so
			// each must hold at least 37 entries.
			for (int i = 1; i <= SkolkoC; i++)
				a[i] = b[i + SkolkoC];

			// Codes come in groups of four per rank, so the rating is (code + 3) / 4. For example,
			// codes 17..20 get rating 5. The extra field q is always 0 here.
			for (int i = 1; i <= SkolkoC; i++) {
				if (a[i] == 1) {
					d[i] = "6ч";
					e[i] = 1;
					q[i] = 0;
				}
				if (a[i] == 2) {
					d[i] = "6б";
					e[i] = 1;
					q[i] = 0;
				}
				if (a[i] == 3) {
					d[i] = "6к";
					e[i] = 1;
					q[i] = 0;
				}
				if (a[i] == 4) {
					d[i] = "6п";
					e[i] = 1;
					q[i] = 0;
				}
				if (a[i] == 5) {
					d[i] = "7ч";
					e[i] = 2;
					q[i] = 0;
				}
				if (a[i] == 6) {
					d[i] = "7б";
					e[i] = 2;
					q[i] = 0;
				}
				if (a[i] == 7) {
					d[i] = "7к";
					e[i] = 2;
					q[i] = 0;
				}
				if (a[i] == 8) {
					d[i] = "7п";
					e[i] = 2;
					q[i] = 0;
				}
				if (a[i] == 9) {
					d[i] = "8ч";
					e[i] = 3;
					q[i] = 0;
				}
				if (a[i] == 10) {
					d[i] = "8б";
					e[i] = 3;
					q[i] = 0;
				}
				if (a[i] == 11) {
					d[i] = "8к";
					e[i] = 3;
					q[i] = 0;
				}
				if (a[i] == 12) {
					d[i] = "8п";
					e[i] = 3;
					q[i] = 0;
				}
				if (a[i] == 13) {
					d[i] = "9ч";
					e[i] = 4;
					q[i] = 0;
				}
				if (a[i] == 14) {
					d[i] = "9б";
					e[i] = 4;
					q[i] = 0;
				}
				if (a[i] == 15) {
					d[i] = "9к";
					e[i] = 4;
					q[i] = 0;
				}
				if (a[i] == 16) {
					d[i] = "9п";
					e[i] = 4;
					q[i] = 0;
				}
				if (a[i] == 17) {
					d[i] = "1ч";
					e[i] = 5;
					q[i] = 0;
				}
				if (a[i] == 18) {
					d[i] = "1б";
					e[i] = 5;
					q[i] = 0;
				}
				if (a[i] == 19) {
					d[i] = "1к";
					e[i] = 5;
					q[i] = 0;
				}
				if (a[i] == 20) {
					d[i] = "1п";
					e[i] = 5;
					q[i] = 0;
				}
				if (a[i] == 21) {
					d[i] = "Вч";
					e[i] = 6;
					q[i] = 0;
				}
				if (a[i] == 22) {
					d[i] = "Вб";
					e[i] = 6;
					q[i] = 0;
				}
				if (a[i] == 23) {
					d[i] = "Вк";
					e[i] = 6;
					q[i] = 0;
				}
				if (a[i] == 24) {
					d[i] = "Вп";
					e[i] = 6;
					q[i] = 0;
				}
				if (a[i] == 25) {
					d[i] = "Дч";
					e[i] = 7;
					q[i] = 0;
				}
				if (a[i] == 26) {
					d[i] = "Дб";
					e[i] = 7;
					q[i] = 0;
				}
				if (a[i] == 27) {
					d[i] = "Дк";
					e[i] = 7;
					q[i] = 0;
				}
				if (a[i] == 28) {
					d[i] = "Дп";
					e[i] = 7;
					q[i] = 0;
				}
				if (a[i] == 29) {
					d[i] = "Кч";
					e[i] = 8;
					q[i] = 0;
				}
				if (a[i] == 30) {
					d[i] = "Кб";
					e[i] = 8;
					q[i] = 0;
				}
				if (a[i] == 31) {
					d[i] = "Кк";
					e[i] = 8;
					q[i] = 0;
				}
				if (a[i] == 32) {
					d[i] = "Кп";
					e[i] = 8;
					q[i] = 0;
				}
				if (a[i] == 33) {
					d[i] = "Тч";
					e[i] = 9;
					q[i] = 0;
				}
				if (a[i] == 34) {
					d[i] = "Тб";
					e[i] = 9;
					q[i] = 0;
				}
				if (a[i] == 35) {
					d[i] = "Тк";
					e[i] = 9;
					q[i] = 0;
				}
				if (a[i] == 36) {
					d[i] = "Тп";
					e[i] = 9;
					q[i] = 0;
				}
			}

		}

		// Упорядочивание карт
		public TCards1 Porydok(String[] CardsPl, byte[] DostPl, byte[] DostPlq,
				byte Chi, byte Kak, String LKoz) {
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

				// Non-trumps go first, then trumps, each by rating 1..MaxDostE. A card rated
				// outside that range, such as 99, is dropped. This mode leaves the input arrays
				// untouched.
				mm3 = 1;
				for (mm2 = 1; mm2 <= MaxDostE; mm2++)
					for (mm1 = 1; mm1 <= MaxCardsHand; mm1++) {
						// The second character is the suit letter, so every slot 1..MaxCardsHand
						// must hold a string of at least two characters. An empty slot "##" yields
						// "#".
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
				mm3 = 0;
				// KolC is the index just before the first "##", or MaxCardsHand if there is none.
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
				// In every ordering the trump suit comes last. With no trump ("#"), the default
				// order is kept.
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
								// Modes 2..4 consume the caller's arrays: each card that is taken
								// is overwritten with "##"/99.
								CardsPl[mm1] = "##";
								DostPl[mm1] = 99;
								DostPlq[mm1] = 99;
								n_n += 1;
							}

				// n_n always points one past the last card placed.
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
			int[] LKoIm = new int[36 + 1];
			for (int i = 1; i <= 36; i++)
				LKoIm[i] = 0;
			if (Kolich != 0) {
				int Cen = Left1 + (Left2 - Left1) / 2;
				int Len = Left2 - Left1;

				int X = WCard + 3;
				// If every card fits with a 3 px gap, the row is centred. For example, with Left1
				// = 0, Left2 = 600, 4 cards and WCard = 97: X = 100, Cen = 300, positions 100,
				// 200, 300, 400.
				if ((Left2 - Left1) / Kolich >= X) {
					for (int i = 1; i <= Kolich; i++)
						LKoIm[i] = Cen - (X / 2) * Kolich + (i - 1) * X;
				} else {
					// Otherwise the cards overlap from Left1 and the step shrinks so the last card
					// ends near Left2. For example, with Len = 300, 5 cards and X = 100: Khvost =
					// 40, step = 60 − 40/4 = 50, positions 0, 50 … 200, and the last card ends at
					// 300. The division is integer division before the rounding.
					int Khvost = X - Len / Kolich;
					double Shag1 = Len / Kolich - Khvost / (Kolich - 1);
					int Shag2 = (int) Math.round(Shag1);
					for (int i = 1; i <= Kolich; i++)
						LKoIm[i] = (i - 1) * Shag2 + Left1;
				}
			}
			return LKoIm;
		}

		public Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open,
				boolean Test, int Wh, byte KolC) {
			int[] LKoIm = DrawCardsHelp(Ka[Wh], Kc[Wh],
					Kb[Wh], KolC);

			Bitmap BMIn2 = BMIn;
			// Faces are drawn when the hand is open or in test mode; otherwise only card backs.
			if (Test | Open)
				for (int i = 1; i <= KolC; i++)
					BMIn2 = CARDS.Card_W(BMIn2, CardsI[i], LKoIm[i], Kb[Wh]);
			else
				for (int i = 1; i <= KolC; i++)
					BMIn2 = CARDS.Card_B(BMIn2, LKoIm[i], Kb[Wh]);
			return BMIn2;
		}

		public Bitmap DrawCardsI(Bitmap BMIn, String[] CardsI, boolean Open,
				boolean Test, int Wh, byte KolC, byte[] Inv) {
			int[] LKoIm = DrawCardsHelp(Ka[Wh], Kc[Wh],
					Kb[Wh], KolC);
			Bitmap BMIn2 = BMIn;

			for (int i = 1; i <= KolC; i++) {
				int Colhg = 0;
				// The cards at positions Inv[1] and Inv[2] are raised by 20·KK pixels.
				if ((i == Inv[1]) | (i == Inv[2]))
					Colhg = (int) (-20 * KK);
				else
					Colhg = 0;
				// An empty slot is skipped but still keeps its place in the row.
				if (CardsI[i].equals("##") == false)
					BMIn2 = CARDS.Card_W(BMIn2, CardsI[i], LKoIm[i],
							Kb[Wh] + Colhg);
			}
			return BMIn2;
		}

		// MyWrite
		public Bitmap MyWrite(Bitmap BMIn, String S, int Size, int MyColor,
				int x1, int x2, int y, byte Kak) {
			// Draws into BMIn itself and returns it. A new Paint replaces the field on every call.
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
			paint.getTextBounds(S, 0, S.length(), bounds);

			// Kak 1..3 treat y as the top of the text by adding its height; Kak 4..6 treat y as
			// the baseline. Kak 1 and 4 centre the text between x1 and x2, 2 and 5 align it to x1,
			// and 3 and 6 right-align it to x2. Any other Kak draws nothing.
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
			// A colour not listed below gets a dark red shadow.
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
			// The shadow is drawn first, 2 px right and down, so the main text is painted over it.
			BMIn1 = MyWrite(BMIn1, S, Size, Col, x1 + 2, x2 + 2, y + 2, Kak);
			BMIn1 = MyWrite(BMIn1, S, Size, MyColor, x1, x2, y, Kak);

			return BMIn1;
		}
	}

}
