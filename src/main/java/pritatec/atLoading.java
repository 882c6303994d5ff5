/*
 * Startup screen that draws nothing and lets running be called twice. On the third call it loads
 * every asset and song through ast and switches to Mainmenu.
 */
package pritatec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

import pack.framework.Screeny;

public class atLoading extends Screeny{
	public void load() {
	}
	
	public boolean started;
	public boolean loaded;
	
	@Override
	public void running(float dt) {
		if(!started) {
			started=true;
			}
		// wait a couple of frames before loading the assets
		if(frames<2) frames++;
		else if(!loaded) {
			// The loaded flag prevents a second load if running is called again after setScreen.
			ast.loadAssets();
			ast.loadSongs();
			game.setScreen(new Mainmenu());
			loaded=true;
		
		
		}
	}
	int frames=0;
	@Override
	public void paint() {

	}
	public static Sound createSound(String name) {
		return Gdx.audio.newSound(Gdx.files.internal(name + ".mp3"));
	}
	
	
}
