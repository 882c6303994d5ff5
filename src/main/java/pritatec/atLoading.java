package pritatec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

import pack.framework.Screeny;

public class atLoading extends Screeny{
	public void load() {
	}
	
	public boolean load1;
	public boolean load2;
	
	@Override
	public void running(float dt) {
		if(!load1) {
			load1=true;
			}
		// wait a couple of frames before loading the assets
		if(t<2) t++;
		else if(!load2) {
			ast.load1();
			ast.load2();
			game.setScreen(new Mainmenu());
			// Guards against loading twice if running is called again before the screen switch
			// takes effect.
			load2=true;
		
		
		}
	}
	int t=0;
	@Override
	public void paint() {

	}
	public static Sound createSound(String name) {
		// Unlike ast.createSound, this uses no songs2/ prefix.
		return Gdx.audio.newSound(Gdx.files.internal(name + ".mp3"));
	}
	
	
}
