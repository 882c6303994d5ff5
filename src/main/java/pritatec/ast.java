/*
 * Static asset registry and song data shared by every screen. loadAssets fills the image, texture,
 * sound and music fields from sheets and files, and it builds the per-syllable Chinword list with
 * its per-song index tables. Nothing is loaded when the class initialises, so loadAssets and then
 * loadSongs must run once before any screen reads these fields; atLoading does this before opening
 * the main menu. Order inside loadAssets matters: each cropfirst selects a sheet for the crops
 * that follow it, and the Chinword list must exist before the words3 tiles are attached to it.
 */
package pritatec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;

import pack.framework.Graphics;
import pack.framework.Image;

public class ast {

	public static String drawpage="";
	public static String[] splitdp=drawpage.split(",");
	public static int drawN=-1;

	public static int imagesDrawn=0;
	/**
	 * Twenty slots, with imagesDrawn available as a fill counter.
	 */
	public static String[] kk=new String[20];

	public static Rectangle[] rect=new Rectangle[9];
	public static Circle circle1,circle2,circle3,circle4;
	public static Rectangle trian1,trian2,trian3,trian4;
	public static Rectangle rect1,rect2,rect3,rect4;
	public static Image noneImage,adtest;
	public static Image remen1,remen2,path,selected,bluesq;
	public static Image dotb,triang1,likai,nameit;

	public static boolean adscancelreward;
	public static boolean adshowing;
	public static Image stone,zhoupic,tiefen,fensibuttona,fensibuttonb,fensibuttona2,fensil,ursecond;
	public static int squaresize=44;
	public static int lyrsize=44;

	public static Image[] scores=new Image[12];
	public static Image[] num1=new Image[12];
	public static Image likaib,lock,numb[]=new Image[12],score0,percentb,percent;
	public static Image[] wordsz=new Image[24];
	public static Image[] words2=new Image[170];
	public static int[] wordindex;
	public static ArrayList<Chinword> cword;

	public static int[] numindex;
	public static Image gongxi,disc,mall;
	public static Image life;
	public static Music mm, qs[]=new Music[32];
	public static Music[] ws=new Music[30];
	public static Image bcircle,bgg;
	public static Image wloading, wdot, wload;
	public static Image blacksq, ball, square,square1,square2;
	public static Image zuye,zongxin,queren;
	public static Image bullet;
	public static Image zuyeb,zongxinb,querenb;
	public static Image road,tofill;
	public static Sound correct,wrong;

	public static Image bluebar,lightbluebar,love,replyspeed[]=new Image[4],howsec,nextqa,nextqb,frameq;
	public static ArrayList<Integer> boardPositions;
	public static ArrayList<Integer> titlePositions;
	public static String[] songname,songword;


	public static boolean adsvclose,adsjava;
	public static boolean adsblack;
	public static int adscount=1;
	public static int adstype=1;

	public static int selectedartist;
	public static int avera;
	public static Image homebutton;

	public static Texture gold1,silver1,bronze1,stone1,platinum1;
	public static Texture namelistTexture;
	public static Image[] namelist=new Image[15];
	public static Image[] namelist0=new Image[15];

	public static Image m1;
	public static Image yimei,sel1,sel2,sel3,sel4;
	public static Image gameover;
	public static Image xuanze;
	public static Image playgrey,playred;


	public static Image[] trofi=new Image[4];
	public static Image[] lyrics=new Image[150];
	public static Image[] bg=new Image[7];
	
	public static int trop;

	/**
	 * Slot i gets file qs(i+1), so the 32 slots hold qs1 to qs32.
	 */
	public static void loadSongs() {
		for(int i=0; i<qs.length; i++) qs[i]=loadSong(i);
	}
	
	
	public static void adsNOrewardv() {
	}
	
	public static void adsrewardv() {
	}
	public static void adsrewardclose() {
	}
	
