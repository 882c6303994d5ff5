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
		return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
	}

	static void move(Screeny2 screen, int x, int y, int toX, int toY) {
		GameRun.down(screen.ip, x, y);
		GameRun.drag(screen.ip, toX, toY);
		GameRun.up(screen.ip, toX, toY);
	}

	@Test
	public void placersMoveResizeRecolourAndCopyTheirDrawLine() throws Exception {
		Screeny2 screen = GameRun.show(Screeny2::new);
		move(screen, 65, 30, 165, 230);
		assertEquals("g.draw(ast.homebutton,120, 220, 50, 50);\n", clipboard());

		Shapeplacer circle = screen.sds.ip[0];
		move(screen, 35, 35, 85, 135);
		assertEquals("g.draw(ast.circle1,8, 70, 120, 40, 40);\n", clipboard());
		move(screen, 105, 155, 125, 175);
		assertEquals(60, circle.width);
		assertEquals(60, circle.height);
		GameRun.tap(screen.ip, 65, 115);
		assertEquals(9, circle.c);
		assertTrue(clipboard().contains("g.draw(ast.circle1,9, 70, 120, 60, 60);\n"));
	}

	@Test
	public void aReleaseOnTheNinthSlotOrOnAndroidKeepsThePlacersRunning() throws Exception {
		Screeny2 screen = GameRun.show(Screeny2::new);
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("kept"), null);
		Sdshapeplacer.n = 8;
		ast.isandroid = true;
		try {
			move(screen, 35, 35, 85, 135);
			assertEquals(8, Sdshapeplacer.n);
			assertEquals(9, Sdshapeplacer.showit.size());
			assertEquals("kept", clipboard());
		} finally {
			ast.isandroid = false;
			Sdshapeplacer.n = 0;
		}
	}

	@Test
	public void shapeColourWrapsAfterElevenAndOnlyMovedShapesAreReported() {
		TouchEvent e = new TouchEvent();
		Shapeplacer shape = new Shapeplacer(new Graphics(), e, "rect1", 2, 11, 100);
		Sdshapeplacer.showit.clear();
		e.x = 95;
		e.y = 15;
		shape.act2();
		assertEquals(0, shape.c);
		shape.act2();
		assertEquals(1, shape.c);
		shape.act4();
		assertTrue(Sdshapeplacer.showit.isEmpty());

		e.x = 145;
		e.y = 65;
		shape.act2();
		e.x = 125;
		e.y = 45;
		shape.act3();
		assertEquals(20, shape.width);
		assertEquals(20, shape.height);
		shape.act4();
		e.x = 110;
		e.y = 30;
		shape.act2();
		e.y = 70;
		shape.act3();
		shape.act4();
		assertEquals("g.draw(ast.rect1,1, 100, 60, 20, 20);\n", Sdshapeplacer.showit.get(0));
	}
}
