import java.awt.Font;

/**
 * Fonts shared by the drawing classes.
 */
public class TheFonts {

	public static final Font sanSerif10 = new Font("SansSerif", Font.PLAIN, 10);
	// The serif face holds the Greek letters and the ohm sign.
	public static final Font symbol12 = new Font("Serif", Font.PLAIN, 12);
}