	public static void loadAssets() {

		Graphics g=new Graphics();
		// This fills bg[0..6] from bg1.jpg to bg7.jpg, then the next line overwrites bg[1], so
		// slots 1 and 6 both show bg7.jpg.
		for (int i=0;i<bg.length;i++) bg[i]=g.newimg("bg"+(i+1)+".jpg",320,640);

		bg[1]=g.newimg("bg7.jpg",320,640);

		// crop44 calls take no file name, so each reads from the sheet chosen by the latest
		// cropfirst; moving a crop past another cropfirst changes its source image.
		g.cropfirst("m6.png", 0.54);

		fensil=g.crop44(12, 52, 568, 790);
		ursecond=g.crop44(51, 895, 490, 130);

		g.cropfirst("m5.png", 0.54,593);
		tiefen=g.crop44(71, 54, 444, 70);
		zhoupic=g.crop44(126, 170, 335, 335);
		homebutton=g.crop44(394, 974, 120, 120,50);
		yimei=g.crop44r(719, 26, 362, 79);
		gongxi=g.crop44r(618, 115, 532, 262);
		xuanze=g.crop44r(697, 437, 407, 106);

		sel1=g.crop44(130, 581, 319, 84);
		sel2=g.crop44(130, 673, 319, 84);
		sel3=g.crop44(130, 769, 319, 84);
		sel4=g.crop44(130, 874, 319, 84);




		// For i from 0 to 4, the top row at y 0 fills num1[0..4] and the row at y 80 fills
		// num1[5..9], stepping 42 pixels per column; for example i=3 gives x 126 for both num1[3]
		// and num1[8]. Slots 10 and 11 stay null.
		g.cropfirst("num.png",0.54);
		int index=0;
		for(int i=0; i<5; i++) {
			num1[i]=g.crop44(42*i,0 , 30,53);
			num1[i+5]=g.crop44(42*i,80 , 30,53);
		}

		percent=g.crop44(210,0 , 42,53);
		g.cropfirst("numb.png",0.54);
		// This uses the same two-row layout as num1 with a 32-pixel step, except that the fifth
		// column is moved 2 pixels right: i=4 gives x 130 instead of 128.
		for(int i=0; i<5; i++) {
			int shift=0;

			if(i==4) shift=2;
			numb[i]=g.crop44(32*i+shift,0 , 30,53,13);
			numb[i+5]=g.crop44(32*i+shift,80 , 30,53,13);
		}

		percentb=g.crop44(162,0 , 40,53);
		dotb=g.crop44(162,80 , 30,53);

		gold1=newtexture("gold1.png");
		silver1=newtexture("silver1.png");
		bronze1=newtexture("bronze1.png");
		stone1=newtexture("none1.png");
		platinum1=newtexture("platinum1.png");

		noneImage=g.newimg("none1.png",120,152);



		namelistTexture=new Texture(Gdx.files.internal("namelist.png"));
		g.cropfirst("namelist0.png",0.54);

		int ind=0;

		// The grid is read row by row, 5 rows by 3 columns, so ind equals 3*i+j and ends at 15,
		// exactly filling namelist0. For example i=1, j=2 gives ind 5, x 394 and y (int)282.5 =
		// 282.
		for(int i=0; i<5; i++) {
			for(int j=0; j<3; j++) {
				namelist0[ind]=g.crop44(16+189*j,(int)(194+88.5*i),182,84);
				ind+=1;
			}
		}

		zongxin=g.crop44(29,14, 235,84);
		zongxinb=g.crop44(29,102 , 235,84);
		likaib=g.crop44(280,102 , 235,84);
		likai=g.crop44(280,14 , 235,84);
		zuye=g.crop44(29,936 , 235,85);
		zuyeb=g.crop44(29,1025 , 235,85);
		queren=g.crop44(272,936 , 235,85);
		querenb=g.crop44(272,1025 , 235,85);
		gameover=g.crop44(27,641 , 482,295);

		g.cropfirst("namelistb.png",0.54);


		ind=0;

		// The cell positions match namelist0 but come from namelistb.png, so namelist[k] and
		// namelist0[k] line up cell for cell.
		for(int i=0; i<5; i++) {
			for(int j=0; j<3; j++) {
				namelist[ind]=g.crop44(16+189*j,(int)(194+88.5*i),182,84);
				ind+=1;
			}
		}

		remen1=g.crop44(16, 17, 319, 84);
		remen2=g.crop44(16, 105, 319, 84);
		// trofi is filled right to left across the sheet, with trofi[3] as the leftmost crop;
		// Mainmenu draws trofi[level-1].
		trofi[3]=g.crop44(24, 664, 139, 173);
		trofi[2]=g.crop44(166, 664, 132, 173);
		trofi[1]=g.crop44(296, 664, 132, 173);
		trofi[0]=g.crop44(425, 664, 132, 173);
		stone=g.crop44(433, 21, 132, 173,66);
		lock=g.crop44(363, 59, 53, 75);
		fensibuttona=g.crop44(21, 851, 175, 175,85);
		fensibuttonb=g.crop44(204, 851, 175, 175,85);
		fensibuttona2=g.crop44(386, 851, 175, 175,85);
		// lyrics
		g.cropfirst("gs1.png",0.6);

		// Each lyric sheet holds two columns of 25 lines. i/5 skips one row after every five, so
		// i=4 lands at y 172 and i=5 at y 252 rather than 212. The left column at x 16 fills
		// lyrics[i] and the right column at x 606 fills lyrics[i+25].
		for(int i=0; i<25; i++) {
			lyrics[i]=g.crop44(16,((i+i/5)*40+12), 540,40);
			lyrics[i+25]=g.crop44(16+590,((i+i/5)*40+12), 540,40);
		}
		g.cropfirst("gs2.png",0.6);

		// gs2 fills lyrics[50..99] and gs3 fills lyrics[100..149], using exactly the 150 slots.
		for(int i=0; i<25; i++) {
			lyrics[i+50]=g.crop44(16,((i+i/5)*40+12), 540,40);
			lyrics[i+25+50]=g.crop44(16+590,((i+i/5)*40+12), 540,40);
		}

		g.cropfirst("gs3.png",0.6);

		for(int i=0; i<25; i++) {
			lyrics[i+100]=g.crop44(16,((i+i/5)*40+12), 540,40);
			lyrics[i+25+100]=g.crop44(16+590,((i+i/5)*40+12), 540,40);
		}

		g.cropfirst("gs0.png",0.6);

		for(int i=0; i<25; i++) {
		}
		createShapes();


		// These lists are rebuilt on every loadAssets call: boardPositions is seeded with 0 to 23,
		// and titlePositions starts empty.
		boardPositions=new ArrayList<Integer>();
		titlePositions=new ArrayList<Integer>();
		cword=new ArrayList<Chinword>();
		for(int i=0; i<24; i++) {
			boardPositions.add(i);
		}

		correct=createSound("correct");
		wrong=createSound("wrong");
	

		// songname holds one entry per song with its spaces removed, such as qilixiang. songword
		// is a flat list of every syllable across all songs, because commas become spaces before
		// the split.
		songname=songnames.replace(" ", "").split(",");
		songword=songnames.replace(",", " ").split(" ");

		// Both tables get one slot per comma-separated song, 33 in all, including the final entry.
		wordindex=new int[songname.length];
		numindex=new int[songname.length];
		songnamewspace=songnames.split(",");
		songwordnum=new int[songnamewspace.length];

		index=0;


		// one Chinword per syllable, numbered across all songs
		for(int i=0; i<songnamewspace.length; i++) {
			syllables=songnamewspace[i].split(" ");
			// wordindex[i] is the cword position of song i's first syllable, and numindex[i] is
			// its syllable count. Song 0 (qi li xiang) starts at 0 with 3 syllables, song 1 starts
			// at 3 with 4, and song 2 (wai po) starts at 7.
			wordindex[i]=index;
			numindex[i]=syllables.length;
			songwordnum[i]=syllables.length;
			for(int j=0; j<syllables.length; j++) {	
				cword.add(new Chinword(syllables[j],index,i));		
				++index;
			}
		}

		// ws[0..29] load w1.mp3 to w30.mp3 from songs2.
		for(int i=0; i<ws.length; i++) {
			ws[i]=createMusic("w"+(i+1));

		}
		
		
		
		
		
		// loadSong(5) opens qs6.mp3 as its own Music object, separate from the one loadSongs later
		// puts in qs[5].
		mm=loadSong(5);

		blacksq=g.newimg("blacksq2.jpg",320,640);

		m1=g.newimg("m1.png");
		ball=g.newimg("ball.png",40,40);
		square=g.newimg("square2.jpg",100,50);
		adtest=g.newimg("admobtest.jpg",360,600);

		bgg=g.newimg("bgg.png",360,640);
		wloading=g.crop3("wloading.png", 0, 0, 258, 102, 0);
		wdot=g.crop3("wloading.png", 270, 0, 288, 102, 0);
		wload=g.newimg("wload.png",320,640);

		g.cropfirst("m1.png", 0.55);
		mall=g.crop44(0,0,m1.getWidth()*2,m1.getHeight()*2);
		disc=g.crop44(113,55,407,407);
		tofill=g.crop44(90,510,97,97,squaresize,squaresize);

		selected=g.crop44(519,391,94,94,squaresize,squaresize);
		bluesq=g.crop44(546,249,94,94,squaresize,squaresize);

		g.cropfirst("s3.png", 0.35);
		index=0;
		
		// index now counts the score crops; the twelve calls fill scores[0..11] exactly, so a
		// thirteenth would run past the array.
		scores[index++]=g.crop44(33, 20, 170, 229,40);
		scores[index++]=g.crop44(201,15,205,229);
		scores[index++]=g.crop44(435, 0, 128,240);
		scores[index++]=g.crop44(5, 251, 172,210);
		scores[index++]=g.crop44(219, 247, 165,198);
		scores[index++]=g.crop44(409, 241, 154,210);

		scores[index++]=g.crop44(23, 456, 163,217);
		scores[index++]=g.crop44(208, 443, 159,215);
		scores[index++]=g.crop44(387, 451, 150,222);
		scores[index++]=g.crop44(0, 675, 186,199);
		scores[index++]=g.crop44(187, 662, 171,212);
		scores[index++]=g.crop44(367, 678, 196,196);
	
		g.cropfirst("s3b.png", 0.35);
		life=g.crop44(367-174, 0, 155,206);


		g.cropfirst("m4.png", 0.54);

		playred=g.crop44(14, 9, 191,191);
		playgrey=g.crop44(14, 215, 191,191);

		bluebar=g.crop44(17, 1021, 567,78,310,50);
		lightbluebar=g.crop44(17, 634, 567,78,310,50);
		love=g.crop44(50, 504, 90,78,30);

		// Four crops are stacked 61 pixels apart, at y 25, 86, 147 and 208.
		for(int i=0; i<4; i++) {
			replyspeed[i]=g.crop44(227, 25+61*i, 332,61);
		}
		howsec=g.crop44(184, 564, 384,65);
		nextqa=g.crop44(281,360,236,88);
		nextqb=g.crop44(281,448,236,88);
		frameq=g.crop44(14,716,485,295);

		g.cropfirst("words3.png", 0.55);

		int tile=0;
		
		
		
		// The grid is read row by row, 7 rows by 17 columns, so tile = 17*j+i and 119 tiles are
		// read, matching the 119 syllables in songnames. Only words2[0..118] are filled and the
		// remaining 51 slots stay null. The syllable loop above must already have filled cword, or
		// cword.get throws.
		for(int j=0; j<7; j++) {
			for(int i=0; i<17; i++) {
				words2[tile]=g.crop44(41+65*i, 28+59*j, 59,59,squaresize-16,squaresize-16);
				cword.get(tile).img=new Image(words2[tile]);
				tile++;
			}
		}
		// the last song entry is only a placeholder; drop its syllables
		for(int i=0; i<14; i++) {
			// Fourteen removals match the fourteen syllables of the last entry, leaving 105
			// Chinwords, while wordindex, numindex and songwordnum still keep all 33 entries.
			cword.remove(cword.size()-1);
		}
		
}
	
