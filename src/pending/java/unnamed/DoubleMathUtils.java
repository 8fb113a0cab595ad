/*
 * Static helpers that read the exponent and significand bits of doubles directly: an integer test,
 * a power-of-two test, and a base-2 logarithm rounded up.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMathUtils {
    public static final int ZERO = 0;

    static {
        Math.log(2.0d);
    }

    public static boolean isMathematicalInteger(double d) {
        // True when d is zero or when its fractional significand bits fit within the exponent: 6.0
        // has one fractional bit at exponent 2, so true; 2.5 needs two at exponent 1, so false.
        return MiscUtilsKt.isNormalDouble(d) && (d == 0.0d || 52 - Long.numberOfTrailingZeros(MiscUtilsKt.getSignificandBits(d)) <= Math.getExponent(d));
    }

    public static boolean isPowerOfTwo(double d) {
        if (d > 0.0d && MiscUtilsKt.isNormalDouble(d)) {
            long significandBits = MiscUtilsKt.getSignificandBits(d);
            // x & (x - 1) clears the lowest set bit, so zero here means at most one significand
            // bit is set.
            if ((significandBits & (significandBits - 1)) == 0) {
                return true;
            }
        }
        return false;
    }

    public static int log2Ceiling(double d) {
        // The mode is fixed to CEILING, so the result is the exponent, plus one unless d is a
        // power of two: 5.0 gives 2 + 1 = 3, 4.0 gives 2, and 0.75 gives -1 + 1 = 0.
        RoundingMode roundingMode = RoundingMode.CEILING;
        boolean roundUp = false;
        // Zero, negatives and NaN fail the d > 0 part of this check.
        MiscUtils.checkArgumentMessage(d > 0.0d && MiscUtilsKt.isNormalDouble(d), "x must be positive and finite");
        int exponent = Math.getExponent(d);
        if (Math.getExponent(d) >= -1022) {
            switch (roundingMode) {
                case UNNECESSARY:
                    MathChecks.checkRoundingUnnecessary(isPowerOfTwo(d));
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    if (!isPowerOfTwo(d)) {
                        roundUp = true;
                    }
                    break;
                case DOWN:
                    if (exponent < 0) {
                        roundUp = true;
                    }
                    roundUp &= !isPowerOfTwo(d);
                    break;
                case UP:
                    if (exponent >= 0) {
                        roundUp = true;
                    }
                    roundUp &= !isPowerOfTwo(d);
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    // Scale the significand into [1, 2) and compare its square with 2
                    double dLongBitsToDouble = Double.longBitsToDouble((4503599627370495L & Double.doubleToRawLongBits(d)) | 4607182418800017408L);
                    if ((dLongBitsToDouble * dLongBitsToDouble) > 2.0d) {
                        roundUp = true;
                    }
                    break;
                default:
                    Unreachable.report();
                    return 0;
            }
            return roundUp ? exponent + 1 : exponent;
        }
        // Subnormal input: scale by 2^52 first
        return log2Ceiling(d * 4.503599627370496E15d) - 52;
    }
}
