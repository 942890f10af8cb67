/*
 * Covers NumString's helpers, one group per test: wildcard comparison, writing and reading digits
 * in a character field, padded integer and decimal formatting, splitting a line into tags, and
 * parsing a bounded double.
 */
package elteto;

import org.junit.Test;
import static org.junit.Assert.*;

public class NumStringTest {

    @Test
    public void equivalentWithWildcard() {
        assertTrue(NumString.equivalent("abcd", "abcd", '?'));
        // The wildcard matches on either side, yet the last case shows that a length mismatch
        // fails.
        assertTrue(NumString.equivalent("a?cd", "abc?", '?'));
        assertFalse(NumString.equivalent("abcd", "abce", '?'));
        assertFalse(NumString.equivalent("abc", "abc?", '?'));
    }

    @Test
    public void putAndGetNumberInAField() {
        // Field 3 to 7 covers the five zeros of "ab:00000:z", so 42 is written right-aligned with
        // leading zeros.
        String s = NumString.put(42, 3, 7, "ab:00000:z");
        assertEquals("ab:00042:z", s);
        assertEquals(42L, NumString.get(3, 7, s));
        assertEquals(42, NumString.getInt(3, 7, s));
        assertEquals("ab5", NumString.put(5, 8, 20, "abc"));
        assertEquals(0, NumString.getNum('0'));
        assertEquals(9, NumString.getNum('9'));
    }

    @Test
    public void formatInteger() {
        assertEquals("   3", NumString.format(2.6, 4));
        // Values round to the nearest integer, 2.6 to 3 and -12.4 to -12, then are right-aligned
        // with a space unless a fill is given.
        assertEquals("  -12", NumString.format(-12.4, 5));
        assertEquals("**0", NumString.format(0.7, 3, '*'));
    }

    @Test
    public void formatDecimal() {
        assertEquals("   2.68", NumString.format(2.678, 7, 2));
        assertEquals("  -1.24", NumString.format(-1.236, 7, 2, ' '));
        assertEquals("000.46", NumString.format(0.456, 6, 2, '0'));
        assertEquals(" 0.00", NumString.format(0.004, 5, 2));
        assertEquals("  2.4", NumString.format(2.4, 5, 0, ' '));
        assertEquals("  12345678.9", NumString.format(12345678.9, 12, 1));
    }

    @Test
    public void tagsOfALine() {
        // Runs of spaces separate tags and text after // is dropped, so a line with nothing before
        // // gives null.
        assertArrayEquals(new String[]{"set", "x", "5"}, NumString.getTags("  set   x 5 // note"));
        assertNull(NumString.getTags("   // only a note"));
    }

    @Test
    public void boundedDouble() {
        assertEquals(2.5, NumString.getDouble("2.5", 0.0, 10.0, 1.0), 0);
        assertEquals(1.0, NumString.getDouble("abc", 0.0, 10.0, 1.0), 0);
        assertEquals(10.0, NumString.getDouble("20", 0.0, 10.0, 1.0), 0);
        assertEquals(0.0, NumString.getDouble("-3", 0.0, 10.0, 1.0), 0);
    }
}
