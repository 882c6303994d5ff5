/*
 * Artist picker screen with eight name rows in two blocks of four, whose hit boxes are kept in
 * rects. While a row is pressed, a highlight image is drawn over it. Releasing on row 0 stores it
 * in ast.selectedartist and returns to the menu. Other rows are stored too, but they open a dimmed
 * dialog whose queren button goes back to the menu. While blackish is set, touches go only to
 * queren.
 */
package pritatec;

import com.badlogic.gdx.math.Rectangle;

import pack.framework.Buttony;
import pack.framework.Screeny;

public class otherartists extends Screeny {
	boolean blackish;
	Rectangle[] rects = new Rectangle[9];
	int selected = 0;
	Buttony queren = new Buttony(ast.queren, ast.querenb, 95, 300, 1);
	int pressing = -1;
	float dragX = 0;
	/**
	 * -200 parks the highlight image above the screen whenever no row is pressed.
	 */
	float dragY = -200;
	public otherartists() {
		int width = (int) ast.namelist[0].width;
		int height = (int) ast.namelist[0].height;
		for (int i=0; i<4; i++) {
			// Rows are 55 apart: the first block runs from y 85 to 250 and the second from 390 to
			// 555.
			rects[i] = new Rectangle(110, 85 + (55*i), width, height);
			rects[i+4] = new Rectangle(110, 340 + 50 + (55*i), width, height);
		}
		rects[8] = new Rectangle(1, 1, 1, 1);
	}
	@Override
	public void paint() {
		g.draw(ast.bg[3], 0, 0);
		g.draw(ast.remen1, 75, 20);
		g.draw(ast.remen2, 75, 330);
		for (int i=0; i<4; i++) {
			g.draw(ast.namelist[i], 110, 85 + (55*i));
			g.draw(ast.namelist[i+9], 110, 340 + 50 + (55*i));
			
			
			// A lock is drawn on rows 1 to 3 of the first block and on every row of the second, so
			// only row 0 has no lock.
			if (i>0) {
				g.draw(ast.lock, 192, 95 + (55*i), 24);
			}
			
			g.draw(ast.lock, 192, 305 + 95 + (55*i), 24);
		}
		g.draw(ast.namelist[8], dragX, dragY);
		if (blackish) {
			g.drawAlpha(ast.blacksq, 0, 0, 0.75f);
			g.draw(ast.frameq, 29, 204, 261, 159);
			g.draw(ast.xuanze, 50, 230);
			queren.draw(g);
		}
	}

	@Override
	public void Pressed() {
		
		if (blackish) {
			queren.press(e);
		}
		
		if (!blackish) {
		for (int i=0; i<8; i++) {
			
			if (inbounds(rects[i])) {
				dragX = rects[i].x;
				dragY = rects[i].y;
				pressing = i;
			}
			
		}}

	}

	@Override
	public void Dragged() {
		
		if (blackish) {
			queren.drag(e);
		}
		
		if (!blackish) {
		// Sliding off the pressed row cancels it, so the following release does nothing.
		if (pressing >= 0 && !inbounds(rects[pressing])) {
			dragX = 0;
			dragY = -200;
			pressing = -1;
		}}

	}

	@Override
	public void Released() {
		
		if (blackish) {
			queren.release(e);
			if (queren.action()) {
				queren.action = false;
				blackish = false;
				game.setScreen(new Mainmenu());
			}
		}

		if (!blackish) {
		if (pressing >= 0) {
			dragX = 0;
			dragY = -200;
			// The selection is stored for any row, including locked ones, before the dialog opens.
			ast.selectedartist = pressing;
			if (pressing == 0) {
				game.setScreen(new Mainmenu());
			}
			else {
				blackish = true;
			}
			pressing = -1;
		}}

	}
	@Override
	public void BackButton() {
			game.setScreen(new Mainmenu());
	}

	@Override
	public void running(float delta) {
		
		
	}

}
