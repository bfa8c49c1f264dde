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

		Bitmap BMKoloda1;
		Bitmap BMKoloda2;
		byte Num_h;
		private Paint paint;
		byte N_G = 34;
		float KK;
		boolean O_6Cards;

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
			// In game 34, once Num_h reaches 7 with O_6Cards set, the count is shifted by one.
			// Both exit branches undo the shift.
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
		    
			// kk is the number of cards left in the deck: deck size minus LoOch plus one. For
			// example, with 36 cards and LoOch 20, kk is 17; with LoOch 37, kk is 0 and the
			// empty-deck branch runs.
			if ((LN_G==4)|(LN_G==15)|(LN_G==16)|(LN_G==33)|(LN_G==30)|(LN_G==34)|(LN_G==36)|(LN_G==10)) kk=(byte)(36-((byte)LoOch)+1);
			if (LN_G==8) kk=(byte)(24-((byte)LoOch)+1);
			if ((LN_G==32)|(LN_G==37)) kk=(byte)(32-((byte)LoOch)+1);
			if (LN_G==38) kk=(byte)(64-((byte)LoOch)+1);
			if (LN_G==39) kk=(byte)(48-((byte)LoOch)+1);
			// In game 36 the count drops by one when Op is empty.
			if ((LN_G==36)&&(Op.equals("##"))) kk=(byte)(kk-1);

			if (kk>=1) {
				c.drawBitmap(BMKoloda1, null, new Rect(P(18)+LoXa, P(1)+LoXb+H, P(18)+LoXa+P(58), P(1)+LoXb+P(25)+H), pa);

				if ((N_G!=4) & (N_G!=32) & (N_G!=36) & (N_G!=37) & (N_G!=38) & (N_G!=39)) {
					BMIn=CARDS.Card_W(BMIn, Op, LoXa+P(12), LoXb+P(jko)); }//третьи
			}

			// "##" marks an empty slot. The face-up cards are laid out from right to left at
			// offsets of 12 units, depending on how many of Op, Op2Kh and Op3Kh are filled.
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
			// draws none.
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

			// When the deck is used up, the back of the deck is replaced by the trump suit icon
			// for LoKoz ("ч", "б", "к" or "п").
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
			    // Centres the count in the 58 by 25 box of BMKoloda1. y is the text baseline,
			    // hence the added bounds.height().
			    int x = P(18)+LoXa + ( P(58) - bounds.width() ) / 2;
			    int y = P(1)+LoXb + ( P(25) - bounds.height() ) / 2 + bounds.height()+H;
			    c.drawText(S, x, y, pa);

				if (LN_G==34) if ((Num_h>=7)&(O_6Cards==true)) LoOch--;
			}
			}
			return BMIn;
		}

		/**
		 * Slot 0 is never read. The array needs more than K non-null entries.
		 */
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

		/**
		 * Returns the last matching slot in 1..10, or 0 when crdx is absent.
		 */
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

		/**
		 * The suit is the second character of each card string, so every slot 1..10 needs a
		 * non-null string of at least two characters.
		 */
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

		/**
		 * Ranks are tried in the order 6,7,8,9,1,В,Д,К,Т. Returns the slot of the lowest card in
		 * the suit, or 0.
		 */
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

		/**
		 * Same search as find_small_mast but from Т downward, so it returns the highest card in
		 * the suit.
		 */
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

		/**
		 * dost values are 1..9. The ascending j loop lets the last match be the highest dost in
		 * the suit. Returns 0 if the suit is absent.
		 */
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

		/**
		 * The descending j loop makes the result the lowest dost in the suit.
		 */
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

		/**
		 * Returns the hand index of the trump chosen to beat table strength DostStol, or 0. LBito
		 * is read at indices 1..36.
		 */
		public byte find_koz_take(String[] ruki, byte[] dost, String LKoz, byte DostStol, String[] LBito) {

			byte i;
			String Ca = "##";
			if ((5>DostStol)&(is_crdx_in_ruki(10, "1"+LKoz, ruki) )&(Ca.equals("##"))) {Ca="1"+LKoz;}
			// The top trump "Т" is spent only while "В" of trumps is neither in hand nor in LBito.
			// К and Д follow the same rule against the higher cards still in play.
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
				// Fallback: j runs downward, so the last match is the weakest trump whose dost
				// exceeds DostStol. Ca stays "##" when no such trump exists.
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
	}

}
