/*
 * Wraps one Box2D body and a texture region, with 100 pixels to a metre. The constructor turns a
 * pixel rectangle into a body centred on it, picks the fixture shape from index and adds itself to
 * a list. The draw methods convert body positions back to pixels, and the setters move the body
 * with setTransform. update is meant to run each frame: it refreshes x, y and ang from the body,
 * then applies behaviour chosen by bodyType.
 */
package pack.framework;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Transform;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

public class dObject {
	/**
	 * The shown code reacts to 5 (kept upright, inserted at list index 1), 9 (kinematic), 11
	 * (rises without gravity, then falls) and 12 (spins).
	 */
	public int bodyType;

	public float x, y, dens, degree;
	boolean iscircle, ispoly, isrect, ischain;
	public int index;
	public TextureRegion tr;
	public float fw, fh, fy ; // original width and height
	public float width, height; // width and height of body
	public Rectangle r;
	public boolean colided , fixx, fixy, colid;	
	public boolean toberemoved;
	public boolean outofscreen;
	boolean isdynamic;
	public float angle;
	public float ang;
	public boolean moving, moved;
	public boolean secondone =  false;
	public boolean tofall = false;
	ArrayList<Integer> xh,yh;
	
	// body
	public Body body;
	/**
	 * These are half the width and height in metres, as Box2D boxes expect: fw 80 gives w 0.4.
	 */
	public float w, h;
	PolygonShape shape;
	CircleShape circleShape;
	FixtureDef fixd;
	public boolean once, once2;
	int tick;
	
	public int In ;
	public int n2 ;
	public int oic ;
	public float tarX, tarY;
	/**
	 * update spins a type-12 body only while its x velocity equals this value exactly.
	 */
	public float orispeed;
	/**
	 * Pixel size of the extra box added for index 6 and of the per-fixture image drawn for index
	 * 5.
	 */
	public float wid2, hei2;
	public float fx;
	int quality;
	boolean isstatic;
	public int cut;
	/**
	 * Example: posX 100, posY 50, width 40 and height 60 give a centre of (120, 80) pixels and a
	 * body at (1.2, 0.8) metres. list may be null.
	 */
	public dObject(Image image, int index, float width, float height,
			float posX, float posY, boolean dynamic, float density, float bounce, float friction,
			float rotation, ArrayList<dObject> list, int bodyType,
			World world) {

		this.bodyType = bodyType;
		tick = 0;
		x = posX;
		y = posY;
		dens = density;
		degree = rotation; // rotation

		// index picks the fixture shape: 1 circle, 2, 5 or 6 box (6 adds a second, 10 by 40 box),
		// above 30 one of the polygon variants; other values leave fixd.shape unset before
		// createFixture.
		if (index == 1)
				iscircle = true;
		else if (index == 2 || index == 5 || index == 6)
				isrect = true;
		else if (index > 30)
				ispoly = true;
		
		this.index = index;
		tr = image.tr;
		this.width = this.fw = width;
		this.height = this.fh = height;
		fy = posY;
		isdynamic = dynamic;		

		// movex and movey measure from r.x and r.y, not from the body's current position.
		r = new Rectangle((int) x,(int) y,(int)fw, (int)fh);
		
		Vector2 ct =  new Vector2(x + fw/2, y + fh/2);

		xh = new ArrayList<Integer>();
		yh = new ArrayList<Integer>();
		
		BodyDef def = new BodyDef();
		if (dynamic == true) {
			def.type = BodyType.DynamicBody;
		} else {
			def.type = BodyType.StaticBody;
		}
		// Type 9 overrides the dynamic flag and always makes a kinematic body.
		if (bodyType == 9){
			def.type = BodyType.KinematicBody;
		}
		def.position.set((ct.x) / 100, (ct.y) / 100);
		def.angle = MathUtils.degreesToRadians * degree;
		body = world.createBody(def);
		
		if (this.bodyType==11)  {
			
			body.setGravityScale(0);
			body.setLinearVelocity(0, 1);
		}

		
		
		this.w = fw / 2 / 100f;
		this.h = fh / 2 / 100f;
		fixd = new FixtureDef();
		fixd.density = dens;
		fixd.restitution = bounce;
		fixd.friction = friction;

		
		if (ispoly) {	poly();
		} else if (iscircle) {	circle();
		} else if (isrect) {	rectangle();
		} else if (ischain){	edge();
		}

		
		// This attaches whatever fixd.shape the branch left. poly2 and poly4 have already attached
		// their earlier parts, so this adds their last one.
		body.createFixture(fixd);
		wid2 = 10;
		hei2 = 40;
		if (index == 6)
		{
			multi1();
		}
		
		// The last PolygonShape, or the CircleShape, is disposed here (the fixtures keep copies);
		// the multi-part polygons dispose their earlier parts as they add them.
		if (iscircle==false&&ischain==false)
			shape.dispose();
		else if (iscircle)
			circleShape.dispose();
		
		// For type 5, add(1, ...) needs the list to hold at least one element already, or it
		// throws IndexOutOfBoundsException.
		if (list != null){
			if (this.bodyType!=5)
				list.add(this);
			else
				list.add(1, this);
			// bodies of type 5 are inserted at index 1 of the list
		}
	}

