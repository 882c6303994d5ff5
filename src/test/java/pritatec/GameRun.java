package pritatec;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.nio.IntBuffer;
import java.nio.file.Paths;

import pack.framework.Screeny;
import pack.framework.Screeny2;
import pack.framework.Starting;

/**
 * Runs the game with no display: the headless backend, a mocked GL that compiles every shader,
 * frames of 1/60 s, a mock for every Music, and preferences under target/prefs.
 */
public class GameRun {
	static Starting starting;

	public static void headless() {
		// Gdx.app is static, so the backend is built only once per JVM.
		if (Gdx.app != null)
			return;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate keeps the backend's own loop from rendering, so frames advance only
		// through the tests' render calls.
		config.updatesPerSecond = -1;
		// The headless backend resolves preferences against user.home, so the relative path makes
		// them land in target/prefs.
		config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
				.relativize(Paths.get("target", "prefs").toAbsolutePath()).toString();
		new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		// Shaders and programs get handle 1 and report compiled and linked, so SpriteBatch can
		// build its shader with no GPU.
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.audio = spy(Gdx.audio);
		// Every newMusic returns a fresh mock, so tests can verify play, stop and dispose on each
		// track.
		doAnswer(i -> mock(Music.class)).when(Gdx.audio).newMusic(any());
		Gdx.graphics = spy(Gdx.graphics);
		// A fixed 1/60 s delta makes frame-based timing exact.
		doReturn(1 / 60f).when(Gdx.graphics).getDeltaTime();
	}

	/** The real start: Starting.create, then frames until atLoading has handed on to the menu. */
	public static Starting start() {
		headless();
		reset();
		starting = new Starting();
		starting.create();
		// Up to 10 frames for loading, then one more so the menu has rendered once.
		for (int i = 0; i < 10 && !(starting.getScreen() instanceof Mainmenu); i++)
			starting.render();
		starting.render();
		return starting;
	}

	/** The game's preferences, as Screeny reads them. */
	public static Preferences pref() {
		return Gdx.app.getPreferences("guessong2");
	}

	/** Cleared preferences and ad flags, as on a first start. */
	static void reset() {
		// Clearing and then flushing writes the empty preferences to disk.
		pref().clear();
		pref().flush();
		ast.adsblack = ast.adshowing = ast.adsjava = false;
		ast.adscount = 1;
	}

	/** Assets loaded once; each call shows a new screen made by the caller, as the game would. */
	public static <T extends Screen> T show(java.util.function.Supplier<T> screen) {
		// Assets are loaded only on the first call; later calls reuse them.
		if (starting == null)
			start();
		reset();
		T s = screen.get();
		starting.setScreen(s);
		frames(1);
		return s;
	}

	/** A mock batch in the screen's Graphics, to see what paint draws. */
	public static SpriteBatch watch(Screeny s) {
		SpriteBatch sb = mock(SpriteBatch.class);
		s.g.sb = sb;
		return sb;
	}

	public static Screen screen() {
		return starting.getScreen();
	}

	public static void frames(int n) {
		for (int i = 0; i < n; i++)
			starting.render();
	}

	/** Touches in the 320x640 canvas itself, as a 320x640 window gives. */
	static void unscaled() {
		// Scale 1 on both screen classes lets test coordinates be canvas coordinates.
		Screeny.scX = Screeny.scY = Screeny2.scX = Screeny2.scY = 1;
	}

	public static void down(InputProcessor ip, int x, int y) {
		unscaled();
		ip.touchDown(x, y, 0, 0);
	}

	public static void drag(InputProcessor ip, int x, int y) {
		unscaled();
		ip.touchDragged(x, y, 0);
	}

	public static void up(InputProcessor ip, int x, int y) {
		unscaled();
		ip.touchUp(x, y, 0, 0);
	}

	public static void tap(InputProcessor ip, int x, int y) {
		down(ip, x, y);
		up(ip, x, y);
	}
}