	/**
	 * Both sounds and music resolve to songs2/<name>.mp3 among the app's internal files.
	 */
	public static Sound createSound(String name) {
		return Gdx.audio.newSound(Gdx.files.internal("songs2/" + name + ".mp3"));
	}	
	public static Music createMusic(String name) {
		return Gdx.audio.newMusic(Gdx.files.internal("songs2/" + name + ".mp3"));
	}
	public static Texture newtexture(String st) {
		Texture t=new Texture(Gdx.files.internal(st));
		// Linear filtering for both shrinking and enlarging smooths the scaled draws that Medal
		// makes with these textures.
		t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		return t;
	}
	public static Music loadSong(int i) {
		return createMusic("qs"+(i+1));
	}
	public static String songnames1="an jing"
			+ ",deng ni xia ke"
			+ ",fa ru xue"
			+ ",feng"
			+ ",ge qian"
			+ ",gui ji"
			+ ",huo yuan jia"
			+ ",ta de jie mao"
			+ ",kai bu liao kou"
			+ ",pu gong ying de yue ding"
			+ ",qi li xiang"
			+ ",qing hua ci"
			+ ",qing tian"
			+ ",shan hu hai"
			+ ",shi jie mo ri"
			+ ",shuo hao bu ku"
			+ ",tian tian de"
			+ ",ni ting de dao"
			+ ",wai po"
			+ ",yi lu xiang bei";

