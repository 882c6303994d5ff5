/*
 * Base screen with no fixed time step and no Stage. All input goes to ip, which scales each touch
 * into the static e. Touches reach the screen hook first, then the image placer sdi, then the
 * shape placer sds. render checks the back key, runs loadfirst() once and calls running() once per
 * frame. It then draws the shape hook, a pass with paint, the placers and the ad image, a grender
 * pass and paintShape1. g, e, batch and font are static and shared with the placers, which read
 * Screeny2.g and Screeny2.e when they are built. Values persist through Preferences.
 */
package pack.framework;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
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

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import pritatec.ast;

public class Screeny2 implements Screen{
	
	public Game game;
	boolean loadfirst = true;
	/**
	 * Because g and e are static, every instance and both placers share one Graphics and one
	 * TouchEvent, and inbounds always sees the latest touch on any screen.
	 */
	public static Graphics g = new Graphics();
	public static TouchEvent e = new TouchEvent();
	public static BitmapFont font;
	public static SpriteBatch batch;
	String shows = "Get IT";
	public static float mex;
	public static float mey;
	public static float touchX;
	public static float touchY;
	public static float scX;
	public static float scY;
	public static float winX;
	public static float winY;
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
			if(ast.adshowing){
				ast.adsjava = false;
				ast.adsblack = false;
				ast.adshowing = false;
			}
			touchX = x;
			touchY = y;
			
			e.x = (int) (x * scX);
			e.y = (int) (y * scY);
			// The screen's own hook runs before the placers, and all three read the same e.
			if (!loadfirst)
			{
				
			
			Pressed();
			// The placers are only reached after the first render has cleared loadfirst; by then
			// the constructor has assigned sdi and sds.
			sdi.Pressed();
			sds.Pressed();
			}
			return false;
		}


		public boolean touchDragged(int x, int y, int pointer) {
			touchX = x;
			touchY = y;
			e.x = (int) (x * scX);
			e.y = (int) (y * scY);
			if (!loadfirst)
			{
			Dragged();
			sdi.Dragged();
			sds.Dragged();
			}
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
			{
			Released();
			sdi.Released();
			sds.Released();
			}
			return false;
		}

	

	
	};
	
	public OrthographicCamera cam = new OrthographicCamera();
	public Matrix4 debugMatrix;
	public ShapeRenderer s;
	public SdImgplacer sdi;
	public Sdshapeplacer sds;
	public Paint p0;
	public Paint p1;
	public Screeny2() {
		game = Starting.game;
		cam.setToOrtho(true,320, 640);
		debugMatrix = new Matrix4(cam.combined);
		debugMatrix.scale(100, 100, 1);
		winX = Gdx.graphics.getWidth();
		winY = Gdx.graphics.getHeight();
		scX = 320f / winX;
		scY = 640f / winY;
		// The batch and font are static, so those of the screen that this one replaces are freed here.
		if (batch != null) {
			batch.dispose();
			font.dispose();
		}
		batch = new SpriteBatch();
		batch.setProjectionMatrix(cam.combined);
		s = new ShapeRenderer();
		s.setProjectionMatrix(cam.combined);
		font = new BitmapFont(Gdx.files.internal("uiskin/arialjava64.fnt"));
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Only ip gets input here, with no multiplexer.
		Gdx.input.setInputProcessor(ip);
		Gdx.input.setCatchBackKey(true);
		initColors();
		sdi = new SdImgplacer();
		sds  = new Sdshapeplacer();
		p0 = g.Fontype(4f, Color.BLACK);
		p1 = g.Fontype(2.2f, Color.BLACK);
		 pref = Gdx.app.getPreferences("Mygdxfast3a");
	}
	
	public int red;
	public int orange;
	public int yellow;
	public int green;
	public int blue;
	public int magenta;
	public int cyan;
	public int lgray;
	public int gray;

	public int dgray;
	/**
	 * Gives the named fields the codes 1 to 10 in the order they are declared.
	 */
	void initColors()
	{
		red = 1;
		orange = 2;
		yellow = 3;
		green = 4;
		blue = 5;
		magenta = 6;
		cyan = 7;
		lgray = 8;
		gray = 9;
		dgray = 10;
	}
	@Override
	public void render(float delta) {
	
		// Back is checked before the first-frame setup, so BackButton can fire before loadfirst(); it
		// fires once per press, on the frame the key goes down.
		if(Gdx.input.isKeyJustPressed(Keys.BACK))
			BackButton();
		// This follows the back-key check, so BackButton can fire on the first frame before
		// loadfirst().
		if (loadfirst)
		{
			loadfirst();
			loadfirst = false;
			
		}
		// There is no accumulator: running() runs once per rendered frame, so update speed follows
		// the frame rate. It is skipped while adsblack is set.
		if(!ast.adsblack)
		running();
	
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	
		// g is static, and a later constructor replaces the static batch and font. Binding them
		// again each frame keeps g drawing with the live batch, font and this screen's s.
		g.setRenderers(batch, font, s);
		paintShape();
		batch.begin();
		batch.disableBlending();
		batch.enableBlending();
		font.setColor(Color.BLACK);
		// A y scale of -1 keeps glyphs upright under the y-down camera. Color and scale are reset
		// each frame, so changes made in a hook do not carry over.
		font.getData().setScale(1f, -1f);
		paint();
		// The placers draw after paint, so they appear over the screen's own drawing; each locate
		// flag turns its placer on or off.
		if(sdi.locate)
			sdi.paint();
		if(sds.locate)
			sds.paint();
		if(ast.adsjava)
			g.draw(ast.adtest, 0, 0);
		batch.end();
		batch.begin();
		grender();
				batch.end();
				paintShape1();

	}
	public static void log(int i)
	{
		Gdx.app.log("", ""+i);
	}
	 
	public void showads(){
		
		// Unlike showvideoads, this uses showadsjava on every platform.
		showadsjava();
		
	
		
	}
	public void showvideoads(){
		if(ast.isandroid)
		Starting.adService.showadsokrewardvideo();
		else
		{
			showadsjava();
		}
		
	
		
	}
	
	
	public void showadsjava(){
		ast.adscount++;
		// Any int modulo 1 is 0, so each call sets adsjava and the else branch is never reached.
		if(ast.adscount%1==0)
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
	public void loadfirst(){}
	public void paint(){
		
	}

	public void paintShape(){
		
	}
	public void paintShape1(){
		
	}
	
	public void grender(){
		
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

	@Override
	public void dispose() {
		// Only s is freed here; the static batch and font are disposed by the next Screeny2
		// constructor.
		s.dispose();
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
		// The bounds are strict, so a touch exactly on an edge counts as outside.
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
	
	public void savedata(String key, int data)
	{
		pref.putInteger(key, data);
		pref.flush();
		
	}
	public int loaddata(String key)
	{
		return pref.getInteger(key);
		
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
		// There is no flush here, so the removal stays in memory until a later flush, such as the
		// next savedata.
		pref.remove(key);
		
	}	
	public void cleardata()
	{
		pref.clear();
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
		    // The file is opened in append mode, so each call adds a line.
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

}
