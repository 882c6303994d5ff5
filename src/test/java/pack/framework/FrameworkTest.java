/*
 * Unit tests for framework pieces: particle effects and their pools, a text field added to a
 * stage, button hit testing, digit drawing, the colour table and Box2D bodies built by dObject.
 * Tests that need Gdx set up call GameRun.headless or, for a full screen, GameRun.show; the rest
 * build objects directly with a mock SpriteBatch.
 */
package pack.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import java.util.ArrayList;

import org.junit.Test;
import org.mockito.MockedConstruction;

import pritatec.GameRun;
import pritatec.Mainmenu;
import pritatec.ast;

public class FrameworkTest {
	@Test
	public void dragAddsParticleEffectsThatAreDrawnAndFreedWhenDone() {
		// Sets up the headless Gdx run once, so the effects can be created.
		GameRun.headless();
		Particlemyefect particles = new Particlemyefect();
		TouchEvent e = new TouchEvent();
		e.x = 100;
		e.y = 200;
		// A single drag starts one effect in each of the two effect lists.
		particles.drag(e);
		assertEquals(1, particles.effects.size);
		assertEquals(1, particles.effects2.size);
		SpriteBatch sb = mock(SpriteBatch.class);
		// Over 120 paints both effects end; they are removed from the lists and returned to their
		// pools, which then hold one free effect each.
		for (int i = 0; i < 120; i++)
			particles.paintparticles(sb);
		verify(sb, atLeastOnce()).draw(any(Texture.class), any(float[].class), anyInt(), anyInt());
		assertEquals(0, particles.effects.size);
		assertEquals(0, particles.effects2.size);
		assertEquals(1, particles.pepool.getFree());
		assertEquals(1, particles.pepool2.getFree());
	}

	@Test
	public void newtextfieldAddsATextFieldToTheStage() {
		Mainmenu menu = GameRun.show(Mainmenu::new);
		// The expected y of 380 for a field requested at y 100 with height 40 pins how the
		// coordinates passed in are converted to the stage's.
		TextField field = menu.g.newtextfield(20, 100, 200, 40, 3, "Name", ast.bluebar);
		// peek() gives the last actor added, so the new field must be the newest one on the stage.
		assertSame(field, menu.stg.getActors().peek());
		assertEquals("Name", field.getMessageText());
		assertEquals(380, field.getY(), 0);
	}

	static Image image() {
		return new Image(new TextureRegion(), 40, 20, 50, 60);
	}

	static TouchEvent at(int x, int y) {
		TouchEvent e = new TouchEvent();
		e.x = x;
		e.y = y;
		return e;
	}

	@Test
	public void buttonActsOnlyOnAPressAndReleaseInside() {
		Buttony b = new Buttony(image());
		// A press inside sets clicked; a release still inside makes action() report true once and
		// clear clicked.
		b.press(at(60, 70));
		assertTrue(b.clicked);
		b.release(at(89, 79));
		assertTrue(b.action());
		assertFalse(b.clicked);

		// Dragging outside cancels the click, and releasing back inside does not bring it back.
		b.press(at(60, 70));
		b.drag(at(95, 70));
		assertFalse(b.clicked);
		b.release(at(60, 70));
		assertFalse(b.action());

		// A release at y 80 lies outside, so no action, and clicked is cleared anyway.
		b.press(at(60, 70));
		b.release(at(60, 80));
		assertFalse(b.action());
		assertFalse(b.clicked);
		// A press at x 50 lies outside and does not start a click.
		b.press(at(50, 70));
		assertFalse(b.clicked);
	}

	@Test
	public void numbersSplitIntoDigitImages() {
		Graphics g = new Graphics();
		g.sb = mock(SpriteBatch.class);
		Image[] digits = new Image[10];
		for (int i = 0; i < 10; i++)
			digits[i] = new Image(new TextureRegion(), 10, 20);
		// drawnum1 and drawnum2 each draw a single 0 at the given point.
		g.drawnum1(0, 0, 90, digits);
		verify(g.sb).draw(digits[0].tr, 0, 90, 10, 20);
		g.drawnum2(0, 0, 110, digits);
		verify(g.sb).draw(digits[0].tr, 0, 110, 10, 20);
		// The five-argument form draws right to left from x, stepping by width plus the gap, 10 +
		// 5 = 15, so digits land at 100 and 85; a single digit gets a leading 0, so 0 draws two
		// zeros.
		g.drawnum1(0, 100, 130, digits, 5);
		verify(g.sb).draw(digits[0].tr, 100, 130, 10, 20);
		verify(g.sb).draw(digits[0].tr, 85, 130, 10, 20);

		// Without a gap, 305 is drawn left to right at each digit's width: 3 at 0, 0 at 10, 5 at
		// 20.
		g.drawnum1(305, 0, 0, digits);
		verify(g.sb).draw(digits[3].tr, 0, 0, 10, 20);
		verify(g.sb).draw(digits[0].tr, 10, 0, 10, 20);
		verify(g.sb).draw(digits[5].tr, 20, 0, 10, 20);

		// 7 is padded to 07 (7 at 100, 0 at 85); 42 draws 2 at 100 and 4 at 85.
		g.drawnum1(7, 100, 50, digits, 5);
		verify(g.sb).draw(digits[7].tr, 100, 50, 10, 20);
		verify(g.sb).draw(digits[0].tr, 85, 50, 10, 20);
		g.drawnum1(42, 100, 80, digits, 5);
		verify(g.sb).draw(digits[2].tr, 100, 80, 10, 20);
		verify(g.sb).draw(digits[4].tr, 85, 80, 10, 20);

		// Indexes 0 to 10 map to fixed colours; anything outside, such as 11 or -1, gives black.
		assertEquals(Color.WHITE, g.reColor(0));
		assertEquals(Color.RED, g.reColor(1));
		assertEquals(Color.BLUE, g.reColor(5));
		assertEquals(Color.DARK_GRAY, g.reColor(10));
		assertEquals(Color.BLACK, g.reColor(11));
		assertEquals(Color.BLACK, g.reColor(-1));
	}

