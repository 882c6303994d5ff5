/*
 * Wraps libGDX drawing for the rest of the program: images, textures, filled and outlined shapes,
 * bitmap-font text, numbers drawn as digit images, and scene2d text fields. Shape methods pause
 * the sprite batch, run one ShapeRenderer pass and restart the batch, so sprite and shape draws
 * can be mixed within a frame. Loading methods flip each TextureRegion vertically and text uses a
 * negative y font scale, so images and glyphs share the same flipped orientation. The crop family
 * cuts regions from one shared texture, txcrop, with an optional cropScale and right offset, so a
 * loading call such as cropfirst must come before the cutting calls. Numbers are split into
 * decimal digits held in nine-slot int arrays, and one image is drawn per digit.
 */
package pack.framework;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import pritatec.ast;

/**
 * Drawing helper over one SpriteBatch, ShapeRenderer and BitmapFont set by setRenderers; most
 * methods assume sb is between begin and end when called.
 */
public class Graphics {
	/**
	 * Set only through setRenderers. Shape methods call end and then begin on it, and libGDX
	 * throws if the batch was not already begun.
	 */
	public SpriteBatch sb;
	/**
	 * Each drawt call overwrites this font's scale and color, and the new values stay on the font
	 * for any other user of it.
	 */
	public BitmapFont bf;
	/**
	 * Used for one begin/end pass per shape call, with its color set before each begin.
	 */
	public ShapeRenderer shr;
	/**
	 * The text-field factories add their fields here, so setStage must run before them.
	 */
	public Stage stg;
	/**
	 * crop44 and crop44r multiply size and position by this. Only the two- and three-argument
	 * cropfirst set it, so the one-argument form keeps the previous value.
	 */
	public double cropScale;
	/**
	 * Source texture for the five-argument crop3, crop4d, crop4, crop44 and crop44r. crop2, the
	 * six-argument crop3, crop4a and every cropfirst replace it, each loading a new Texture.
	 */
	public Texture txcrop;
	/**
	 * Stays zero until the three-argument cropfirst sets it.
	 */
	int right;

	int kp = 0;
	/**
	 * Digit cache for the four-argument drawnum1, laid out like gnums2, so at most seven digits
	 * fit before slots 7 and 8.
	 */
	int gnums[] = new int[9];
	/**
	 * Cache for drawnum2 when it is given an int value.
	 */
	int gnums2[] = new int[9];//[0]~[6]存各位数字，[7]为缓存的数值，
	//[8]为总位数
	/**
	 * The five-argument drawnum1 keeps its digits last-first, so it has a cache of its own. In each
	 * cache a count of 0 at [8] means nothing is split yet, so a first 0 is still drawn.
	 */
	int gnumsr[] = new int[9];
	
	/**
	 * Stores the caller's renderers without creating them. Every draw method dereferences them, so
	 * this must run before any drawing.
	 */
	public void setRenderers(SpriteBatch spriteBatch, BitmapFont font, ShapeRenderer shapeRenderer) {
		this.sb = spriteBatch;
		this.bf = font;
		this.shr = shapeRenderer;
	

	}
	
	public void setStage(Stage stage) {
		this.stg = stage;
	

	}

