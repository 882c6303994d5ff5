package pack.framework;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.ArrayList;

import pritatec.ast;

/**
 * Nine slots each of circles, rectangles and triangles. lastCircle, lastRect and lastTriangle are
 * the highest active index per kind and are static, so they are shared across instances.
 */
public class Sdshapeplacer {
	public static ArrayList<String> drawLines = new ArrayList<String>();

	public Shapeplacer[] circles = new Shapeplacer[9];
	public Shapeplacer[] rects = new Shapeplacer[9];
	public Shapeplacer[] triangles = new Shapeplacer[9];
	public static int lastCircle;
	public static int lastRect;
	public static int lastTriangle;
	public boolean locate = true;
	public Sdshapeplacer() {
		for (int i = 0; i < circles.length; i++) {
			circles[i] = new Shapeplacer(Screeny2.g,
					Screeny2.e, "circle1", 1, 8, 20);
			rects[i] = new Shapeplacer(Screeny2.g,
					Screeny2.e, "rect1", 2, 9, 120);
			triangles[i] = new Shapeplacer(Screeny2.g,
					Screeny2.e, "trian1", 3, 10, 220);
		}

	}

	public void paint() {

		// Only slots 0 to lastCircle are processed.
		for (int i = 0; i < lastCircle+1; i++) {
			if (circles[i] != null)
				circles[i].paint();
		}
		for (int i = 0; i < lastRect+1; i++) {
			if (rects[i] != null)
				rects[i].paint();
		}
		for (int i = 0; i < lastTriangle+1; i++) {
			if (triangles[i] != null)
				triangles[i].paint();
		}

	}



	public void Pressed() {
		for (int i = 0; i < lastCircle+1; i++) {
			if (circles[i] != null)
				circles[i].Pressed();
		}
		for (int i = 0; i < lastRect+1; i++) {
			if (rects[i] != null)
				rects[i].Pressed();
		}
		for (int i = 0; i < lastTriangle+1; i++) {
			if (triangles[i] != null)
				triangles[i].Pressed();
		}

	}

	public void Dragged() {
		for (int i = 0; i < lastCircle+1; i++) {
			if (circles[i] != null)
				circles[i].Dragged();
		}
		for (int i = 0; i < lastRect+1; i++) {
			if (rects[i] != null)
				rects[i].Dragged();
		}
		for (int i = 0; i < lastTriangle+1; i++) {
			if (triangles[i] != null)
				triangles[i].Dragged();
		}

	}

	public void Released() {
		drawLines.clear();
		for (int i = 0; i < lastCircle+1; i++) {
			// Releasing on the last active slot while it is clicked activates the next slot, up to
			// the ninth; the loop bound then grows in the same pass.
			if (circles[i].clicked && i==lastCircle && lastCircle<8)
				lastCircle++;
			if (circles[i] != null)
				circles[i].Released();
		
		}
		for (int i = 0; i < lastRect+1; i++) {
			if (rects[i].clicked && i==lastRect && lastRect<8)
				lastRect++;
			if (rects[i] != null)
				rects[i].Released();
		}
		for (int i = 0; i < lastTriangle+1; i++) {
			if (triangles[i].clicked && i==lastTriangle && lastTriangle<8)
				lastTriangle++;
			if (triangles[i] != null)
				triangles[i].Released();
		}
		System.out.println("sdshap " + drawLines.size());
		String str = "";
		for (int i = 0; i < drawLines.size(); i++) {

			str += drawLines.get(i);

		}
		// Unlike SdImgplacer, the clipboard is left untouched when nothing was reported; Android has
		// no AWT clipboard.
		if (drawLines.size() > 0 && !ast.isandroid) {
			StringSelection stringSelection = new StringSelection(str);
			Toolkit.getDefaultToolkit().getSystemClipboard()
					.setContents(stringSelection, null);
		}

	}

	public void running() {
	}
}
