/*
 * Runs one script on DoubleBuffer and LongBuffer, each with capacity 3. Reading an empty buffer
 * gives zero, and values come out in the order they were put, even when positions wrap past the
 * end. reset empties the buffer so that three fresh values fit.
 */
package elteto;

import org.junit.Test;
import static org.junit.Assert.*;

public class BufferTest {

    @Test
    public void doubleBufferIsFirstInFirstOutAcrossTheWrap() {
        DoubleBuffer b = new DoubleBuffer(3);
        assertEquals(0.0, b.nextNumber(), 0);
        b.putNumber(1.0);
        b.putNumber(2.0);
        assertEquals(1.0, b.nextNumber(), 0);
        // Trace: after putting 1 and 2 and reading 1, putting 3 leaves 2 and 3 held, so nNumber is
        // 2. The reads then give 2, 3 and finally 0 once the buffer is empty.
        b.putNumber(3.0);
        assertEquals(2, b.nNumber());
        assertEquals(2.0, b.nextNumber(), 0);
        assertEquals(3.0, b.nextNumber(), 0);
        assertEquals(0.0, b.nextNumber(), 0);
        b.putNumber(4.0);
        // reset discards the held 4, so the next read is 0 and all three slots are free.
        b.reset();
        assertEquals(0, b.nNumber());
        assertEquals(0.0, b.nextNumber(), 0);
        b.putNumber(5.0);
        b.putNumber(6.0);
        b.putNumber(7.0);
        assertEquals(3, b.nNumber());
        assertEquals(5.0, b.nextNumber(), 0);
    }

    @Test
    public void longBufferIsFirstInFirstOutAcrossTheWrap() {
        LongBuffer b = new LongBuffer(3);
        assertEquals(0, b.nextNumber());
        b.putNumber(1);
        b.putNumber(2);
        assertEquals(1, b.nextNumber());
        b.putNumber(3);
        assertEquals(2, b.nNumber());
        assertEquals(2, b.nextNumber());
        assertEquals(3, b.nextNumber());
        assertEquals(0, b.nextNumber());
        b.putNumber(4);
        b.reset();
        assertEquals(0, b.nNumber());
        assertEquals(0, b.nextNumber());
        b.putNumber(5);
        b.putNumber(6);
        b.putNumber(7);
        assertEquals(3, b.nNumber());
        assertEquals(5, b.nextNumber());
    }
}