	/**
	 * 画线框
	 * @param x
	 * @param y
	 * @param x1
	 * @param y1
	 * @param color
	 */
	public void drawRect(int x, int y, int x1, int y1,Color color){
		// A SpriteBatch and a ShapeRenderer cannot both be mid-pass, so the batch is ended first
		// and begun again at the end. Each shape call therefore flushes the batch.
		sb.end();
		shr.setColor(color);//设置画笔颜色
		shr.begin(ShapeRenderer.ShapeType.Line);
		// x1 and y1 are passed as width and height, not as a second corner.
		shr.rect(x,y, x1,y1);
		shr.end();
		sb.begin();
	}
	/**
	 * 画实框
	 * @param x
	 * @param y
	 * @param x1
	 * @param y1
	 * @param color
	 */
	public void fillRect(int x, int y, int x1, int y1,Color color){
		sb.end();
		shr.setColor(color);//设置画笔颜色
		shr.begin(ShapeRenderer.ShapeType.Filled);
		// Same bracket as drawRect, and x1 and y1 are again width and height.
		shr.rect(x,y, x1,y1);
		shr.end();
		sb.begin();
	}
	/**
	 * 从左上角画线框
	 * @param rect
	 * @param color
	 */
	public void drawRect(com.badlogic.gdx.math.Rectangle rect,Color color){
		sb.end();
		shr.setColor(color);//设置画笔颜色
		shr.begin(ShapeRenderer.ShapeType.Line);
		// Drawn with the rectangle's x and y as one corner, plus its width and height.
		shr.rect(rect.x,rect.y, rect.width,rect.height);
		shr.end();
		sb.begin();
	}
	public void drawRect(com.badlogic.gdx.math.Rectangle rect,float xc,float yc,Color color){
		sb.end();
		shr.setColor(color);//设置画笔颜色
		shr.begin(ShapeRenderer.ShapeType.Line);
		// xc and yc shift the drawing without changing rect: a rect at 10,10 with xc=5 and yc=-2
		// is drawn at 15,8.
		shr.rect(rect.x+xc,rect.y+yc, rect.width,rect.height);
		shr.end();
		sb.begin();
	}
	/**
	 * 从左上角画实框
	 * @param rect
	 * @param color
	 */
	public void fillRect(com.badlogic.gdx.math.Rectangle rect,  Color color){
		sb.end();
		shr.setColor(color);//设置画笔颜色
		shr.begin(ShapeRenderer.ShapeType.Filled);
		shr.rect(rect.x,rect.y, rect.width,rect.height);
		shr.end();
		sb.begin();
	}
	/**
	 * 画实心圆
	 * @param circ
	 * @param color
	 */
	public void fillCirc(com.badlogic.gdx.math.Circle circ,Color color){
		sb.end();
		shr.setColor(color);//设置画笔颜色
		shr.begin(ShapeRenderer.ShapeType.Filled);
		// circ.x and circ.y are treated as the corner of the bounding square, so the center is
		// offset by the radius: x=10, y=10, radius=5 is drawn centered at 15,15.
		shr.circle(circ.x+circ.radius,circ.y+circ.radius, circ.radius);
		shr.end();
		sb.begin();
	}

	/**
	 * 画空心圆
	 * @param circ
	 * @param color
	 */
	public void drawCirc(com.badlogic.gdx.math.Circle circ,Color color){
		sb.end();
		shr.setColor(color);//设置画笔颜色
		shr.begin(ShapeRenderer.ShapeType.Line);
		// Same corner-based placement as fillCirc, drawn as an outline.
		shr.circle(circ.x+circ.radius,circ.y+circ.radius, circ.radius);
		shr.end();
		sb.begin();
	}

	public void draw(Image i) {
		// Draws at the position and size stored on the Image itself.
		sb.draw(i.tr,i.orix, i.oriy,i.width,i.height);
		if(!i.counted){
			i.counted=true;
			// Counts each Image only the first time it is drawn, using counted as the
			// already-counted flag.
			ast.imagesDrawn++;
		}
	}

	public void drawRotate(Image i,float angle) {
		// The origin is half the Image size, so the rotation by angle degrees turns about the
		// Image's center.
		sb.draw(i.tr,i.orix, i.oriy,i.width/2,i.height/2,i.width,i.height,1,1,angle);
	}

