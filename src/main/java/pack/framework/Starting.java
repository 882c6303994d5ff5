package pack.framework;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

import pritatec.atLoading;

/**
 * Entry point that keeps a static reference to itself in game so other screens can switch screens
 * through it.
 */
public class Starting extends Game{

	public static AdService adService;
	public static Game game;
 
	@Override
	public void create(){
		 game = this;
		// The first screen shown is atLoading.
		setScreen(new atLoading());
	}

	/**
	 * A screen that is replaced is never shown again, so it is disposed, on the next frame, after a
	 * render that switched screens has finished.
	 */
	@Override
	public void setScreen(Screen screen) {
		final Screen old = getScreen();
		super.setScreen(screen);
		if (old != null)
			Gdx.app.postRunnable(new Runnable() {
				public void run() {
					old.dispose();
				}
			});
	}
	
	
}