	/**
	 * Points are in box pixels, converted by setv to metres relative to the centre.
	 */
	void chain(){
		Vector2[] vertices = new Vector2[2];
		setv(0, vertices, 0, 0);
		setv(1, vertices, 50, 30);
		ChainShape c = new ChainShape();
		c.createChain(vertices);		
		fixd.shape = c;
	}
	
	/**
	 * The segment runs from the body origin to 50 pixels right and 30 pixels down in Box2D units.
	 */
	void edge(){
		EdgeShape e = new EdgeShape();
		e.set(0, 0, 0.5f, -0.3f);
		fixd.shape = e;
	}
	
	/**
	 * The radius comes from the width alone; height does not affect the circle.
	 */
	void circle(){
		circleShape = new CircleShape();
		circleShape.setRadius(fw / 2 / 100f);
		circleShape.setPosition(new Vector2(0, 0));
		fixd.shape = circleShape;
	}
	
	void rectangle(){
		shape = new PolygonShape();
		shape.setAsBox(w, h);
		fixd.shape = shape;
	}
	
	/**
	 * Index values above 30 other than 31 to 34 and 310 select no shape here.
	 */
	void poly(){
		if (index == 31)
			poly1();
		else if (index== 32)
			poly2();
		else if (index== 33)
			poly3();
		else if (index== 34)
			poly4();
		else if (index== 310)
			poly1b();
	}
	
	public void selected(TouchEvent touchEvent){

	}	

	/**
	 * Triangle inset 2 pixels from the box edges, centred on the body through setv.
	 */
	void poly1(){ //triangle
		Vector2[] vertices = new Vector2[3];
		setv(0, vertices, 2, 2);
		setv(1, vertices, width-2, 2);
		setv(2, vertices, width/2, height-2);
		shape = new PolygonShape();
		shape.set(vertices);		
		fixd.shape = shape;
	}
	
