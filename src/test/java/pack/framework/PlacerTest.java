/*
 * Tests for the layout placers shown on Screeny2: dragging a placer moves it, dragging its corner
 * resizes it, and tapping it steps its colour. On release, a moved placer records a g.draw line
 * with its final colour, position and size, and on the desktop the lines are copied to the system
 * clipboard, so these tests need an AWT clipboard.
 */
package pack.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;

import org.junit.Test;

import pritatec.GameRun;
import pritatec.ast;

public class PlacerTest {
	static String clipboard() throws Exception {
		// Reads the clipboard text that a placer release writes.
		return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
	}

	static void move(Screeny2 screen, int x, int y, int toX, int toY) {
		// Press, drag and release all at scale 1, because GameRun's touch helpers reset the screen
		// scale before each event.
		GameRun.down(screen.ip, x, y);
		GameRun.drag(screen.ip, toX, toY);
		GameRun.up(screen.ip, toX, toY);
	}

	@Test
	public void placersMoveResizeRecolourAndCopyTheirDrawLine() throws Exception {
		Screeny2 screen = GameRun.show(Screeny2::new);
		// The home button is moved by (100, 200) and reported at (120, 220), so it started at (20,
		// 20) with size 50.
		move(screen, 65, 30, 165, 230);
		assertEquals("g.draw(ast.homebutton,120, 220, 50, 50);\n", clipboard());

		Shapeplacer circle = screen.sds.circles[0];
		// Moving the circle by (50, 100) reports colour 8 at (70, 120), size 40.
		move(screen, 35, 35, 85, 135);
		assertEquals("g.draw(ast.circle1,8, 70, 120, 40, 40);\n", clipboard());
		// The press at (105, 155) is near the circle's lower right corner (70 to 110, 120 to 160),
		// so dragging by 20 resizes it to 60 instead of moving it.
		move(screen, 105, 155, 125, 175);
		assertEquals(60, circle.width);
		assertEquals(60, circle.height);
		// A tap inside without a drag steps the colour from 8 to 9, and the new line is part of
		// the clipboard text.
		GameRun.tap(screen.ip, 65, 115);
		assertEquals(9, circle.color);
		assertTrue(clipboard().contains("g.draw(ast.circle1,9, 70, 120, 60, 60);\n"));
	}

	@Test
	public void aReleaseOnTheNinthSlotOrOnAndroidKeepsThePlacersRunning() throws Exception {
		Screeny2 screen = GameRun.show(Screeny2::new);
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("kept"), null);
		// With lastCircle at 8 and isandroid set, a release still records its line, making 9, but
		// lastCircle stays and the clipboard is left as it was.
		Sdshapeplacer.lastCircle = 8;
		ast.isandroid = true;
		try {
			move(screen, 35, 35, 85, 135);
			assertEquals(8, Sdshapeplacer.lastCircle);
			assertEquals(9, Sdshapeplacer.drawLines.size());
			assertEquals("kept", clipboard());
		} finally {
			ast.isandroid = false;
			Sdshapeplacer.lastCircle = 0;
		}
	}

	@Test
	public void shapeColourWrapsAfterElevenAndOnlyMovedShapesAreReported() {
		TouchEvent e = new TouchEvent();
		// Shares one touch event with the placer, so setting e.x and e.y before each call stands
		// in for a touch.
		Shapeplacer shape = new Shapeplacer(new Graphics(), e, "rect1", 2, 11, 100);
		Sdshapeplacer.drawLines.clear();
		e.x = 95;
		e.y = 15;
		// Presses inside that do not move the shape step its colour, wrapping after eleven to 0
		// and then 1; a tap alone leaves no draw line.
		shape.Pressed();
		assertEquals(0, shape.color);
		shape.Pressed();
		assertEquals(1, shape.color);
		shape.Released();
		assertTrue(Sdshapeplacer.drawLines.isEmpty());

		// A press near the corner and a drag of (-20, -20) shrink the shape to 20 by 20.
		e.x = 145;
		e.y = 65;
		shape.Pressed();
		e.x = 125;
		e.y = 45;
		shape.Dragged();
		assertEquals(20, shape.width);
		assertEquals(20, shape.height);
		shape.Released();
		// A press inside and a drag of 40 downward move the shape from y 20 to 60, so the line
		// reports colour 1 at (100, 60), size 20.
		e.x = 110;
		e.y = 30;
		shape.Pressed();
		e.y = 70;
		shape.Dragged();
		shape.Released();
		assertEquals("g.draw(ast.rect1,1, 100, 60, 20, 20);\n", Sdshapeplacer.drawLines.get(0));
	}
}