	public void draw(Image i,float x, float y) {
		sb.draw(i.tr,x, y, i.width,i.height);
	}
	public void draw(Image i,float x, float y,float originX,float originY,float angle) {
		// originX and originY are relative to x,y, and the Image keeps unit scale.
		sb.draw(i.tr,x, y, originX,originY,i.width,i.height,1,1,angle);
	}
	public void draw(Image i,float x, float y,float originX,float originY,float width,float height,float angle) {
		sb.draw(i.tr,x, y, originX,originY,width,height,1,1,angle);
	}
	public  void draw11(Texture tx,float x, float y,float width,float height) {
		sb.draw(tx,x, y, width,height);
	}
	public  void draw11b(Texture tx,float x, float y,float width,float height) {
		// The flags flip only vertically, and the whole texture is stretched to width by height.
		sb.draw(tx,x, y, width,height,0,0,tx.getWidth(),tx.getHeight(),false,true);
	}
	public  void draw11b(Texture tx,float x, float y,float width) {
		// Height follows the texture's aspect ratio: a 200x100 texture at width 50 is drawn 25
		// high.
		sb.draw(tx,x, y,width,width*tx.getHeight()/tx.getWidth(),0,0,tx.getWidth(),tx.getHeight(),false,true);
	}
	public  void draw12(Texture tx,float x, float y,int cropx,int cropy,int cropw, int croph) {
		// Draws the cropw by croph sub-rectangle starting at cropx,cropy at its natural pixel
		// size.
		sb.draw(tx,x, y,cropx,cropy, cropw,croph);
	}
	public  void draw13(Texture tx,float x, float y,float width,float height,int cropx,
			int cropy,int cropw, int croph,boolean a,boolean b) {
		// a and b are passed through as the horizontal and vertical flip flags.
		sb.draw(tx,x, y,width, height,cropx,cropy, cropw,croph,a,b);
	}
	public  void draw13b(Texture tx,float x, float y) {
		// Draws the whole texture at its own pixel size, flipped vertically.
		sb.draw(tx, x, y, tx.getWidth(), tx.getHeight(),0,0,tx.getWidth(),tx.getHeight(),false,true);
	}

	public void draw14(Image i,float x, float y,float originX,float originY,float width,float height,
			float scaleX,float scaleY,float rotation) {
		sb.draw(i.tr,x, y,originX,originY,width,height,scaleX,scaleY,rotation);
	}
	public void draw(Image i,float x, float y,float width,float height) {
		sb.draw(i.tr,x, y, width,height);
	}
	public void draw(Circle o, int color,float x, float y,float width,float height){
		sb.end();
		shr.setColor(reColor(color));//设置画笔颜色
		shr.begin(ShapeRenderer.ShapeType.Filled);
		// The ellipse fills the box whose corner is x,y, with the given width and height.
		shr.ellipse(x, y, width,height);
		shr.end();
		sb.begin();
	}
	public void drawc(Rectangle rect1,int color,float x,float y,float width,float height){
		sb.end();
		shr.setColor(reColor(color));//设置画笔颜色
		shr.begin(ShapeRenderer.ShapeType.Filled);
		shr.ellipse(x, y, width,height);
		shr.end();
		sb.begin();
	}

	public void draw(Circle o, int color) {
		sb.end();
		shr.setColor(reColor(color));//设置画笔颜色
		shr.begin(ShapeRenderer.ShapeType.Filled);
		// Unlike fillCirc, here o.x and o.y are the center.
		shr.circle(o.x, o.y, o.radius);
		shr.end();
		sb.begin();
	}



	public void draw(Rectangle rect,int i) {
		sb.end();
		shr.setColor(reColor(i));//设置画笔颜色
		shr.begin(ShapeRenderer.ShapeType.Filled);
		// When ast.istrian reports the rectangle as a triangle, the triangle's apex sits at the
		// middle of the rect.y edge and its base lies along rect.y plus height. A 0,0,20,10 box
		// gives vertices 0,10, 10,0 and 20,10.
		if(!ast.istrian(rect)) {
			shr.rect(rect.x,rect.y, rect.width,rect.height);
		}else {
			shr.triangle(rect.x,rect.y+rect.height,
					rect.x+rect.width/2,rect.y,rect.x+rect.width,rect.y+rect.height);
		}
		shr.end();
		sb.begin();
	}
	public void draw(Rectangle rect,int i,float x, float y,float width,float height) {
		sb.end();
		shr.setColor(reColor(i));//设置画笔颜色
		shr.begin(ShapeRenderer.ShapeType.Filled);
		// Same triangle test on rect, but the shape is drawn in the box given by x,y,width,height
		// instead of rect's own box.
		if(!ast.istrian(rect)) {
			shr.rect(x,y, width,height);
		}else {
			shr.triangle(x,y+height,x+width/2,y,x+width,y+height);
		}
		shr.end();
		sb.begin();
	}

