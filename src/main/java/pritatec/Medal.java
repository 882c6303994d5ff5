package pritatec;

import com.badlogic.gdx.graphics.Texture;

import pack.framework.Graphics;

/**
 * Animates a medal climbing through stone, bronze, silver, gold and platinum, with one texture per
 * tier in tiers.
 */
public class Medal {
		int tier=-1;
		float hidden=0;
		float shrunk=0;
		float frac=0.4f;
		float added=0;
		Texture[] tiers= new Texture[5]; 
		float x,y,scale;
	public Medal(float x,float y,float scale) {
		this.x=x;
		this.y=y;
		this.scale=scale;
		tiers[0]=ast.stone1;
		tiers[1]=ast.bronze1;
		tiers[2]=ast.silver1;
		tiers[3]=ast.gold1;
		tiers[4]=ast.platinum1;
	}
	
	public void draw(Graphics graphics) {
		for(int i=0; i<tiers.length;i++) drawpart(graphics,tiers[i],x,y,scale,hidden,i);
	}

	public void draw2(Graphics graphics) {
			// Needs tier of 0 or more, so run must have been called at least once first.
			graphics.draw13b(tiers[tier], x, y);
	}
	// the next tier is drawn with its top cut off, the current tier shrinks from below
	void drawpart(Graphics graphics,Texture tx,float x,float y,float scale,float cut,int stage) {
		if(tier==stage-1)
		graphics.draw13(tx, x, y+cut*scale,tx.getWidth()*scale,(tx.getHeight()-cut)*scale,0,(int) cut,tx.getWidth(),(int) (tx.getHeight()-cut),false,true);
		else if(tier==stage)
			graphics.draw13(tx, x, y,tx.getWidth()*scale,(tx.getHeight()-shrunk)*scale,0,0,tx.getWidth(),(int) (tx.getHeight()-shrunk),false,true);
	}
	
	 public void run() {
		 // tier starts at -1, so the first call loads tier 0. Tiers stop advancing at tier 3, which
		 // leaves platinum as the last "next" tier.
		 if(tier<3&&hidden<=0) {
			hidden=182;
			shrunk=0;
			++tier;
		 }
		 // A full tier is 182/0.4 = 455 steps, and it uses up about 455*0.22 = 100 of added.
		 if(added>0&&hidden>0) {
				hidden-=frac;
				shrunk+=frac;
				added-=frac*0.55f;
		 }
	}
	}
