/**
 * A shunt element on the line, drawn as a shorted stub whose length stands for the element's
 * susceptance.
 */
public class Stub {

	private final double position, length;
	boolean enable;

	/**
	 * position is the distance from the load in wavelengths; b is the normalized susceptance of the
	 * element. A shorted stub of length l has susceptance -cot(2 pi l), so the length is
	 * 0.25 + atan(b)/(2 pi): above 0.25 for a capacitor, below for an inductor.
	 */
	public Stub(double position, double b) {
		this.position = position;
		this.length = 0.25 + Math.atan(b) / (2.0 * Math.PI);
	}

	public boolean isEnable() {
		return enable;
	}

	public double getLength() {
		return length;
	}

	public double getPosition() {
		return position;
	}
}
