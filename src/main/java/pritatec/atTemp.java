/*
 * Test screen for the audio clips in ast.qs. Each press stops the playing clip, jumps to a random
 * clip and seek position, and starts it. paint prints the index, the seek value, the finished
 * flag, and the clip's live position and playing state.
 */
package pritatec;

import com.badlogic.gdx.Gdx;

import java.util.Random;

import pack.framework.Screeny;

public class atTemp extends Screeny {

	Random random = new Random();
	int currentIndex = 0;
	int seekPosition = 0;
	boolean finished , toplay;
	int playTicks = 0;
	
@Override
public void paint() {

	g.drawt( toplay+" tp " + playTicks, 50, 70, p0);
		
			g.drawt( "k1 " + currentIndex, 50, 100, p0);
	
	g.drawt( "m1 " + seekPosition +","+finished, 50, 130, p0);
	g.drawt( "pos12 " + ast.qs[currentIndex].getPosition() , 50, 160, p0);
	g.drawt( "isplay1234567 " + ast.qs[currentIndex].isPlaying(), 50, 190, p0);
	
	g.draw(ast.ball, 100, 300);
}

@Override
public void running(float delta) {

	// wait a few frames before (re)starting playback
	if (toplay ){
		
		if (playTicks < 3 ) {
			playTicks ++;
			
		} else {
			if (ast.qs[currentIndex].isPlaying() == false) {
				ast.qs[currentIndex].play();
				}
		}
		
	}
	
	if(toplay && ast.qs[currentIndex].isPlaying()){
		
		toplay = false;
		playTicks = 0;
		finished = true;
	}
	
	
}

	@Override
	public void Pressed() {
		
		// Pausing first keeps the old clip from playing on after the index moves.
		if (ast.qs[currentIndex].isPlaying()) {
			ast.qs[currentIndex].pause();
		} 
		
		// Indices run from 0 to 19, so ast.qs needs at least twenty clips; seek values run from 0
		// to 44.
		currentIndex = random.nextInt(20);
		seekPosition = random.nextInt(45);

		finished = false;
				
					ast.qs[currentIndex].setPosition(seekPosition);
					
					ast.qs[currentIndex].play();
		
	}


	@Override
	public void Dragged() {
		
	}


	@Override
	public void Released() {
		
		
	}


	@Override
	public void paintparticles() 
	{
		
	}


	@Override
	public void BackButton() {
		
		Gdx.app.exit();

	}

}
