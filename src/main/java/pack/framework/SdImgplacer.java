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
	public static ArrayList<String> showit = new ArrayList<String>();
	public boolean locate = true;
	public Imgplacer ip3;
	public Imgplacer ip;
	public Imgplacer ip2;
	public SdImgplacer() {

		ip3 = new Imgplacer(Screeny2.g,Screeny2.e, ast.homebutton, 20, "homebutton");
	}

	
	public void paint() {

		// The argument passed to act1 is 20, 50 or 80 per placer.
		if (ip != null)
			ip.act1(20);
		if (ip2 != null)
			ip2.act1(50);
		if (ip3 != null)
			ip3.act1(80);
	}

	public void paintShape1() {
		if (ip != null)
			ip.act5();
		if (ip2 != null)
			ip2.act5();
		if (ip3 != null)
			ip3.act5();
	}

	public void Pressed() {
		if (ip != null)
			ip.act2();
		if (ip2 != null)
			ip2.act2();
		if (ip3 != null)
			ip3.act2();
	}

	public void Dragged() {
		if (ip != null)
			ip.act3();
		if (ip2 != null)
			ip2.act3();
		if (ip3 != null)
			ip3.act3();
	}

	public void Released() {
		// Placers append their text to showit during act4. The list is emptied first so each
		// release reports only its own output.
		showit.clear();
		if (ip != null)
			ip.act4();
		if (ip2 != null)
			ip2.act4();
		
		if (ip3 != null)
			ip3.act4();

		String str = "";
		for (int i = 0; i < showit.size(); i++) {

			str += showit.get(i);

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