	/**
	 * setv0 does not centre, so the triangle's first corner sits at the body position. drawbox2d3
	 * matches this by drawing index 310 from the body position with a 0,0 origin.
	 */
	void poly1b(){ //triangle
		Vector2[] vertices = new Vector2[3];
		setv0(0, vertices, 0, 0);
		setv0(1, vertices, width, 0);
		setv0(2, vertices, width/2, height);
		shape = new PolygonShape();
		shape.set(vertices);		
		fixd.shape = shape;
	}
	
	
	/**
	 * x is half the height. The three overlapping rectangles are two columns x wide and 2x tall,
	 * joined by a 3x by x bar along y 0: height 40 gives 20 by 40 columns and a 60 by 20 bar. They
	 * fit the box when width is 1.5 times height.
	 */
	void poly2(){ // 3 squares
		float x = height/2;
		
		Vector2[] vertices = new Vector2[4];
		setv(0, vertices, 0, 0);
		setv(1, vertices, x, 0);
		setv(2, vertices, x, x*2);
		setv(3, vertices, 0, x*2);
		shape = new PolygonShape();
		shape.set(vertices);		
		fixd.shape = shape;
		// Each part is attached and disposed at once; the third part stays in fixd for the
		// constructor to attach and dispose.
		body.createFixture(fixd);
		shape.dispose();

		setv(0, vertices, 0, 0);
		setv(1, vertices, x*3, 0);
		setv(2, vertices, x*3, x);
		setv(3, vertices, 0, x);
		shape = new PolygonShape();
		shape.set(vertices);		
		fixd.shape = shape;
		body.createFixture(fixd);
		shape.dispose();
		

		setv(0, vertices, x*2, 0);
		setv(1, vertices, x*3, 0);
		setv(2, vertices, x*3, x*2);
		setv(3, vertices, x*2, x*2);
		shape = new PolygonShape();
		shape.set(vertices);		
		fixd.shape = shape;		
	}
	
	/**
	 * Fixed pixel coordinates form an 80-pixel-tall slanted quad; the object's size only shifts
	 * its centring.
	 */
	void poly3(){
		Vector2[] vertices = new Vector2[4];
		setv(0, vertices, 0,0);
		setv(1, vertices, 40,0);
		setv(2, vertices, 80,80);
		setv(3, vertices, 40,80);
		shape = new PolygonShape();
		shape.set(vertices);		
		fixd.shape = shape;
	}
		
	/**
	 * Seven quads are laid out on the grid that setvs scales to the object's size. The first six
	 * are attached here, and the last is left for the constructor.
	 */
	void poly4(){
		Vector2[] vertices = new Vector2[4];
		setvs(0, vertices, 53,2);
		setvs(1, vertices, 85,2);
		setvs(2, vertices, 54,876);
		setvs(3, vertices, 85,876);
		shape = new PolygonShape();
		shape.set(vertices);		
		fixd.shape = shape;
		body.createFixture(fixd);
		shape.dispose();
		
		setvs(0, vertices, 2,120);
		setvs(1, vertices, 50,120);
		setvs(2, vertices, 50,167);
		setvs(3, vertices, 50,167);
		shape = new PolygonShape();
		shape.set(vertices);		
		fixd.shape = shape;
		body.createFixture(fixd);
		shape.dispose();
		
		setvs(0, vertices, 5,462);
		setvs(1, vertices, 48,442);
		setvs(2, vertices, 48,605);
		setvs(3, vertices, 5,584);
		shape = new PolygonShape();
		shape.set(vertices);		
		fixd.shape = shape;
		body.createFixture(fixd);
		shape.dispose();

		setvs(0, vertices, 90,450);
		setvs(1, vertices, 216,418);
		setvs(2, vertices, 242,482);
		setvs(3, vertices, 101,518);
		shape = new PolygonShape();
		shape.set(vertices);		
		fixd.shape = shape;
		body.createFixture(fixd);
		shape.dispose();

		setvs(0, vertices, 90,505);
		setvs(1, vertices, 160,533);
		setvs(2, vertices, 157,633);
		setvs(3, vertices, 90,595);
		shape = new PolygonShape();
		shape.set(vertices);		
		fixd.shape = shape;
		body.createFixture(fixd);
		shape.dispose();

		setvs(0, vertices, 157,589);
		setvs(1, vertices, 212,615);
		setvs(2, vertices, 196,655);
		setvs(3, vertices, 148,628);
		shape = new PolygonShape();
		shape.set(vertices);		
		fixd.shape = shape;
		body.createFixture(fixd);
		shape.dispose();
		
		setvs(0, vertices, 91,641);
		setvs(1, vertices, 174,875);
		setvs(2, vertices, 91,875);
		setvs(3, vertices, 91,875);
		shape = new PolygonShape();
		shape.set(vertices);		
		fixd.shape = shape;
	}
	
