/*
 * Base libGDX screen that subclasses extend by overriding its empty hook methods. The constructor
 * sets up a y-down 320x640 camera, a sprite batch, a shape renderer, a font and a Stage. It sends
 * input through a multiplexer, with ip ahead of the stage. Touches are scaled from window pixels
 * into the 320x640 space, stored in e and passed to the touch hooks. Those hooks only run once the
 * first render has called loadfirst(). render runs updates in fixed 1/60 s steps, then calls the
 * drawing hooks in a set order. Int and boolean values persist through Preferences, and shared ad
 * flags sit on ast.
 */
package pack.framework;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import pritatec.ast;

public class Screeny implements Screen{
	
	public Game game;
	public boolean loadfirst = true;
	public Graphics g = new Graphics();
	public TouchEvent e = new TouchEvent();
	public static BitmapFont font;
	public static SpriteBatch batch;
	String shows = "Get IT";
	/**
	 * One update step is 1/60 s; accumulator carries the frame time left over below one step into
	 * the next frame.
	 */
	private static final float TIME_STEP = 1/60f;
	private float accumulator = 0;
	public static float mex;
	public static float mey;
	public static float touchX;
	public static float touchY;
	public static float scX;
	public static float scY;
	public static float winX;
	public static float winY;
	/**
	 * Positions are multiplied by scX and scY to reach the 320x640 space: on a 640x1280 window scX
	 * is 0.5, so x=300 becomes 150. Raw pixels go to touchX and touchY. Every handler returns
	 * false, so the stage still gets each event.
	 */
	public InputProcessor ip = new InputProcessor()
	{
		public boolean mouseMoved(int x, int y) {
			mex = (int) (x * scX);
			mey = (int) (y * scY);
			return false;
		}
		
		public boolean keyDown(int keycode) {
			return false;
		}

		public boolean keyTyped(char character) {
			return false;
		}

		public boolean keyUp(int keycode) {
			return false;
		}


		public boolean touchDown(int x, int y, int pointer, int button
				) {
			// A touch while adshowing is set clears all three ad flags and is then still handled
			// as a normal press.
			if(ast.adshowing){
				ast.adsjava = false;
				ast.adsblack = false;
				ast.adshowing = false;
			}
			touchX = x;
			touchY = y;
			
			e.x = (int) (x * scX);
			e.y = (int) (y * scY);
			// loadfirst stays true until the first render, so no touch hook runs before
			// loadfirst() has set the screen up.
			if (!loadfirst)
			Pressed();
			return false;
		}


		public boolean touchDragged(int x, int y, int pointer) {
			touchX = x;
			touchY = y;
			e.x = (int) (x * scX);
			e.y = (int) (y * scY);
			if (!loadfirst)
			Dragged();
			return false;
		}

		public boolean scrolled(float amountX, float amountY) {
			
			return false;
		}

		public boolean touchUp(int x, int y, int pointer,
				int button) {
			touchX = x;
			touchY = y;
			e.x = (int) (x * scX);
			e.y = (int) (y * scY);
			if (!loadfirst)
			Released();
			return false;
		}


	
	};
	
	public OrthographicCamera cam = new OrthographicCamera();
	public Matrix4 debugMatrix;
	public  Box2DDebugRenderer debugRenderer;
	public ShapeRenderer s;
	public Stage stg;
	public InputMultiplexer im;
	public Paint p0;
	public Paint p1;
	public Screeny() {
		game = Starting.game;
		// Passing true makes y grow downward, like window touch coordinates, so a scaled touch y
		// matches the drawing y.
		cam.setToOrtho(true,320, 640);
		debugMatrix = new Matrix4(cam.combined);
		// Scaling by 100 makes one unit drawn through debugMatrix span 100 of the 320 virtual
		// pixels.
		debugMatrix.scale(100, 100, 1);
		debugRenderer = new Box2DDebugRenderer();
		winX = Gdx.graphics.getWidth();
		winY = Gdx.graphics.getHeight();
		// On a 1080x1920 window scX = 320/1080 ≈ 0.296. These are set only here; resize is empty
		// and does not update them.
		scX = 320f / winX;
		scY = 640f / winY;
		batch = new SpriteBatch();
		batch.setProjectionMatrix(cam.combined);
		s = new ShapeRenderer();
		s.setProjectionMatrix(cam.combined);
		font = new BitmapFont(Gdx.files.internal("uiskin/arialjava64.fnt"));
		font.setColor(Color.BLACK);
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		stg = new Stage();
		
		im = new InputMultiplexer();
		// ip is added before stg, so it sees each event first; since it returns false, the stage
		// receives it too.
		im.addProcessor(ip);
		im.addProcessor(stg);
	
		
		Gdx.input.setInputProcessor(im);
		// Catching BACK keeps the system from handling the key, so render's check can pass it to
		// BackButton.
		Gdx.input.setCatchBackKey(true);
		p0 = g.Fontype(4f, Color.BLACK);
		p1 = g.Fontype(2.2f, Color.BLACK);
		
		
		 pref = Gdx.app.getPreferences("guessong2");
		 
		 // g draws with this screen's batch, font and shape renderer, so g calls inside the paint
		 // hooks go into the pass that render has begun.
		 g.setRenderers(batch, font, s);
		 g.setStage(stg);
	}
	

