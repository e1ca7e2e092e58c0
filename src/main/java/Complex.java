/**
 * A complex number a + j b, as the pages read impedances and admittances.
 */
public class Complex {

	private final double re, im;

	public Complex(double re, double im) {
		this.re = re;
		this.im = im;
	}

	public double Real() {
		return re;
	}

	public double Imaginary() {
		return im;
	}

	public static double Real(Complex c) {
		return c.re;
	}

	public static double Imaginary(Complex c) {
		return c.im;
	}

	/**
	 * The value in rectangular form, a + j b or a - j |b|, each part rounded to the given decimals.
	 * Form 0 is the rectangular form, the only one the pages show.
	 */
	public String toString(int form, int decimals) {
		String sign = im < 0.0 ? " - j " : " + j ";
		return MaestroA.rounder(re, decimals) + sign + MaestroA.rounder(Math.abs(im), decimals);
	}
}
