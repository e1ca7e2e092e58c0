import java.awt.Font;
import java.awt.Graphics;

/**
 * Text and drawing helpers. Each text helper draws its parts one after another from (x, y) on
 * the baseline, in the colour already set on g, at point size size: a sub part smaller and
 * lowered, a sup part smaller and raised, a sym part (Greek letters, the ohm sign) in the serif
 * face, which has them. The name tells the face: Ser/Serif serif, IT/Italic italic, BoldItalic
 * bold italic, the rest sans serif. Each leaves g's font as it found it.
 */
public class MaestroG {

	// While true the text helpers draw bigger.
	public static boolean useBiggerFont = false;

	private static final String SANS = "SansSerif", SERIF = "Serif";

	// kinds holds one letter a part: n normal, b sub (below), p sup, s symbol.
	private static void draw(String face, int style, String kinds, Graphics g, int size, int x, int y, String... parts) {
		Font saved = g.getFont();
		if (useBiggerFont)
			size += 2;
		Font normal = new Font(face, style, size);
		Font small = normal.deriveFont(size * 0.75f);
		Font symbol = new Font(SERIF, style, size);
		for (int i = 0; i < parts.length; i++) {
			char kind = kinds.charAt(i);
			g.setFont(kind == 'b' || kind == 'p' ? small : kind == 's' ? symbol : normal);
			int dy = kind == 'b' ? size / 3 : kind == 'p' ? -size / 2 : 0;
			g.drawString(parts[i], x, y + dy);
			x += g.getFontMetrics().stringWidth(parts[i]);
		}
		g.setFont(saved);
	}

	public static void subscripter(String a, String sub, String rest, Graphics g, int size, int x, int y) {
		draw(SANS, Font.PLAIN, "nbn", g, size, x, y, a, sub, rest);
	}

	public static void subscripter2(String a, String sub, String rest, Graphics g, int size, int x, int y) {
		subscripter(a, sub, rest, g, size, x, y);
	}

	public static void subscripter4(String a, String sub, String rest, Graphics g, int size, int x, int y) {
		subscripter(a, sub, rest, g, size, x, y);
	}

	public static void subscripterSS2(String a, String sub, String rest, Graphics g, int size, int x, int y) {
		subscripter(a, sub, rest, g, size, x, y);
	}

	public static void subscripterSS3(String a, String sub, String rest, Graphics g, int size, int x, int y) {
		subscripter(a, sub, rest, g, size, x, y);
	}

	public static void subscripterSerIT(String a, String sub, String rest, Graphics g, int size, int x, int y) {
		draw(SERIF, Font.ITALIC, "nbn", g, size, x, y, a, sub, rest);
	}

	public static void subSerifBoldItalic(String a, String sub, String rest, Graphics g, int size, int x, int y) {
		draw(SERIF, Font.BOLD | Font.ITALIC, "nbn", g, size, x, y, a, sub, rest);
	}

	public static void subscripterSymFirst2(String sym, String sub, String rest, Graphics g, int size, int x, int y) {
		draw(SANS, Font.PLAIN, "sbn", g, size, x, y, sym, sub, rest);
	}

	public static void subscripterSanSym2(String a, String sub, String rest, String sym, Graphics g, int size, int x, int y) {
		draw(SANS, Font.PLAIN, "nbns", g, size, x, y, a, sub, rest, sym);
	}

	public static void subscripterSymMiddle2(String a, String sub, String rest, String sym, String rest2, Graphics g, int size, int x, int y) {
		draw(SANS, Font.PLAIN, "nbnsn", g, size, x, y, a, sub, rest, sym, rest2);
	}

	public static void subscripterSSSS(String a, String sub, String rest, String sym, String rest2, Graphics g, int size, int x, int y) {
		subscripterSymMiddle2(a, sub, rest, sym, rest2, g, size, x, y);
	}

	public static void subSymsup(String a, String sub, String rest, String sym, String rest2, String sup, String rest3, Graphics g, int size, int x, int y) {
		draw(SANS, Font.PLAIN, "nbnsnpn", g, size, x, y, a, sub, rest, sym, rest2, sup, rest3);
	}

	public static void subsup(String a, String sub, String rest, String sup, String rest2, Graphics g, int size, int x, int y) {
		draw(SANS, Font.PLAIN, "nbnpn", g, size, x, y, a, sub, rest, sup, rest2);
	}

	public static void superscripter(String a, String sup, String rest, Graphics g, int size, int x, int y) {
		draw(SANS, Font.PLAIN, "npn", g, size, x, y, a, sup, rest);
	}

	public static void subsubsub(String a, String sub1, String b, String sub2, String c, String sub3, String rest, Graphics g, int size, int x, int y) {
		draw(SANS, Font.PLAIN, "nbnbnbn", g, size, x, y, a, sub1, b, sub2, c, sub3, rest);
	}

	public static void subsubsubSymbol(String a, String sub1, String b, String sub2, String c, String sub3, String rest, String sym, Graphics g, int size, int x, int y) {
		draw(SANS, Font.PLAIN, "nbnbnbns", g, size, x, y, a, sub1, b, sub2, c, sub3, rest, sym);
	}

	public static void subsubsubSymbol2(String a, String sub1, String b, String sub2, String c, String sub3, String rest, String rest2, Graphics g, int size, int x, int y) {
		draw(SANS, Font.PLAIN, "nbnbnbnn", g, size, x, y, a, sub1, b, sub2, c, sub3, rest, rest2);
	}

	public static void subsubsupSymbol2(String a, String sub1, String b, String sub2, String c, String sup, String rest, String rest2, Graphics g, int size, int x, int y) {
		draw(SANS, Font.PLAIN, "nbnbnpnn", g, size, x, y, a, sub1, b, sub2, c, sup, rest, rest2);
	}

	public static void subsubSerifBoldItalic(String a, String sub1, String b, String sub2, String c, String sub3, String rest, Graphics g, int size, int x, int y) {
		draw(SERIF, Font.BOLD | Font.ITALIC, "nbnbnbn", g, size, x, y, a, sub1, b, sub2, c, sub3, rest);
	}

	public static void SerifItalic(String text, Graphics g, int size, int x, int y) {
		draw(SERIF, Font.ITALIC, "n", g, size, x, y, text);
	}

	// A filled disc of radius r centred on (x, y).
	public static void fillCircle(int x, int y, int r, Graphics g) {
		g.fillOval(x - r, y - r, 2 * r, 2 * r);
	}
}