	@Override
	public void render(float delta) {
		if (loadfirst)
		{
			loadfirst();
			loadfirst = false;
			
		}
		
		accumulator += delta;

		// With delta 0.04 this runs two steps and carries about 0.0067 s forward. While adsblack
		// is set the time is still used up, so skipped steps are never replayed.
		while (accumulator >= TIME_STEP) {
			if(!ast.adsblack)
			running(TIME_STEP);
			accumulator -= TIME_STEP;
		}
		
		
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		
		
		// Order: preShape, a pass with paint and the ad image, a pass with grender and particles,
		// postShape, a pass with postpaint, then the stage on top. The shape hooks run outside the
		// batch passes.
		preShape();
		batch.begin();
		batch.disableBlending();
		batch.enableBlending();
		paint();
		
		// The ad image is drawn in the first pass, so grender, postpaint and the stage draw over
		// it.
		if(ast.adsjava)
			g.draw(ast.adtest, 0, 0);
		batch.end();
		
		
		batch.begin();
		grender();
		paintparticles();
		batch.end();
		postShape();
		
		
		batch.begin();
		batch.disableBlending();
		batch.enableBlending();
		postpaint();
		batch.end();

		// The stage is drawn before act, so its actions show up on the next frame.
		stg.draw();
		stg.act();
		// BackButton fires once per press, on the frame the key goes down, however long it is held.
		if(Gdx.input.isKeyJustPressed(Keys.BACK))
			BackButton();

	}
	public static void log(int i)
	{
		Gdx.app.log("", ""+i);
	}
	 
	public void showads(){
		if(ast.isandroid)
			Starting.adService.showadsok();
		else
		{
			showadsjava();
		}
		
	}
	public void showvideoads(){
		if(ast.isandroid)
		Starting.adService.showadsokrewardvideo();
		else
		{
			showadsjava();
		}
		
	}
	
	
	/**
	 * Every second call shows the image: count 1 clears adsblack and adshowing, count 2 sets
	 * adsjava, count 3 clears again.
	 */
	public void showadsjava(){
		ast.adscount++;
		if(ast.adscount%2==0)
		{
			ast.adsjava = true;
		}
		else
		{
			ast.adsblack = false;
			ast.adshowing = false;
		}
		
	}
	
	public void running(){}
	public void running(float a){}
	public void loadfirst(){}
	public void prepaint(){
		
	}
	public void paint(){
		
	}

	public void postpaint(){
		
	}
	public void preShape(){
		
	}
	public void midShape(){
		
	}
	public void postShape(){
		
	}
	
	public void grender(){
		
	}
	public void paintparticles()
	{
		
	}
	@Override
	public void pause() {
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void show() {
		
	}

	/**
	 * Frees this screen's own batch, font, shapes, stage and debug renderer; the static batch and
	 * font may already hold the next screen's.
	 */
	@Override
	public void dispose() {
		g.sb.dispose();
		g.bf.dispose();
		s.dispose();
		stg.dispose();
		debugRenderer.dispose();
	}
	@Override
	public void hide() {
		
	}
	
	public void Pressed(){
		
	}
	public void BackButton(){
		
	}
	public void Dragged(){
		
	}
	public void Released(){
		
	}
	public boolean inbounds(Rectangle a)
	{
		// The comparisons are strict, so a touch exactly on an edge counts as outside. The test
		// uses e, the last scaled touch.
		if(e.x>a.x && e.x<a.x+a.width &&
				e.y>a.y && e.y<a.y+a.height)
			return true;
		else
			return false;
		}
	public boolean inbounds(float ax,float ay,float awidth,float aheight)
	{
		if(e.x>ax && e.x<ax+awidth &&
				e.y>ay && e.y<ay+aheight)
			return true;
		else
			return false;
		}
	Preferences pref;
	/**
	 * A missing key reads as 0, the Preferences default, so a zero or negative value is never
	 * stored under a new key.
	 */
	public void savehighest(String key, int a)
	{
		if(a>loaddata(key))
			savedata(key,a);
	}
	public void savedata(String key, int data)
	{
		// Each put is flushed right away, so the value is written before the method returns.
		pref.putInteger(key, data);
		pref.flush();
		
	}
	public int loaddata(String key)
	{
		return pref.getInteger(key);
		
	}
	public int loaddata(String key,int data)
	{
		return pref.getInteger(key,data);
		
	}
	public void saveboo(String key, boolean data)
	{
		pref.putBoolean(key, data);
		pref.flush();
		
	}
	public boolean loadboo(String key)
	{
		return pref.getBoolean(key);
		
	}
	public void cleardata(String key)
	{
		pref.remove(key);
		pref.flush();
		
	}	
	public void cleardata()
	{
		pref.clear();
		pref.flush();
	}
	
	public static void log(String a)
	{
		System.out.print(a);
	}
	public static void logn(String a )
	{
		System.out.println(a);
	}
	public void savetxt(String txt,String path){
		try {
		    // FileWriter opens in append mode, so each call adds one line to the end of the file.
		    PrintWriter out = new PrintWriter(new FileWriter(path, true));
		    out.println(txt);
		    out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static String getdatastr()
	{
		return "";
	}
	
	// Background thread that calls render2 roughly every 17 ms.
	public class Render2Thread extends Thread {
		public void run() {
			while (true) {
				render2(1);
				try {
					sleep(17);
				} catch (InterruptedException e) {
					
					// An interrupt is only printed and the loop keeps running, so interrupting
					// does not stop the thread.
					e.printStackTrace();
				}
			}
		}
	}

	public void render2(float d)
	{
		
	}
}
