/*
 * Main menu screen. It builds three menu buttons and a round button from images that
 * ast.loadAssets prepares, so it can only be constructed after loading. It draws them over the
 * title art with a version label and any stored trophy. Each touch press, drag and release goes to
 * every button. Navigation happens only on release, by reading and clearing each button's action
 * flag, and the back button exits the app.
 */
package pritatec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

import java.util.Random;

import pack.framework.AdShow;
import pack.framework.Buttony;
import pack.framework.Screeny;
import pack.framework.Starting;

public class Mainmenu extends Screeny {

	Buttony sel1;
	Buttony sel2;
	Buttony sel3b;
	Buttony sel4;
	Buttony fensi;
	int de;
	int b=0;
	Random rnd=new Random();
	AdShow adsh;
	int songIndex;
	Music menuMusic;
	public Mainmenu() {
		adsh=new AdShow(this);

		songIndex=10;
		// songIndex 10 makes the file name qs11, loaded under songs2.
		menuMusic=ast.createMusic("qs"+(songIndex+1));


		for(int i=0; i<6; i++) {
		}
		sel1=new Buttony(ast.sel1,70,320);
		sel2=new Buttony(ast.sel2,70,370);
		sel4=new Buttony(ast.sel4,70,420);

		fensi=new Buttony(ast.fensibuttona2,ast.fensibuttonb,220,220,1);



	}



	@Override
	public void running(float dt) {
	}



	@Override
	public void paint() {
		g.draw(ast.bg[4],0,0);

		g.draw(ast.tiefen, 38,29,239,37);
		g.draw(ast.zhoupic, 68, 91,180,180);
		sel1.draw(g);
		sel2.draw(g);
		sel4.draw(g);

		fensi.draw(g);
		g.drawt("Version 1.017",20,555,p1);
		// The value stored under ast.trophy picks the trophy image: 1 to 4 select trofi[0] to
		// trofi[3], and 0 or less draws nothing.
		if(loaddata(ast.trophy)>0) {
			g.draw(ast.trofi[loaddata(ast.trophy)-1],40,200,80);
		}
		adsh.draw(g);


	}

	@Override
	public void Pressed() {



		sel1.press(e);
		sel2.press(e);
		sel4.press(e);

		fensi.press(e);
	}

	@Override
	public void Dragged() {


		sel1.drag(e);
		sel2.drag(e);
		sel4.drag(e);

		fensi.drag(e);
	}

	@Override
	public void Released() {

		sel1.release(e);
		sel2.release(e);
		sel4.release(e);

		fensi.release(e);

		// The round button is checked on its own, but the three menu buttons below form an else-if
		// chain, so one release acts on at most one of them.
		if(fensi.action) {
			fensi.action=false;
			game.setScreen(new fensilvl());
		}

		if (sel1.action) {
			sel1.action = false;
			game.setScreen(new guessong(true,false,true));
		}
		else if (sel2.action) {
			sel2.action = false;
			// On other platforms a sel2 release only clears its flag.
			if(ast.isandroid) {
				Starting.adService.toastshort("This feature will be released in next version v1.021");
			}
		}
		
		else if (sel4.action) {
			sel4.action = false;
			game.setScreen(new otherartists());
		}
	}

	public Music createMusic(String name) {
		return Gdx.audio.newMusic(Gdx.files.internal("songs2/" + name + ".mp3"));
	}
	@Override
	public void BackButton() {
		Gdx.app.exit();
	}



}
