package pack.framework;

import com.badlogic.gdx.Game;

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
	
	
}
