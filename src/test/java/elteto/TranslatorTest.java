/*
 * Translator maps along the line through (0,10) and (10,30), so 5 gives 20 and 20 gives 50.
 * mapAndLimit clamps to the y range in either direction, and the equal-x pair (2,1),(2,3) gives 1.
 */
package elteto;

import org.junit.Test;
import static org.junit.Assert.*;

public class TranslatorTest {

    @Test
    public void mapsAndLimitsThroughTwoPoints() {
        Translator t = new Translator();
        t.set(0, 10, 10, 30);
        assertEquals(20, t.map(5), 1e-9);
        assertEquals(50, t.map(20), 1e-9);
        assertEquals(30, t.mapAndLimit(20), 1e-9);
        assertEquals(10, t.mapAndLimit(-5), 1e-9);
        t.set(0, 30, 10, 10);
        assertEquals(10, t.mapAndLimit(20), 1e-9);
        assertEquals(30, t.mapAndLimit(-5), 1e-9);
    }

    @Test
    public void sameXGivesAFiniteMap() {
        Translator t = new Translator();
        t.set(2, 1, 2, 3);
        assertEquals(1, t.map(2), 1e-9);
    }
}
