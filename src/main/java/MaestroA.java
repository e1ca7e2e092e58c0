import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Arithmetic helpers for the values the pages print.
 */
public class MaestroA {

	/**
	 * The value rounded to that many decimals, half up. NaN and infinite values pass through.
	 */
	public static double rounder(double value, int decimals) {
		if (Double.isNaN(value) || Double.isInfinite(value))
			return value;
		return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
	}
}