	public void draw(Rectangle rect,int i,float x, float y,
					 float width,float height,Color color) {
		sb.end();
		// The explicit color is used here in place of reColor.
		shr.setColor(color);//设置画笔颜色
		shr.begin(ShapeRenderer.ShapeType.Filled);
		if(!ast.istrian(rect)) {
			shr.rect(x,y, width,height);
		}else {
			shr.triangle(x,y+height,x+width/2,y,x+width,y+height);
		}
		shr.end();
		sb.begin();
	}
	public void drawa(Rectangle rect,int i,float x, float y,float width,float height) {
		sb.end();
		// Uses a fixed color with alpha 0.1 instead of a palette index.
		shr.setColor(0, 0, 255, 0.1f);//设置画笔颜色
		shr.begin(ShapeRenderer.ShapeType.Filled);
		if(!ast.istrian(rect)) {
			shr.rect(x,y, width,height);
		}else {
			shr.triangle(x,y+height,x+width/2,y,x+width,y+height);
		}
		shr.end();
		sb.begin();
	}
	public void draw(Image i,float x, float y,float width) {
		// Height keeps the Image's aspect ratio: a 40x20 Image at width 80 is drawn 40 high.
		sb.draw(i.tr,x, y, width,width*i.height/i.width);
	}
	public Color reColor(int i){
		// Indices 0 to 10 map to fixed palette colors. Any other value, including a negative one,
		// gives black.
		if(i==0) return Color.WHITE;
		if(i==1) return Color.RED;
		if(i==2) return Color.ORANGE;
		if(i==3) return Color.YELLOW;
		if(i==4) return Color.GREEN;
		if(i==5) return Color.BLUE;
		if(i==6) return Color.MAGENTA;
		if(i==7) return Color.CYAN;
		if(i==8) return Color.LIGHT_GRAY;
		if(i==9) return Color.GRAY;
		if(i==10) return Color.DARK_GRAY;
		return Color.BLACK;
	}


	public void drawAlpha(Image i,float x, float y,float al) {
		// Tints only the batch alpha and then resets to opaque white, so any tint set on sb before
		// the call is gone afterward.
		sb.setColor(1, 1, 1,al);
		sb.draw(i.tr,x, y, i.width,i.height);
		sb.setColor(1, 1, 1, 1);
	}
	public void drawAlpha(Image i,float x, float y,float al,float width,float height) {
		sb.setColor(1, 1, 1,al);
		sb.draw(i.tr,x, y, width,height);
		sb.setColor(1, 1, 1, 1);
	}
	public void drawRotate(Image i,float x, float y,float angle) {
		sb.draw(i.tr,x, y, i.width/2,i.height/2, i.width,i.height,1,1,angle);
	}
	public void drawRotate(Image i,float x, float y,float width,float height,float angle) {
		// The origin is the center of the requested size, not of the Image's own size.
		sb.draw(i.tr,x, y, width/2,height/2, width,height,1,1,angle);
	}
	public void drawAlphaRotate(Image i,float x, float y,float angle,float a) {
		sb.setColor(1, 1, 1,a);
		sb.draw(i.tr,x, y, i.width/2,i.height/2, i.width,i.height,1,1,angle);
		sb.setColor(1, 1, 1, 1);	
	}
	public void drawAlphaRotate(Image i,float x, float y,float width,float height,float angle,float a) {
		sb.setColor(1, 1, 1,a);
		sb.draw(i.tr,x, y, width/2,height/2, width,height,1,1,angle);
		sb.setColor(1, 1, 1, 1);	
	}

	//绕点(xx2,yy2)旋转
	public void drawRotatefrompoint(Image i,float xx1,float yy1,float xx2,float yy2,float width,float height,float angle) {
		// The origin is the pivot's offset from the draw corner: drawing at 100,50 with pivot
		// 120,60 gives origin 20,10.
		sb.draw(i.tr,xx1,yy1, xx2-xx1,yy2-yy1, width,height,1,1,angle);
	}
	public void drawRotatefrompoint2(Image i,float xx1,float yy1,float xx2,float yy2,float angle) {
		sb.draw(i.tr,xx1,yy1, xx2-xx1,yy2-yy1, i.width,i.height,1,1,angle);
	}
	public void drawRotatefrompoint2(Image i,float xx1,float yy1,float xx2,float yy2,float angle,float width) {
		// Only the width is overridden; the height stays the Image's own.
		sb.draw(i.tr,xx1,yy1, xx2-xx1,yy2-yy1, width, i.height,1,1,angle);
	}

