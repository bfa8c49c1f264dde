package ru.solberen.ten3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.view.View;

public class MainActivity extends Activity {

	private SoundPool Sounds;
	/**
	 * Language index: 0, 1 or 2 picks the caption set in LoadCaption.
	 */
	byte W_L=0;
	
	public class GraphicsView extends View {
		
	int aCaption=200;
	int bCaption=15;
	int cCaption=600;
	int dCaption=85;
	int aElite=225;
	int bElite=205;
	int cElite=575;
	int dElite=235;
	
	Bitmap BMCaption;
	Bitmap BMElite;
	
	int     [] Ta,Tb;      //Координаты Iго игрока по X,Y-начало (левый верхний угол)
	int     [] Tc,Td;      //Координаты Iго игрока по X,Y-конец
	int Za,Zb,Zc,Zd;
	int     [] Ka,Kb,Kc,Kd;
	int     [] Sa,Sb,Sc,Sd;   //Координаты брошенных карт Iго игрока
	int KnopL,KnopH;                       //Ширина и высота кнопки
	int Knop_i,Knop_j;
	int xBtn7,yBtn7,xBtn8,yBtn8;
	int Xa,Xb,Xc,Xd;
	int Ya,Yb,Yc,Yd;
	int ihod[],jhod[];
	int Ha,Hb,Hc,Hd;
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
    
    int aReadWTAn,bReadWTAn,cReadWTAn,dReadWTAn;
    int aReadWTAc,bReadWTAc,cReadWTAc,dReadWTAc;
    int aReadWTLo,bReadWTLo,cReadWTLo,dReadWTLo;

