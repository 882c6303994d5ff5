package pritatec;

import com.badlogic.gdx.graphics.Texture;

import pack.framework.Graphics;

/**
 * Animates a medal climbing through stone, bronze, silver, gold and platinum, with one texture per
 * tier in tt.
 */
public class Medal {
		int st=-1;
		float m=0;
		float m2=0;
		float frac=0.4f;
		float added=0;
		Texture[] tt= new Texture[5]; 
		float x,y,sz;
	public Medal(float x,float y,float sz) {
		this.x=x;
		this.y=y;
		this.sz=sz;
		tt[0]=ast.stone1;
		tt[1]=ast.bronze1;
		tt[2]=ast.silver1;
		tt[3]=ast.gold1;
		tt[4]=ast.platinum1;
	}
	
	public void draw(Graphics graphics) {
		for(int i=0; i<5;i++) drawpart(graphics,tt[i],x,y,sz,m,i);
	}

	public void draw2(Graphics graphics) {
			// Needs st of 0 or more, so run must have been called at least once first.
			graphics.draw13b(tt[st], x, y);
	}
	// the next tier is drawn with its top cut off, the current tier shrinks from below
	void drawpart(Graphics graphics,Texture tx,float x,float y,float sz,float cut,int stage) {
		if(st==stage-1)
		graphics.draw13(tx, x, y+cut*sz,tx.getWidth()*sz,(tx.getHeight()-cut)*sz,0,(int) (0+cut),tx.getWidth(),(int) (tx.getHeight()-cut),false,true);
		else if(st==stage)
			graphics.draw13(tx, x, y,tx.getWidth()*sz,(tx.getHeight()-m2)*sz,0,(int) 0,tx.getWidth(),(int) (tx.getHeight()-m2),false,true);
	}
	
	 public void run() {
		 // st starts at -1, so the first call loads tier 0. Tiers stop advancing at st 3, which
		 // leaves platinum as the last "next" tier.
		 if(st<3&&m<=0) {
			m=(float) 182;
			m2=0;
			++st;
		 }
		 // A full tier is 182/0.4 = 455 steps, and it uses up about 455*0.22 = 100 of added.
		 if(added>0&&m>0) {
				m-=frac;
				m2+=frac;
				added-=frac*0.55f;
		 }
	}
	}
