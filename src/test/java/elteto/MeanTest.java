/*
 * Checks Mean on 3, 4 and 8: the count is 3 and the mean is 15 / 3 = 5, while a new or zeroed Mean
 * reports a mean of 0.
 */
package elteto;

import org.junit.Test;
import static org.junit.Assert.*;

public class MeanTest {

    @Test
    public void meanOfTheDataAndZero() {
        Mean m = new Mean();
        assertEquals(0, m.mean(), 0);
        m.add(3);
        m.add(4);
        m.add(8);
        assertEquals(3, m.getNumData());
        assertEquals(5, m.mean(), 1e-9);
        m.zero();
        assertEquals(0, m.getNumData());
        assertEquals(0, m.mean(), 0);
    }
}
