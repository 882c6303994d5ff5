package pack.framework;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.ArrayList;

import pritatec.ast;

/**
 * Holds up to three image placers. ip3 alone is created; ip and ip2 stay null unless assigned from
 * outside.
 */
public class SdImgplacer {
	public static ArrayList<String> drawLines = new ArrayList<String>();
	public boolean locate = true;
	public Imgplacer ip3;
	public Imgplacer ip;
	public Imgplacer ip2;
	public SdImgplacer() {

		ip3 = new Imgplacer(Screeny2.g,Screeny2.e, ast.homebutton, 20, "homebutton");
	}

	
	public void paint() {

		// The argument passed to paint is 20, 50 or 80 per placer.
		if (ip != null)
			ip.paint(20);
		if (ip2 != null)
			ip2.paint(50);
		if (ip3 != null)
			ip3.paint(80);
	}

	public void paintShape1() {
		if (ip != null)
			ip.paintShape1();
		if (ip2 != null)
			ip2.paintShape1();
		if (ip3 != null)
			ip3.paintShape1();
	}

	public void Pressed() {
		if (ip != null)
			ip.Pressed();
		if (ip2 != null)
			ip2.Pressed();
		if (ip3 != null)
			ip3.Pressed();
	}

	public void Dragged() {
		if (ip != null)
			ip.Dragged();
		if (ip2 != null)
			ip2.Dragged();
		if (ip3 != null)
			ip3.Dragged();
	}

	public void Released() {
		// Placers append their text to drawLines during Released. The list is emptied first so
		// each release reports only its own output.
		drawLines.clear();
		if (ip != null)
			ip.Released();
		if (ip2 != null)
			ip2.Released();
		
		if (ip3 != null)
			ip3.Released();

		String str = "";
		for (int i = 0; i < drawLines.size(); i++) {

			str += drawLines.get(i);

		}

		// Copies the joined text to the AWT system clipboard, even when it is empty; Android has no
		// AWT, so there the text is not copied.
		if (!ast.isandroid) {
			StringSelection stringSelection = new StringSelection(str);
			Toolkit.getDefaultToolkit().getSystemClipboard()
					.setContents(stringSelection, null);
		}

	}



	public void running() {
		
	}
	public void BackButton() {

	}
}