	public void drawRotate2(Image i,float x,float y,float originX,float originY,float angle) {
		sb.draw(i.tr, x,y,originX,originY,i.width,i.height,1,1,angle);
	}
	
	public Image newimg(String str,float x,float y){
		// Each call loads a new Texture from the internal files, with linear filtering to smooth
		// scaled draws.
		Texture texture = new Texture(Gdx.files.internal(str));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextureRegion reg = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
		reg.flip(false, true);// y反转
		// x and y go straight to the Image constructor together with the region.
		return new Image(reg,x,y);
	}
	public Image newimg(String str,float width){ 
		Texture texture = new Texture(Gdx.files.internal(str));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextureRegion reg = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
		reg.flip(false, true);// y反转
		// Here the second Image argument is height scaled to keep the aspect ratio, so a 300x150
		// image at width=100 gets 50.
		return new Image(reg,width,texture.getHeight()*width/texture.getWidth());
	}
	public Image newimg(String str){
		Texture texture = new Texture(Gdx.files.internal(str));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextureRegion reg = new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
		reg.flip(false, true);// y反转
		// Passes half the texture's pixel width and height using integer division: a 301x200 file
		// gives 150 and 100.
		return new Image(reg,texture.getWidth()/2,texture.getHeight()/2);		
	}
	
	public Image crop(String str,int x,int y,int x1,int y1,float width,float height){
		Texture texture = new Texture(Gdx.files.internal(str));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// The region runs from corner x,y to corner x1,y1: 10,20 to 110,70 is a 100x50 region.
		TextureRegion reg = new TextureRegion(texture, x, y, x1-x,y1-y);
		reg.flip(false, true);// y反转
		return new Image(reg,width,height);
	}
	public Image crop2(String str,int x,int y,int width,int height,float drawWidth,float drawHeight){
		// Replaces the shared crop texture, so later crop4 or crop44 calls cut from this file.
		txcrop = new Texture(Gdx.files.internal(str));
		txcrop.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextureRegion reg = new TextureRegion(txcrop, x, y,width,height);
		reg.flip(false, true);// y反转
		return new Image(reg,drawWidth,drawHeight);
	}
	public Image crop3(String str,int x,int y,int width,int height,int mine){
		txcrop = new Texture(Gdx.files.internal(str));
		txcrop.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextureRegion reg = new TextureRegion(txcrop, x, y,width,height);
		reg.flip(false, true);// y反转
		// The Image gets half the crop's size, using integer division.
		Image image= new Image(reg,width/2,height/2);
		// When ast.drawN is not negative, prints a statement naming ast.splitdp at that index with
		// halved x and y, then advances the index. splitdp needs an entry for each such call, or
		// the lookup throws.
		if(ast.drawN>=0){
			System.out.println("g.draw(ast."+ast.splitdp[ast.drawN]+","+x/2+","+y/2+");");
			ast.drawN++;
		}
		return image;
	}
	public Image crop3(String str,int x,int y,int width,int height){
		// Cuts from the current txcrop, which an earlier loading call must have set.
		TextureRegion reg = new TextureRegion(txcrop, x, y,width,height);
		reg.flip(false, true);// y反转
		Image image= new Image(reg,width/2,height/2);
		if(ast.drawN>=0){
			System.out.println("g.draw(ast."+ast.splitdp[ast.drawN]+","+x/2+","+y/2+");");
			ast.drawN++;
		}
		return image;
	}
	public Image crop4a(String str,int x,int y,int wi,int hei,float drawWidth,float drawHeight){
		txcrop = new Texture(Gdx.files.internal(str));
		txcrop.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextureRegion reg = new TextureRegion(txcrop, x, y,wi,hei);
		reg.flip(false, true);// y反转
		return new Image(reg,drawWidth,drawHeight);
	}
	public void cropfirst(String str){
		// Loads the shared crop texture without changing cropScale or right.
		txcrop = new Texture(Gdx.files.internal(str));
		txcrop.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	}

	/**
	 * scale is the scale used by crop44 for size and position.
	 */
	public void cropfirst(String str,double scale){
		txcrop = new Texture(Gdx.files.internal(str));
		txcrop.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		this.cropScale=scale;
	}