	void poly5()
	{
		
	}
	
	/**
	 * Pixels become metres with no centring: (40, 60) gives (0.4, 0.6).
	 */
	void setv0(int i, Vector2[] vertices, float x, float y){ // for absolute value
		vertices[i] = new Vector2(x/100, y/100);
	}

	/**
	 * Box-corner pixels become centre-relative metres: with width 40 and height 60, (0, 0) gives
	 * (-0.2, -0.3).
	 */
	void setv(int i, Vector2[] vertices, float x, float y){
		vertices[i] = new Vector2((x - width/2) / 100, (y - height/2) / 100); 
	}
	/**
	 * Each axis is first scaled to the object's size: with width 124, x 248 becomes 124, then 124
	 * - 62 = 62 pixels, giving 0.62.
	 */
	void setvs(int i, Vector2[] vertices, float x, float y){ // for scale, 0-248 & 0-884
		vertices[i] = new Vector2((x*width/248 - width/2) / 100, (y*height/884 - height/2) / 100); 
	}
	
	/**
	 * The box becomes 10 by 40 pixels (half extents 0.05 and 0.2), centred on the body origin. It
	 * is added as a second fixture with the same density, friction and restitution.
	 */
	void multi1() {
		// Reuses the box shape created by rectangle, which index 6 sets up through isrect.
		shape.setAsBox(wid2/2/100f, hei2/2/100f);
		fixd.shape = shape;
		body.createFixture(fixd);
	}
	
	/**
	 * Draws the texture unrotated at the body centre. For circles, it draws again at each
	 * fixture's world position, found by applying the body transform to the fixture's local
	 * centre.
	 */
	public void drawbox2d(SpriteBatch batch) {
		batch.draw(tr, body.getPosition().x * 100 - width / 2,
				body.getPosition().y * 100 - height/2 , width / 2, height / 2,
				width, height, 1, 1, 0);
		
		if (iscircle){
        	Vector2 v1 = new Vector2();
        	Transform transform = body.getTransform();  
        	 CircleShape cirShape;
        	 
        	// Every fixture is cast to CircleShape, so this holds only while all of the body's
        	// fixtures are circles.
        	for(int i = 0;i< this.body.getFixtureList().size; i++)
        	{     		
        	   v1.set( ((CircleShape)this.body.getFixtureList().get(i).getShape()).getPosition() );
        	   transform.mul(v1);
        	   
        		batch.draw(tr,
        				v1.x * 100 -width/2 , v1.y * 100 -height/2,
        				width/2, height/2,
        				width, height, 1, 1, 0);    
        	}
		}
		
	}

	/**
	 * Each consecutive pair of circle fixtures has its centres turned to world pixels and handed
	 * to drawliner with thickness 5.
	 */
	public void drawbox2d2(SpriteBatch batch){ // draw link only
		if (iscircle){
        	Vector2 v1 = new Vector2();
        	Vector2 v2 = new Vector2();
        	Transform transform = body.getTransform();  
        	 CircleShape cirShape;
        	 CircleShape cirShape2;
        	 
        	for(int i = 1;i< this.body.getFixtureList().size; i++)
        	{       		
        		Fixture fixture1 = this.body.getFixtureList().get(i-1);
        		Fixture fixture2 = this.body.getFixtureList().get(i);
        		cirShape=(CircleShape) fixture1.getShape();
        		cirShape2=(CircleShape) fixture2.getShape(); 
        		v1.set( cirShape.getPosition() );
        		v2.set( cirShape2.getPosition() );
        	   transform.mul(v1);	   
        	   transform.mul(v2);
        	   
        	   drawliner(batch,
        			v1.x * 100 -width/2, v1.y * 100 -height/2,
        			v2.x * 100 -width/2, v2.y * 100 -height/2, 
        			5);
        	}
		}
	}
	