	static dObject body(World world, int shape, boolean dyn, int type, ArrayList<dObject> list) {
		// Every test body is made with the same size and placement, so only the shape code, the
		// dynamic flag and the type vary.
		return new dObject(image(), shape, 40, 40, 100, 100, dyn, 1, 0.5f, 0.5f, 0, list, type, world);
	}

	static Shape.Type shapeOf(dObject o) {
		// Reads the shape of the body's first fixture.
		return o.body.getFixtureList().first().getShape().getType();
	}

	@Test
	public void bodiesTakeTheirShapeAndType() {
		GameRun.headless();
		World world = new World(new Vector2(0, 20), true);
		ArrayList<dObject> list = new ArrayList<dObject>();
		dObject circle = body(world, 1, true, 0, list);
		assertEquals(Shape.Type.Circle, shapeOf(circle));
		// The expected values fit 100 pixels per metre: a 40-pixel circle has radius 20 / 100 =
		// 0.2, and its centre sits at (100 + 20) / 100 = 1.2.
		assertEquals(0.2f, ((CircleShape) circle.body.getFixtureList().first().getShape()).getRadius(), 1e-6f);
		assertEquals(1.2f, circle.body.getPosition().x, 1e-6f);
		assertEquals(BodyType.DynamicBody, circle.body.getType());
		// Intercepts every CircleShape construction, so drawing the circle body is required to
		// create none.
		try (MockedConstruction<CircleShape> made = mockConstruction(CircleShape.class)) {
			circle.drawbox2d(mock(SpriteBatch.class));
			circle.drawbox2d2(mock(SpriteBatch.class));
			assertTrue(made.constructed().isEmpty());
		}
		// The dynamic flag false gives a static body; shape code 2 is a polygon, 31 a three-vertex
		// polygon, 32 three fixtures, 34 seven and 6 two.
		assertEquals(Shape.Type.Polygon, shapeOf(body(world, 2, false, 0, list)));
		assertEquals(3, ((PolygonShape) body(world, 31, true, 0, list).body.getFixtureList().first().getShape()).getVertexCount());
		assertEquals(3, body(world, 32, true, 0, list).body.getFixtureList().size);
		assertEquals(7, body(world, 34, true, 0, list).body.getFixtureList().size);
		assertEquals(BodyType.StaticBody, list.get(1).body.getType());
		assertEquals(2, body(world, 6, true, 0, list).body.getFixtureList().size);

		// Type 9 makes a kinematic body even with the dynamic flag set.
		assertEquals(BodyType.KinematicBody, body(world, 2, true, 9, list).body.getType());

		dObject upright = body(world, 2, true, 5, list);
		assertSame(upright, list.get(1));
		// Type 5 keeps the body upright: a tilt of 3 is cleared on update, while 350 ends as -10
		// degrees.
		upright.setangle(3);
		upright.update();
		assertEquals(0, upright.body.getAngle(), 0);
		upright.setangle(350);
		upright.update();
		assertEquals(-10, upright.body.getAngle() * MathUtils.radiansToDegrees, 1e-3f);

		// Type 11 starts with gravity scale 0 and a velocity of 1 in y, and keeps zero gravity on
		// update until it is moved to (100, 250), after which update sets the scale to 1.
		dObject floater = body(world, 2, true, 11, list);
		assertEquals(0, floater.body.getGravityScale(), 0);
		assertEquals(1, floater.body.getLinearVelocity().y, 0);
		floater.update();
		assertEquals(0, floater.body.getGravityScale(), 0);
		floater.setxy(100, 250);
		floater.update();
		assertEquals(1, floater.body.getGravityScale(), 0);

		dObject spinner = body(world, 31, true, 12, list);
		// Type 12 is turned to 19 degrees on update, and a horizontal velocity of 1 leaves that
		// angle unchanged.
		spinner.update();
		assertEquals(19, spinner.body.getAngle() * MathUtils.radiansToDegrees, 1e-3f);
		spinner.body.setLinearVelocity(1, 0);
		spinner.update();
		assertEquals(19, spinner.body.getAngle() * MathUtils.radiansToDegrees, 1e-3f);
	}
}