	/**
	 * right is subtracted from x by crop44r before scaling.
	 */
	public void cropfirst(String str,double scale,int right){
		txcrop = new Texture(Gdx.files.internal(str));
		txcrop.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		this.cropScale=scale;
		this.right=right;
	}
	
	
	public Image crop4d(int x,int y,int x1,int y1,float width,float height){
		// Corner-to-corner region like crop, but cut from txcrop.
		TextureRegion reg = new TextureRegion(txcrop, x, y,x1-x,y1-y);
		reg.flip(false, true);// y反转
		return new Image(reg,width,height);
	}
	public Image crop4(int x,int y,int wid,int hei,float drawWidth,float drawHeight){
		TextureRegion reg = new TextureRegion(txcrop, x, y,wid,hei);
		reg.flip(false, true);// y反转
		return new Image(reg,drawWidth,drawHeight);
	}

	public Image crop4(int x,int y,int wid,int hei,float drawWidth){
		TextureRegion reg = new TextureRegion(txcrop, x, y,wid,hei);
		reg.flip(false, true);// y反转
		// drawWidth of zero means natural half size; otherwise drawWidth is the width and the
		// height keeps the aspect ratio.
		return drawWidth==0?new Image(reg,wid/2,hei/2):new Image(reg,drawWidth,hei*drawWidth/wid);
	}


	public Image crop4(int x,int y,int wid,int hei){
		TextureRegion reg = new TextureRegion(txcrop, x, y,wid,hei);
		reg.flip(false, true);// y反转
		// Half-size Image using integer division: a 99x40 crop gives 49 and 20.
		return new Image(reg,wid/2,hei/2);
	}

	public Image crop44(int x,int y,int sw,int sh){
		TextureRegion reg = new TextureRegion(txcrop, x, y,sw,sh);
		reg.flip(false, true);// y反转
		// Size and position are both scaled by cropScale; with cropScale 0.5, a 100x40 crop at 20,10
		// becomes 50x20 at 10,5.
		return new Image(reg,(float) (sw*cropScale),(float) (sh*cropScale),(float) (x*cropScale),(float) (y*cropScale));
	}

	public Image crop44r(int x,int y,int sw,int sh){
		TextureRegion reg = new TextureRegion(txcrop, x, y,sw,sh);
		reg.flip(false, true);// y反转
		// Same as crop44 but x is first shifted left by right; x=120, right=100, cropScale=2 gives
		// position 40.
		return new Image(reg,(float) (sw*cropScale),(float) (sh*cropScale),(float) ((x-right)*cropScale),(float) (y*cropScale));
	}

	public Image crop44(int x,int y,int sw,int sh,float drawWidth){
		TextureRegion reg = new TextureRegion(txcrop, x, y,sw,sh);
		reg.flip(false, true);// y反转
		// When drawWidth is zero the Image is built without a position.
		return drawWidth==0?new Image(reg,sw/2,sh/2):
				new Image(reg,drawWidth,sh*drawWidth/sw,(float) (x*cropScale),(float) (y*cropScale));

	}

	public Image crop44(int x,int y,int sw,int sh,float drawWidth,float drawHeight){
		TextureRegion reg = new TextureRegion(txcrop, x, y,sw,sh);
		reg.flip(false, true);// y反转
		// A drawWidth of zero gives half size and no position. Otherwise both draw sizes are used
		// as given and only the position is scaled.
		return drawWidth==0?new Image(reg,sw/2,sh/2):
				new Image(reg,drawWidth,drawHeight,(float) (x*cropScale),(float) (y*cropScale));

	}