	/**
	 * Only active bodies are drawn, rotated by the body angle. For index 5, one wid2 by hei2 image
	 * per fixture is drawn at the body position, not the fixture's.
	 */
	public void drawbox2d3(SpriteBatch batch) {
		if (body.isActive()){
			if (index == 310){
				batch.draw(tr, body.getPosition().x * 100 , body.getPosition().y * 100 , 0 , 0 , width,
							height, 1, 1, body.getAngle() * MathUtils.radiansToDegrees);	
			}
			else{
				batch.draw(tr, body.getPosition().x * 100 - width / 2,
						body.getPosition().y * 100 - height/2 , width / 2, height / 2,
						width, height, 1, 1, body.getAngle() * MathUtils.radiansToDegrees);	
			}
			
			
			if (index == 5){
				   for(int i = 0;i< body.getFixtureList().size; i++){
				       Fixture fixture = body.getFixtureList().get(i);  				
						batch.draw(tr, fixture.getBody().getPosition().x * 100  - wid2/2,
						fixture.getBody().getPosition().y * 100 - hei2/2 , wid2/2, hei2/2,
						wid2, hei2, 1, 1, 0);	
				   
				   }
			}
		}
		
	}

	/**
	 * Swaps the endpoints so x1 is not greater than x2, then takes the segment angle and its
	 * distance q from 45 degrees. For example, (0, 0) to (10, 10) gives 45 degrees and q 0.
	 */
	public void drawliner(SpriteBatch b, float x1, float y1, float x2, float y2, float thick){
		float xx = 0, yy = 0, xxx = 0, yyy = 0;
		if (x1 > x2){
			xx = x1;
			x1 = x2;
			x2 = xx;
			yy = y1;
			y1 = y2;
			y2 = yy;
		}

		float deltaX = x2 - x1;
		xxx = abs(deltaX);
		float deltaY = y2 - y1;

		float cos = 	(float) Math.cos((float) Math.atan2(deltaY, deltaX));

		if (x2 == x1) {// to vertical
			yyy = abs(deltaY);
		}

			float one45 = 90 / 2;
			float angleInDegrees =	(float) Math.toDegrees(Math.atan2(deltaY, deltaX));
			if (angleInDegrees >= 0){
				float q = angleInDegrees - one45;
				q = abs(q);
			}
			else{	
				float q = - angleInDegrees - one45;
				q = abs(q);			
			}
	}

	public void drawvecy(Graphics gr){
	}
	
	/**
	 * Draws one fixed segment six pixels wide, then restores the line width to 1 for later
	 * drawing.
	 */
	public void drawline(ShapeRenderer shaperenderer){
		Gdx.gl.glLineWidth(6);
		shaperenderer.setColor(Color.BLACK);
		
		shaperenderer.begin(ShapeRenderer.ShapeType.Line);
		shaperenderer.line(200, 200, 300, 250);
		shaperenderer.end();
		Gdx.gl.glLineWidth(1);
	}
	
	/**
	 * Prints each circle fixture's local centre in pixels, one row every 20 pixels from y 20. The
	 * negative y scale flips the glyphs vertically.
	 */
	public void drawstrin(BitmapFont font,SpriteBatch b){
		if (iscircle){
        	 CircleShape cirShape;
       	 
        	for(int i = 0;i< this.body.getFixtureList().size; i++)
        	{       		
        		Fixture fixture1 = this.body.getFixtureList().get(i);
        		cirShape=(CircleShape) fixture1.getShape();
        		font.setColor(Color.BLACK);
   	 			font.getData().setScale(1.2f, -1.2f);
   	 			
   	 	 			font.draw(b, "" + (cirShape.getPosition().x * 100 -width/2) + "   " + (cirShape.getPosition().y * 100 -height/2), 100, i * 20 + 20);
        	}
		}
	}
	  
