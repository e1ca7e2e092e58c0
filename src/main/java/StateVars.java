import java.awt.Font;

/**
 * The state shared by the circuit, the step pages and the help page: the drawing scale, the line
 * and its load, the matching design computed from them and the step on show.
 */
public class StateVars {

	// Every sN is N and every fontN is the point size N, scaled by sfactor.
	public double sfactor = 1.0;
	public int s1 = s(1), s2 = s(2), s3 = s(3), s4 = s(4), s5 = s(5), s6 = s(6), s7 = s(7), s8 = s(8),
		s9 = s(9), s10 = s(10), s12 = s(12), s14 = s(14), s15 = s(15), s16 = s(16), s18 = s(18),
		s20 = s(20), s21 = s(21), s22 = s(22), s23 = s(23), s24 = s(24), s25 = s(25), s26 = s(26),
		s27 = s(27), s30 = s(30), s31 = s(31), s34 = s(34), s35 = s(35), s36 = s(36), s40 = s(40),
		s41 = s(41), s45 = s(45), s46 = s(46), s50 = s(50), s51 = s(51), s55 = s(55), s60 = s(60),
		s70 = s(70), s90 = s(90), s100 = s(100), s110 = s(110), s115 = s(115), s120 = s(120),
		s135 = s(135), s155 = s(155), s175 = s(175), s190 = s(190), s350 = s(350), s390 = s(390),
		s391 = s(391), s490 = s(490);
	public int font10 = s(10), font11 = s(11), font12 = s(12), font13 = s(13),
		font14 = s(14), font15 = s(15), font16 = s(16), font18 = s(18);
	public Font ttfFont = new Font("SansSerif", Font.PLAIN, font12);

	// line and load
	double Z0 = 50.0;                                // ohm
	Complex ZL = new Complex(100.0, -50.0);          // ohm
	public double epsilon_r = 1.0;
	public double frequency = 1.0e9;                 // Hz
	public double wavelength;                        // m, on the line

	// the two solutions: distance from the load in wavelengths and in meters, and the susceptance
	// (S, and times Z0) of the shunt element: below 0 an inductor, above 0 a capacitor
	public double dd1, dd2, d1_meters, d2_meters;
	public double BBs1, BBs2, BBs1norm, BBs2norm;

	// circuit: where the reference arrows stand (outside [0, 1] none), and the two elements
	public double xpos = -1.0;
	public Stub stub1, stub2;

	private int stepNumber = 1;

	public StateVars() {
		compute();
	}

	private int s(int n) {
		return (int) Math.round(n * sfactor);
	}

	public double getZ0() {
		return Z0;
	}

	public Complex getZL() {
		return ZL;
	}

	public Complex getYL() {
		double m = ZL.Real() * ZL.Real() + ZL.Imaginary() * ZL.Imaginary();
		return new Complex(ZL.Real() / m, -ZL.Imaginary() / m);
	}

	public int getStepNumber() {
		return stepNumber;
	}

	/**
	 * Shows page n: the arrows stand at d1 on pages 4 and 5 and at d2 on pages 7 and 8; the first
	 * element shows on page 5, the second on page 8, both on the summary.
	 */
	public void setStepNumber(int n) {
		stepNumber = n;
		xpos = n == 4 || n == 5 ? dd1 : n == 7 || n == 8 ? dd2 : -1.0;
		stub1.enable = n == 5 || n == 9;
		stub2.enable = n == 8 || n == 9;
	}

	/**
	 * The design: the two places d where the normalized line admittance has real part 1, with
	 * t = tan(2 pi d) = (XL +- sqrt(RL ((Z0 - RL)^2 + XL^2) / Z0)) / (RL - Z0), or, where RL = Z0,
	 * t = -XL / (2 Z0) and t infinite (d = 0.25); the nearer is the first solution.
	 */
	public void compute() {
		wavelength = 3.0e8 / (frequency * Math.sqrt(epsilon_r));
		double R = ZL.Real(), X = ZL.Imaginary();
		double ta, tb;
		if (R == Z0) {
			ta = -X / (2.0 * Z0);
			tb = Double.POSITIVE_INFINITY;
		} else {
			double root = Math.sqrt(R * ((Z0 - R) * (Z0 - R) + X * X) / Z0);
			ta = (X + root) / (R - Z0);
			tb = (X - root) / (R - Z0);
		}
		if (distance(ta) > distance(tb)) {
			double t = ta;
			ta = tb;
			tb = t;
		}
		dd1 = distance(ta);
		dd2 = distance(tb);
		d1_meters = dd1 * wavelength;
		d2_meters = dd2 * wavelength;
		BBs1 = shunt(ta, R, X);
		BBs2 = shunt(tb, R, X);
		BBs1norm = BBs1 * Z0;
		BBs2norm = BBs2 * Z0;
		stub1 = new Stub(dd1, BBs1norm);
		stub2 = new Stub(dd2, BBs2norm);
	}

	// The distance in wavelengths, 0 <= d < 0.5, where tan(2 pi d) = t.
	private static double distance(double t) {
		double d = Math.atan(t) / (2.0 * Math.PI);
		return d < 0.0 ? d + 0.5 : d;
	}

	// The susceptance (S) that cancels the line's where tan(2 pi d) = t. At t infinite (a quarter
	// wave) the line admittance is 1/yL = zL, whose imaginary part is XL / Z0.
	private double shunt(double t, double R, double X) {
		if (Double.isInfinite(t))
			return -X / (Z0 * Z0);
		double B = (R * R * t - (Z0 - X * t) * (X + Z0 * t)) / (Z0 * (R * R + (X + Z0 * t) * (X + Z0 * t)));
		return -B;
	}
}
