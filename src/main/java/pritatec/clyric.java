package pritatec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import pack.framework.Screeny;

public class clyric  extends Screeny {
	
	Random rnd = new Random();
	float halt1[]={3f,4.8f,3.8f,4.75f,3.75f,5.3f,2.4f,3.5f,8f,4f};
	float halt2[]={3.35f,6.7f,3.1f,3.2f,5.9f,4.4f,6.2f,6.0f,6.4f,6.0f};
	// playback position (seconds) at which each clip is paused the first time
	float halt[]={3.4f,3.2f,3.8f,2.55f,3.8f,6.4f,3.2f,2.5f,7.2f,4.25f};
	
	
	int wordIndex = 3;
	boolean first = true;
	

public clyric()
{
	
	
	for(int i = 0; i < 10; i++){clipOrder.add(i);}
	Collections.shuffle(clipOrder);




}

ArrayList<Integer> clipOrder = new ArrayList<Integer>();
int clipPosition = 0;
	@Override
	public void paint() {
		   
		g.draw( ast.ball, 10,320 );
		
		g.drawt(ast.ws[wordIndex].isPlaying()+"  "+ ast.ws[wordIndex].getPosition(), 10,10,p0);
		g.drawt(""+wordIndex,10,30,p0);
	}

@Override
public void running(float delta) {
	
	if (ast.ws[wordIndex].isPlaying()) {
		// The first flag limits the automatic pause to once per press above y 320.
		if (first && ast.ws[wordIndex].getPosition() > halt[wordIndex]) {
		
			
			ast.ws[wordIndex].pause();
			
		first = false;}
	}
	
	
}

@Override
public void Pressed() {
	
	if (e.y <320) {
		
		first = true;
		wordIndex = clipOrder.get(clipPosition);
		// This overwrites the shuffled value, so clips play in order 0, 1, 2, and so on; after ten
		// presses clipPosition goes back to the start of clipOrder.
		wordIndex = clipPosition;
		
		ast.ws[wordIndex].play();
		
		clipPosition = (clipPosition + 1) % clipOrder.size();
	}else
	{	
		// Presses at or below y 320 resume the current clip without choosing a new one.
		ast.ws[wordIndex].play();
	}
	
}


@Override
public void BackButton() {

}

@Override
public void Dragged() {

}

@Override
public void Released() {

}


}