	public Paint Fontype(float size,Color color){
		// Paint size is one tenth of size, so size 10 draws at font scale 1.
		Paint  c=new Paint();c.size=size/10;
		c.color=color;
		return c;
	}
	public void drawt(String text,float x,float y,Paint c){
		bf.setColor(c.color);
		// The negative y scale flips glyphs vertically to match the flipped texture regions.
		bf.getData().setScale(c.size,-c.size); //字体大小 放大缩放flip 
		bf.draw(sb, text, x,y);

	}
	public void drawt(int number,float x,float y,Paint c){
		bf.setColor(c.color);
		bf.getData().setScale(c.size,-c.size); //字体大小 放大缩放flip 
		// The int is converted to its decimal text, and the font is changed the same way as in the
		// String form.
		bf.draw(sb, number+"", x,y);

	}
	public void drawnum(int[]num,float x,float y,Image[]ima){
		// num uses the getpicnum layout. Each digit's offset is its index times its own image's
		// width, so spacing is even only when the digit images share one width.
		for (int i = 0; i < num[8]; i++) {
			draw(ima[num[i]],x+i*ima[num[i]].width,y);
		}
	}
	public void drawnum1(int num,float x,float y,Image[]ima){
		//数值变化时才重新拆分各位数字
		if(gnums[7]!=num||gnums[8]==0) {
			// Digits come from the decimal string, so the value must be non-negative and at most
			// seven digits; a minus sign would make parseInt throw. 305 stores 3,0,5 with count 3.
			String s=String.valueOf(num);
			gnums[8]=s.length();
			for (int i = 0; i < s.length(); i++) {
				gnums[i]=Integer.parseInt(s.charAt(i)+"");
			}

			gnums[7]=num;}
		// For 305 with 10-wide images, the digits are drawn at x, x+10 and x+20.
		for (int i = 0; i <gnums[8] ; i++) {
			draw(ima[gnums[i]],x+i*ima[gnums[i]].width,y);
		}
	}
	public void drawnum1(int num,float x,float y,Image[]ima,float gap){
		//数值变化时才重新拆分各位数字（倒序存放）
		if(gnumsr[7]!=num||gnumsr[8]==0) {
			String s=String.valueOf(num);
			gnumsr[8]=s.length();
			// Single-digit values are padded with a leading zero: 7 is stored as units 7 and tens
			// 0, with count 2.
			if(gnumsr[8]<2){
				gnumsr[8]=2;
				gnumsr[1]=0;

			}
			for (int i = 0; i < s.length(); i++) {
				// Stored in reverse so slot 0 holds the units digit: 305 stores 5,0,3.
				gnumsr[s.length()-i-1]=Integer.parseInt(s.charAt(i)+"");
			}
			gnumsr[7]=num;}
		for (int i = 0; i <gnumsr[8] ; i++) {
			// The gap is applied once to every digit after the units, not added per digit.
			int shift=0;if(i!=0) shift=(int) gap;
			// Digits go leftward from x, units first: for 7 with 10-wide images and gap 4, the
			// units digit is at x and the zero at x-14.
			draw(ima[gnumsr[i]],x- i*ima[gnumsr[i]].width-shift,y);
		}
	}
	public void drawnum2(int num,float x,float y,Image[]ima){
		//数值变化时才重新拆分各位数字
		if(gnums2[7]!=num||gnums2[8]==0) {
			String s=String.valueOf(num);
			// Same splitting and limits as the four-argument drawnum1, with its own cache, so the
			// two methods can show different values without re-splitting each call.
			gnums2[8]=s.length();
			for (int i = 0; i < s.length(); i++) {
				gnums2[i]=Integer.parseInt(s.charAt(i)+"");
			}

			gnums2[7]=num;}
		for (int i = 0; i <gnums2[8] ; i++) {
			draw(ima[gnums2[i]],x+i*ima[gnums2[i]].width,y);
		}
	}
	public void drawnum2(int[]num,float x,float y,Image[]ima,float gap){
		// For 42 with 10-wide images and gap 2, the 4 is at x-12 and the 2 at x.
		for (int i = 0; i < num[8]; i++) {
			// Right-aligned: the last digit sits at x and earlier digits step left by width plus
			// gap.
			draw(ima[num[i]],x+(i-num[8]+1)*(ima[num[i]].width+gap),y);
		}
	}
	public void drawnumAlpha(int[]num,float x,float y,float al,Image[]ima){
		for (int i = 0; i < num[8]; i++) {
			// Left-aligned like drawnum, with each digit tinted by alpha al.
			drawAlpha(ima[num[i]],x+i*ima[num[i]].width,y,al);
		}
	}
	public void drawnumAlpha2(int[]num,float x,float y,float al,Image[]ima){
		for (int i = 0; i < num[8]; i++) {
			// Right-aligned like drawnum2 but with no gap: for 42 with 10-wide images, the 4 is at
			// x-10 and the 2 at x.
			drawAlpha(ima[num[i]],x+(i-num[8]+1)*ima[num[i]].width,y,al);
		}
	}	
	public void drawnum3(int[]num,float x,float y,Image[]ima){
		for (int i = 0; i < num[8]; i++) {
			// Every step uses digit 0's image width: with count 2 and width 10, the digits land at
			// x-20 and x-10.
			draw(ima[num[i]],x-num[8]*ima[0].width/2f+(i-1)*ima[0].width,y);
		}
	}
	/**
	 * Fills num in the layout the int-array number methods read, with slot 8 as the count; slot 7
	 * is not written. The value must be non-negative and at most seven digits.
	 */
	public  void getpicnum(int value,int[]num){
		String digits=String.valueOf(value);
		num[8]=digits.length();
		for (int i = 0; i < digits.length(); i++) {
			num[i]=Integer.parseInt(digits.charAt(i)+"");
		}
	}
	public TextField newtextfield1(float x,float y,float wid,float hei,float size,String hint,Image background){
		// 启用文本框
		Skin skin = new Skin(Gdx.files.internal("uiskin/uiskin4.json"));
		TextField.TextFieldStyle textFieldStyle = skin.get(TextField.TextFieldStyle.class);
		textFieldStyle.font = new BitmapFont(Gdx.files.internal("uiskin/arialfree64.fnt"));
		// Size is divided by 10 as in Fontype and then by Screeny.scX, so size 20 with scX 2 gives
		// font scale 1.
		size/=10;size/= Screeny.scX;
		textFieldStyle.font.getData().setScale(size);
		textFieldStyle.fontColor.set(Color.BLACK);
		
		textFieldStyle.background=new SpriteDrawable(new Sprite(background.tr));
		// Adds 20 units of left padding, divided by Screeny.scX, to the background's left width.
		textFieldStyle.background.setLeftWidth(textFieldStyle.background.getLeftWidth()+20/Screeny.scX);
		textFieldStyle.cursor = skin.newDrawable("fielding", Color.BLACK);
		textFieldStyle.selection = skin.newDrawable("fielding", Color.GRAY);
		textFieldStyle.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextField textField = new TextField("", textFieldStyle);
        // y is turned around within a 480-unit height before scaling, since stage actors measure y
        // upward: y=100 gives 380 before dividing by scY.
        textField.setPosition(x/ Screeny.scX, (480-y)/Screeny.scY);
        textField.setSize(wid/ Screeny.scX,hei/Screeny.scY);
        // 设置提示语
        
        
        textField.setMessageText(hint);
        
        // Requires setStage to have run; the field is attached to stg and also returned.
        stg.addActor(textField);
		return textField;
	}

