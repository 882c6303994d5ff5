package pack.framework;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.ArrayList;

import pritatec.ast;

/**
 * Nine slots each of circles, rectangles and triangles. n, n2 and n3 are the highest active index
 * per kind and are static, so they are shared across instances.
 */
public class Sdshapeplacer {
	public static ArrayList<String> showit = new ArrayList<String>();

	public Shapeplacer[] ip = new Shapeplacer[9];
	public Shapeplacer[] ip2 = new Shapeplacer[9];
	public Shapeplacer[] ip3 = new Shapeplacer[9];
	public static int n;
	public static int n2;
	public static int n3;
	public boolean locate = true;
	public Sdshapeplacer() {
		for (int i = 0; i < 9; i++) {
			ip[i] = new Shapeplacer(Screeny2.g,
					Screeny2.e, "circle1", 1, 8, 20);
			ip2[i] = new Shapeplacer(Screeny2.g,
					Screeny2.e, "rect1", 2, 9, 120);
			ip3[i] = new Shapeplacer(Screeny2.g,
					Screeny2.e, "trian1", 3, 10, 220);
		}

	}

	public void paint() {

		// Only slots 0 to n are processed.
		for (int i = 0; i < n+1; i++) {
			if (ip[i] != null)
				ip[i].act1();
		}
		for (int i = 0; i < n2+1; i++) {
			if (ip2[i] != null)
				ip2[i].act1();
		}
		for (int i = 0; i < n3+1; i++) {
			if (ip3[i] != null)
				ip3[i].act1();
		}

	}



	public void Pressed() {
		for (int i = 0; i < n+1; i++) {
			if (ip[i] != null)
				ip[i].act2();
		}
		for (int i = 0; i < n2+1; i++) {
			if (ip2[i] != null)
				ip2[i].act2();
		}
		for (int i = 0; i < n3+1; i++) {
			if (ip3[i] != null)
				ip3[i].act2();
		}

	}

	public void Dragged() {
		for (int i = 0; i < n+1; i++) {
			if (ip[i] != null)
				ip[i].act3();
		}
		for (int i = 0; i < n2+1; i++) {
			if (ip2[i] != null)
				ip2[i].act3();
		}
		for (int i = 0; i < n3+1; i++) {
			if (ip3[i] != null)
				ip3[i].act3();
		}

	}

	public void Released() {
		showit.clear();
		for (int i = 0; i < n+1; i++) {
			// Releasing on the last active slot while it is clicked activates the next slot, up to
			// the ninth; the loop bound then grows in the same pass.
			if (ip[i].clicked && i==n && n<8)
				n++;
			if (ip[i] != null)
				ip[i].act4();
		
		}
		for (int i = 0; i < n2+1; i++) {
			if (ip2[i].clicked && i==n2 && n2<8)
				n2++;
			if (ip2[i] != null)
				ip2[i].act4();
		}
		for (int i = 0; i < n3+1; i++) {
			if (ip3[i].clicked && i==n3 && n3<8)
				n3++;
			if (ip3[i] != null)
				ip3[i].act4();
		}
		System.out.println("sdshap " + showit.size());
		String str = "";
		for (int i = 0; i < showit.size(); i++) {

			str += showit.get(i);

		}
		// Unlike SdImgplacer, the clipboard is left untouched when nothing was reported; Android has
		// no AWT clipboard.
		if (showit.size() > 0 && !ast.isandroid) {
			StringSelection stringSelection = new StringSelection(str);
			Toolkit.getDefaultToolkit().getSystemClipboard()
					.setContents(stringSelection, null);
		}

	}

	public void running() {
	}
}