    /**
     * Takes the top-left corner in pixels and sets the body centre in metres. Like setx, sety,
     * movex and movey, it resets the angle to 0.
     */
    public void setxy(float x, float y){
    	body.setTransform( (x + width/2)/100 , (y + height/2)/100, 0);
    }
    
    public void setx(float x){
    	body.setTransform(
    			(x + width/2)/100, body.getPosition().y, 0);
    }
    
    public void sety(float y){
    	body.setTransform(
    			body.getPosition().x, (y + height/2)/100, 0);   	
    }

    /**
     * Sets an absolute angle in degrees; rotateangle adds to the current one instead.
     */
    public void setangle(float x){
    	body.setTransform(
    			body.getPosition().x,
    			body.getPosition().y, x * MathUtils.degreesToRadians);
    }
  
    public void movex(float x){
    	body.setTransform(
    			(r.x + x + width/2)/100, body.getPosition().y, 0);
    }
    
    public void movey(float y){
    	body.setTransform(
    			body.getPosition().x, (r.y + y + height/2)/100, 0);   	
    }

    public void rotateangle(float x){
    	body.setTransform(
    			body.getPosition().x,
    			body.getPosition().y, body.getAngle() + x * MathUtils.degreesToRadians);
    }
    
    public void destroy(){
    }

	/**
	 * Truncates toward zero at three decimals: 1.23456 gives 1.234.
	 */
	public float deci2(float x){ // 0.000
		int y = (int) (x*1000) ;
		return (float)(y/1000.0);
	}
	public float abs(float a){
		if (a < 0)
			return - a;
		return a;
	}
	

	/**
	 * Only the first fixture's density changes. resetMassData makes Box2D recompute the body's
	 * mass from it.
	 */
	public void changeweight(float density) {
		dens = density;
		body.getFixtureList().first().setDensity(density);
		body.resetMassData();
	}
	
	/**
	 * Turning the first fixture into a sensor stops its collision response while the object is
	 * moved. postmove undoes this.
	 */
	public void premove(){
		fixx = false;
		body.setAwake(false);	
		body.getFixtureList().first().setSensor(true);
	}
	
	public void postmove(){
		fixx = true;
		body.setAwake(true);
		body.getFixtureList().first().setSensor(false);
	}
	
	/**
	 * Converts the body centre in metres back to the top-left corner in pixels.
	 */
	public void update(){
		x = body.getPosition().x * 100 - width / 2;
		y = body.getPosition().y * 100 - height / 2;
		ang = body.getAngle() * MathUtils.radiansToDegrees;

		// A type-11 body regains gravity once its top passes y 200 pixels. tofall keeps this from
		// repeating.
		if (bodyType == 11 && (tofall== false))
		{
			if  ( y > 200)
			{
			
				tofall = true;
				body.setGravityScale(1);
			}			
		}
		else if (bodyType == 12){ // spin
			// For type 12 with a polygon index other than 34, each call adds 19 degrees while the
			// x velocity matches orispeed.
			if (index>30&& index !=34)
			if (body.getLinearVelocity().x == orispeed)
			{
				degree = degree + 19;
				setangle(degree);
			}
			else
			{
				if (once)
				{
					once = true;
					
				}		
			}
		}

		
		// Within 5 degrees of upright, the body snaps to 0 and its spin stops.
		if (bodyType == 5){ // up right
			if (abs(ang) < 5){
				setangle(0);
				body.setAngularVelocity(0);
			}
		}

		// Uses the angle read before any snap and wraps it into -180 to 180: 200 becomes -160.
		if (bodyType ==  5){ //up right
			if (ang > 180){
				setangle(ang - 360);
			}

			else if (ang< - 180){
				setangle(ang + 360);
				
			}
		}
	}

}
