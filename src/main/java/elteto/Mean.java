/*
 * Keeps a running sum and count of added values so the mean is computed on demand; zero clears
 * both.
 */
package elteto;

/**
 * Calculate the mean of the data
 *
 */
public class Mean {

    private double soma = 0;
    private int n = 0;

    public void zero() {
        soma = 0;
        n = 0;
    }

    public void add(double num) {
        soma += num;
        n++;
    }

    public int getNumData() {
        return n;
    }

    public double mean() {
        // With no data the divisor becomes 1, so the mean is 0.0 rather than NaN.
        int d = (n == 0) ? 1 : n;
        return soma / d;
    }

    public static void main(String[] args) {
        Mean m = new Mean();
        m.add(3);
        m.add(4);
        m.add(5);
        m.zero();
        System.out.println("média: " + m.mean());
    }

}
