/*
 * Runs a Box2D sandbox: a World with downward gravity is stepped each frame, a static floor is
 * made at construction, and each touch drops a dynamic ball at the touch point. The dObject
 * instances that wrap the bodies are updated after every physics step, and a touch inside
 * buttonBounds also triggers an ad. paint draws sprites and text, while grender overlays the debug
 * render of the shared world.
 */
package pritatec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import pack.framework.AdShow;
import pack.framework.Image;
import pack.framework.Paint;
import pack.framework.Screeny;
import pack.framework.dObject;

public class atMGame extends Screeny {
/**
 * Static, so building another atMGame replaces the world that every instance sees.
 */
public static World world;

public atMGame()
{
world = new World(new Vector2(0, 20f),true);
bodies = new ArrayList<dObject>();
// Creates one static body (dynamic false) before any input, so dropped balls have something to
// land on.
newBody(ast.square,2,300,10,30,500,false,1f,0.6f,0.6f,0);

}

int counter=0;
Paint textPaint = g.Fontype(4,Color.BLACK);

AdShow ads = new AdShow(this);

Rectangle buttonBounds = new Rectangle(80,40,100,50);

@Override
public void paint() {g.draw(ast.square,80,40);
g.draw(ast.ball,100,50);

g.drawt(""+counter , 100, 200, textPaint);
g.drawt(""+ast.isandroid , 200, 50, textPaint);

g.drawt("New TYPE   1.9.8", 20, 10, p0);
ads.draw(g);

}

@Override
public void paintparticles()
{

}

public void paintShape() {

}

@Override

public void grender() 
{

debugRenderer.render(world, debugMatrix);



}



@Override
public void running(float delta) 
{

// A fixed step of 1/60 s, the same step at which Screeny.render calls running.
float frameTime = 1/60f;
int velocityIterations = 8; 
int positionIterations = 3;
// Velocity and position iteration counts of 8 and 3 set how many solver passes Box2D spends on
// each step.
world.step(frameTime,velocityIterations, positionIterations);

for (dObject entity : bodies) {
	                
	                entity.update();
	 }   

}







@Override
public void Pressed() 
{
	if (inbounds(buttonBounds)) {
				 ads.showads2();
			}
	
	// The ball is spawned on every press, including presses that land on the ad button.
	newBody(ast.ball,1,30,30,e.x,e.y,true,1f,0.6f,0.6f,0);
}


@Override public void Dragged() {
	
}

/**
 * Passes 0 for the dObject argument between friction and the list, plus the shared bodies list and
 * world.
 */
public dObject newBody(Image image,int shape , float width , float height ,float x , float y, boolean dynamic,float density,float bounce,float friction,int bodyType){
	
	
	
	return new dObject(image,shape,width,height,x,y,dynamic,density,bounce,friction,0,bodies,bodyType,world);
}




@Override public void BackButton() {
	Gdx.app.exit();
}

ArrayList<dObject> bodies;


}