	public static String[] songnamewspace;
	public static int[] songwordnum;
	public static String[] syllables;
	public static String songnames="qi li xiang"
			+ ",yi lu xiang bei"
			+ ",wai po"
			+ ",gui ji"
			+ ",deng ni xia ke"
			+ ",shuo hao bu ku"
			+ ",shan hu hai"
			+ ",an jing"
			+ ",tian tian de"
			+ ",huo yuan jia"
			+ ",fa ru xue"
			+ ",ta de jie mao"
			+ ",shi jie mo ri"
			+ ",qing hua ci"
			+ ",qing tian"
			+ ",ge qian"
			+ ",ni ting de dao"
			+ ",feng"
			+ ",kai bu le kou"
			+ ",pu gong ying de yue ding"

			+ ",ai qing xuan ya"
			+ ",ban shou ren"
			+ ",dao xiang"
			+ ",duan le de xian"
			+ ",gao bai qi qiu"
			+ ",mi lan de xiao tie jiang"
			+ ",wo de di pan"
			+ ",wo niu"
			+ ",xing qing"
			+ ",xin yu"
			+ ",ye ye pao de cha"
			+ ",yi fu zhi ming"
			+ ",a a a a a a a a a a a a a a";
	static void createShapes() {

		circle1=new Circle();
		circle2=new Circle();
		circle3=new Circle();
		circle4=new Circle();

		rect1=new Rectangle();
		rect2=new Rectangle();
		rect3=new Rectangle();
		rect4=new Rectangle();

		trian1=new Rectangle();
		trian2=new Rectangle();
		trian3=new Rectangle();
		trian4=new Rectangle();
	}
	/**
	 * This compares by reference, so only the four trian objects match, and a different Rectangle
	 * with equal bounds returns false. Before createShapes runs, all four are null, so a null
	 * argument returns true.
	 */
	public static boolean istrian(Rectangle r) {
		if(r==trian1||r==trian2||r==trian3||r==trian4) return true;
		return false;
	}
	/**
	 * These are key names; Mainmenu passes trophy to loaddata to read the stored trophy level.
	 */
	public static String maxlevel="maxlevel";
	public static String fastsecond="fastsecond";
	public static String trophy="trophy"; 
	

	public static boolean isandroid;








}
