/*
 * Maps x onto the straight line through two points given to set, optionally clamping the result to
 * the range spanned by their f values.
 */
package elteto;

/**
 * Class for linear translation slope*x + intercept
 *
 */
public final class Translator {

    private double x1, x2, f1, f2, slope, intercept, fMin, fMax;

    /**
     * Set the conversion parameters from two points (x, f).
     */
    public void set(double oneX, double oneF, double anotherX, double anotherF) {
        x1 = oneX;
        f1 = oneF;
        x2 = anotherX;
        f2 = anotherF;
        // Equal x values would divide by zero, so x2 is moved one unit away, making the slope f2 -
        // f1 per unit.
        if (x1 == x2) { // no slope
            x2 = x1 + 1;
        }
        slope = (f2 - f1) / (x2 - x1);
        intercept = f1 - slope * x1;
        if (f2 > f1) {
            fMax = f2;
            fMin = f1;
        } else {
            fMax = f1;
            fMin = f2;
        }
    }

    /**
     *
     * @param x Input value.
     * @return Translated value.
     */
    public double map(double x) {
        return slope * x + intercept;
    }

    /**
     * Output value limited by the output limits.
     *
     * @param x Input variable
     */
    public double mapAndLimit(double x) {
        // Example: points (0, 0) and (10, 100) give slope 10, so 12 maps to 120 and is clamped to
        // 100, and -1 maps to -10 and is clamped to 0.
        double f = slope * x + intercept;
        if (f > fMax) {
            f = fMax;
        } else if (f < fMin) {
            f = fMin;
        }
        return f;
    }

}