    float touchX;
	float touchY;
    public GraphicsView(Context context) 
    {
        super(context);
        // Sized 5, but only indexes 1 to 3 are filled here. Indexes 0 and 4 stay 0.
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
        // Centres the 160-wide button on x=635: 635-80 = 555.
        Knop_i=635-KnopL/2;
        Knop_j=270;
        xBtn7=Knop_i;yBtn7=Knop_j;
        // Button 8 sits right under button 7, one button height (29) lower.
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
        // The outer rect is 20..70 by 376..420. The inner one is a 24x24 square inset 13 and 10
        // from its corner: 33..57 by 386..410.
        aPopupMenu1=20;bPopupMenu1=376;cPopupMenu1=aPopupMenu1+50;dPopupMenu1=bPopupMenu1+44;
        aPopupMenu2=aPopupMenu1+13;bPopupMenu2=bPopupMenu1+10;cPopupMenu2=aPopupMenu2+24;dPopupMenu2=bPopupMenu2+24;
        // The bottom edges come from the menu rects. They equal the close button's own top plus 44
        // only while bPopupClose1 and bPopupMenu1 are both 376.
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
        // Left icon column: 40x40 squares at x=10, stacked 50 apart (10, 60, 110), which leaves 10
        // px gaps.
        aHelp=10;bHelp=10;cHelp=aHelp+40;dHelp=bHelp+40;
        aStat=10;bStat=60;cStat=aStat+40;dStat=bStat+40;
        aKeyL=10;bKeyL=110;cKeyL=aKeyL+40;dKeyL=bKeyL+40;
        // Right icon column with the same steps, starting at x=750 and ending at 790.
        aMyAdv=750;bMyAdv=10;cMyAdv=aMyAdv+40;dMyAdv=bMyAdv+40;
        aEarth=750;bEarth=60;cEarth=aEarth+40;dEarth=bEarth+40;
        aAcc=750;bAcc=110;cAcc=aAcc+40;dAcc=bAcc+40;
        aWTSv=30;bWTSv=30;cWTSv=770;dWTSv=410;
        aBtnLike=250;bBtnLike=320;cBtnLike=550;dBtnLike=360;      //Кнопка Нравится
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
    
    public void Zv_Sound(int SoundIn)
    {
    	   // Plays at full volume on both channels, priority 1, no looping, normal rate. SoundIn
    	   // must be an ID returned by loading into this pool.
    	   if (O_SoundW) Sounds.play(SoundIn, 1, 1, 1, 0, 1);
    }
  
	boolean PleaseWait=true;
    
    //Строка из ресурсов по имени SRes с номером языка WL
    public String GetStr(String SRes, byte WL)
    {
    	// The resource name is SRes followed by the digits of WL, so SRes "menu" with WL 2 looks
    	// up "menu2". If there is no such string, getIdentifier returns 0 and getString throws
    	// Resources.NotFoundException.
    	return getString(getResources().getIdentifier(SRes+WL, "string", getPackageName()));
    }
    
    float KK=1.0f;
    float KKG=1.0f,KKV=1.0f;
    
    int WCard=71;
    int HCard=96;
    
    /**
     * Draws straight into BMIn, which must be mutable for the Canvas, and returns that same
     * object.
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
    	// The lamp goes in the top-right quarter of the Acc rect. With 750,110,790,150 that is
    	// 770,110,790,130. Any LAcOpen other than 1 to 3 leaves BM as the star picture, so the
    	// star is drawn again into that quarter.
    	c.drawBitmap(BM,null,new Rect(aAcc+(cAcc-aAcc)/2,bAcc,cAcc,bAcc+(dAcc-bAcc)/2),paint);    	
    	return BMIn;
    }
    
    String[][] Cham=new String[4][3];
    int[] Scores=new int[4];
    String[][] Players=new String[4][7];
    int[] Sco=new int[4];
    int[] Kon=new int[4];
    int NPlayer=0;
    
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
    
    int NSvechi=1;
    boolean First=true;
    boolean FirstInMenu=true;
    boolean FlagBeginGame=false;
    int NewMesto=0;
    
    String[] Names=new String[5];
    
    byte NOpt=1;
    
    int[] Geld=new int[5];
    
    public void LoadCaption()
    {
    	Bitmap BM1=null; Bitmap BM2=null; 
        BitmapFactory.Options ops = new BitmapFactory.Options();
        ops.inScaled=false;    	
        
    	Paint paint=new Paint(); 
    	paint.setAntiAlias(true);
    	paint.setDither(true);
    	paint.setFilterBitmap(true);   
    	
    	// The buffers match the on-screen rects: caption is 600-200 by 85-15 = 400x70, elite is
    	// 575-225 by 235-205 = 350x30.
    	BMCaption = Bitmap.createBitmap(cCaption-aCaption,dCaption-bCaption,Bitmap.Config.ARGB_8888);
    	BMElite=Bitmap.createBitmap(cElite-aElite,dElite-bElite,Bitmap.Config.ARGB_8888);
    	
        // W_L must be 0, 1 or 2. Any other value leaves BM1 and BM2 null when they are drawn
        // below. W_L 2 uses the English elite picture.
        if (W_L==0) {BM1 = BitmapFactory.decodeResource(getResources(), R.drawable.caption_eng);}      
        if (W_L==1) {BM1 = BitmapFactory.decodeResource(getResources(), R.drawable.caption_rus);}      
        if (W_L==2) {BM1 = BitmapFactory.decodeResource(getResources(), R.drawable.caption_deu);}      
        if (W_L==0) {BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng);}      
        if (W_L==1) {BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_rus);}      
        if (W_L==2) {BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng);}      
              	
    	Canvas c = new Canvas(BMCaption);
    	// Each picture is stretched to fill its whole buffer, whatever its own size.
    	c.drawBitmap(BM1,null,new Rect(0,0,cCaption-aCaption,dCaption-bCaption),paint);    
    	Canvas c1 = new Canvas(BMElite);
    	c1.drawBitmap(BM2,null,new Rect(0,0,cElite-aElite,dElite-bElite),paint);    	   	
    }
       
    String[]      d            = new String[65];
    byte[]        e            = new byte[65];
    byte[]        q            = new byte[65];
    String[][]    cards_i      = new String[5][11];
    byte[][]      cards_j      = new byte[5][11];
    byte[][]      cards_k      = new byte[5][11];
    byte[]        Kol_Cards    = new byte[5];
    String[]      Bito         = new String[37];
    String[]      Karta_Hod    = new String[5];
    byte[]        Dost_Hod     = new byte[5];
    byte[]        Dost_HodQ    = new byte[5];
    byte[]        Kol_Vz       = new byte[5];
    
    byte GLog=0;
    
    byte NMenu=1;
    byte NMenuT=0;
    byte NadoWait=0;
    
    int[]       Des = new int[4];
    int[]       Kols = new int[4];
    int[]       Win = new int[4];
    String Test="";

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

    boolean OWasRun=false;
    boolean OWasLike=false;
    int CrushAc=1000;
    int DeleteKey=0;
    
	}//End GraphicsView
	
}//End Activity
