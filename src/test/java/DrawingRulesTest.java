/*
 * Checks three printing helpers: half-up rounding in MaestroA.rounder, the single sign in
 * Complex.toString, and that a MaestroG text helper gives the Graphics its font back.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class DrawingRulesTest {

	@Test
	void rounderRoundsHalfUpAndPassesNaNAndInfinityThrough() {
		assertEquals(7.95775, MaestroA.rounder(7.957747154594767, 5));
		// Although 2.675 as a double lies just below 2.675, BigDecimal.valueOf goes through its
		// shortest decimal string, so half-up rounding gives 2.68.
		assertEquals(2.68, MaestroA.rounder(2.675, 2));
		assertEquals(1.0e20, MaestroA.rounder(1.0e20, 4));
		// assertEquals on doubles counts NaN as equal to NaN.
		assertEquals(Double.NaN, MaestroA.rounder(Double.NaN, 4));
		assertEquals(Double.POSITIVE_INFINITY, MaestroA.rounder(Double.POSITIVE_INFINITY, 3));
	}

	@Test
	void complexToStringWritesTheSignOfTheImaginaryPartOnce() {
		assertEquals("100.0 - j 50.0", new Complex(100.0, -50.0).toString(0, 2));
		assertEquals("-1.5 + j 2.0", new Complex(-1.5, 2.0).toString(0, 2));
		assertEquals("1.0 + j 0.0", new Complex(1.0, 0.0).toString(0, 2));
	}

	@Test
	void textHelpersLeaveTheFontAsTheyFoundIt() {
		Graphics g = new BufferedImage(200, 50, BufferedImage.TYPE_INT_RGB).getGraphics();
		Font before = new Font("Serif", Font.BOLD, 9);
		g.setFont(before);
		MaestroG.subSymsup("d", "1", " = 2", "\u03bb", " x 10", "3", " km", g, 14, 5, 30);
		// The assertion demands the very same Font object back, not merely an equal one.
		assertSame(before, g.getFont());
	}
}