	public TextField newtextfield(float x,float y,float wid,float hei,float size,String hint,Image background){
		// 启用文本框
		Skin skin = new Skin(Gdx.files.internal("uiskin/uiskin4.json"));
		TextField.TextFieldStyle textFieldStyle = skin.get(TextField.TextFieldStyle.class);
		textFieldStyle.font = new BitmapFont(Gdx.files.internal("uiskin/arialfree64.fnt"));
		size/=10;
		textFieldStyle.font.getData().setScale(size);
		textFieldStyle.fontColor.set(Color.BLACK);

		textFieldStyle.background=new SpriteDrawable(new Sprite(background.tr));
		textFieldStyle.background.setLeftWidth(textFieldStyle.background.getLeftWidth()+20);
		textFieldStyle.cursor = skin.newDrawable("fielding", Color.BLACK);
		textFieldStyle.selection = skin.newDrawable("fielding", Color.GRAY);
		textFieldStyle.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Hint text is drawn with the same scaled font as typed text.
		textFieldStyle.messageFont=textFieldStyle.font;
		TextField textField = new TextField("", textFieldStyle);
		// Same flip against a 480-unit height as newtextfield1, but with no screen scaling: y=100
		// gives 380.
		textField.setPosition(x,  (480-y));
		textField.setSize(wid,hei);
		// 设置提示语


		textField.setMessageText(hint);

		stg.addActor(textField);
		return textField;
	}
	
	
	public void drawtextfield(float x,float y){
	}

}
