/*
 * Drives a real window through the AWT event queue. Each test opens a fresh ShuntMatching, types
 * into its fields, dispatches action events as clicks or Enter, and paints components into images
 * to find which colours appear. The design tests check both matching solutions independently from
 * the load admittance, requiring real part 1 at each distance and a cancelled imaginary part. The
 * page test walks the steps and compares the arrow position and stub flags with what is painted.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ShuntMatchingTest {

	ShuntMatching window;

	@BeforeEach
	void open() throws Exception {
		// The window is built on the event thread, as every later action is, so a test step never
		// runs alongside the window's own listeners.
		EventQueue.invokeAndWait(() -> {
			window = new ShuntMatching();
			window.setVisible(true);
		});
	}

	@AfterEach
	void close() throws Exception {
		EventQueue.invokeAndWait(window::dispose);
	}

	// A click, or Enter in a field, as AWT hands it to the listeners.
	void press(Component c) throws Exception {
		// dispatchEvent hands the event straight to the listeners, so actionPerformed has finished
		// by the time invokeAndWait returns.
		EventQueue.invokeAndWait(() -> c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, "")));
	}

	void enter(TextField field, String text) throws Exception {
		// setText alone fires no action, so the new text waits until a press makes actionPerformed
		// read it.
		EventQueue.invokeAndWait(() -> field.setText(text));
	}

	// What the component paints; an exception while painting fails the test.
	BufferedImage paint(Component c) throws Exception {
		BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		EventQueue.invokeAndWait(() -> c.paint(img.getGraphics()));
		return img;
	}

	static boolean has(BufferedImage img, int rgb) {
		for (int x = 0; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
				if ((img.getRGB(x, y) & 0xffffff) == rgb)
					return true;
		return false;
	}

	static final int LOAD_GREEN = 0x32cc99, ARROW_GREEN = 0x00ff00, STUB_BLUE = 0x0000ff, TITLE_RED = 0xb20000;

	void design(String z0, String er, String rl, String xl, String f) throws Exception {
		enter(window.z0Field, z0);
		enter(window.epsilonField, er);
		enter(window.rlField, rl);
		enter(window.xlField, xl);
		enter(window.frequencyField, f);
		press(window.start);
	}

	// y(d) = (yL + j t) / (1 + j yL t), t = tan(2 pi d), must have real part 1 at d, and the shunt
	// element (normalized) must cancel its imaginary part.
	void assertMatches(StateVars s, double d, double bNorm) {
		double m = s.getZL().Real() * s.getZL().Real() + s.getZL().Imaginary() * s.getZL().Imaginary();
		// g and b are the load admittance times Z0. For the start values ZL = 100 - j50 and Z0 =
		// 50, m = 12500, so g = 0.4 and b = 0.2.
		double g = s.getZ0() * s.getZL().Real() / m, b = -s.getZ0() * s.getZL().Imaginary() / m;
		double t = Math.tan(2 * Math.PI * d);
		// These are the numerator yL + j t and the denominator 1 + j yL t multiplied out, with yL
		// = g + j b; the denominator is 1 - b t + j g t.
		double nr = g, ni = b + t, dr = 1 - b * t, di = g * t;
		double dm = dr * dr + di * di;
		// The real part of the quotient is Re(n times the conjugate of d) / |d|^2.
		assertEquals(1.0, (nr * dr + ni * di) / dm, 1e-9);
		assertEquals(0.0, (ni * dr - nr * di) / dm + bNorm, 1e-9);
	}

	void assertBothSolutions(StateVars s) {
		// The nearer solution must come first, and both must lie within half a wavelength.
		assertTrue(0.0 <= s.dd1 && s.dd1 < s.dd2 && s.dd2 < 0.5);
		assertMatches(s, s.dd1, s.BBs1norm);
		assertMatches(s, s.dd2, s.BBs2norm);
		assertEquals(s.BBs1norm, s.BBs1 * s.getZ0(), 1e-12);
		assertEquals(s.d2_meters, s.dd2 * s.wavelength, 1e-12);
	}

	@Test
	void windowStartsWithTheStartValuesAndPaintsItsParts() throws Exception {
		StateVars s = window.state;
		assertEquals(1, s.getStepNumber());
		assertEquals("100.0 - j 50.0", s.getZL().toString(0, 2));
		BufferedImage circuit = paint(window.circuit);
		assertTrue(has(circuit, LOAD_GREEN));
		assertFalse(has(circuit, ARROW_GREEN));
		assertTrue(has(paint(window.steps), TITLE_RED));
		assertTrue(window.circuit.isShowing() && window.steps.isShowing());
	}

	@Test
	void instructionsOpenAndCloseThroughTheirButtons() throws Exception {
		press(window.help);
		assertTrue(window.instructions.isShowing());
		assertFalse(window.circuit.isShowing());
		paint(window.instructions);
		press(window.instructions.bclose);
		assertFalse(window.instructions.isShowing());
		assertTrue(window.circuit.isShowing());
	}

	@Test
	void designThroughTheFieldsForLoadsAboveAndBelowZ0() throws Exception {
		StateVars s = window.state;
		press(window.start);
		// With the start values the root is 100, so t = 1 gives d = 0.125 and t = -3 gives
		// atan(-3)/(2 pi) + 0.5 = 0.30121. At 1 GHz in air the wavelength is 0.3 m, so d1 is
		// 0.0375 m.
		assertEquals(0.125, s.dd1, 1e-9);
		assertEquals(-0.02, s.BBs1, 1e-12);
		assertEquals(0.30121, s.dd2, 1e-5);
		assertEquals(0.02, s.BBs2, 1e-12);
		assertEquals(0.0375, s.d1_meters, 1e-12);
		assertBothSolutions(s);

		design("75", "4", "20", "35", "2e9");
		assertEquals(1, s.getStepNumber());
		assertEquals(75.0, s.getZ0());
		// The wavelength is 3e8 / (2e9 * sqrt 4) = 0.075 m.
		assertEquals(0.075, s.wavelength, 1e-12);
		assertBothSolutions(s);
	}

	@Test
	void loadEqualToZ0InRealPartHasItsSecondSolutionAtAQuarterWave() throws Exception {
		StateVars s = window.state;
		// RL = Z0 takes the other branch: t = -50/100 = -0.5 gives d near 0.426, while the
		// infinite t gives 0.25. The quarter wave therefore comes first, with susceptance
		// -XL/Z0^2, which is -1 normalized.
		design("50", "1", "50", "50", "1e9");
		assertEquals(0.25, s.dd1, 1e-12);
		assertEquals(-1.0, s.BBs1norm, 1e-12);
		assertBothSolutions(s);
	}

	@Test
	void fieldThatIsNoNumberFallsBackAndTheOthersAreTaken() throws Exception {
		enter(window.z0Field, "fifty");
		enter(window.rlField, "80");
		// Enter in the RL field reads every field: the unreadable Z0 text is replaced by 50.0, and
		// 80 is still taken.
		press(window.rlField);
		assertEquals("50.0", window.z0Field.getText());
		assertEquals(50.0, window.state.getZ0());
		assertEquals(80.0, window.state.getZL().Real());
	}

	@Test
	void circuitFollowsTheSteps() throws Exception {
		StateVars s = window.state;
		for (int page = 2; page <= 10; page++) {
			press(window.next);
			// Nine presses from page 1 would pass 9, so the expected page is capped just as the
			// window caps it.
			int n = Math.min(page, 9);
			assertEquals(n, s.getStepNumber());
			boolean arrows = n == 4 || n == 5 || n == 7 || n == 8;
			assertEquals(n == 4 || n == 5 ? s.dd1 : n == 7 || n == 8 ? s.dd2 : -1.0, s.xpos);
			assertEquals(n == 5 || n == 9, s.stub1.isEnable());
			assertEquals(n == 8 || n == 9, s.stub2.isEnable());
			BufferedImage circuit = paint(window.circuit);
			assertEquals(arrows, has(circuit, ARROW_GREEN));
			// The stub colour appears only on pages where a stub is enabled.
			assertEquals(n == 5 || n == 8 || n == 9, has(circuit, STUB_BLUE));
			paint(window.steps);
		}
	}

	@Test
	void loadWithNoRealPartWalksEveryPageWithoutThrowing() throws Exception {
		// With RL = 0 the root is 0 and both t are -1, where X + Z0 t = 0 makes the susceptance 0
		// / 0, which is NaN. Every page must still paint.
		design("50", "1", "0", "50", "1e9");
		assertTrue(Double.isNaN(window.state.BBs1));
		for (int page = 1; page <= 9; page++) {
			paint(window.circuit);
			paint(window.steps);
			press(window.next);
		}
	}
}
