/*
 * Starts the game on the desktop through the LWJGL3 backend, in a 320x640 window that matches the
 * canvas the touch handling is laid out for.
 */
package pack.Guessongfern2;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import pack.framework.Starting;

public class DesktopLauncher {
	public static void main(String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(320, 640);
		new Lwjgl3Application(new Starting(), config);
	}
}
