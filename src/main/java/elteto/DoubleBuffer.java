/*
 * Keeps a fixed-size first-in first-out ring of Double values. putNumber writes at the free
 * position and overwrites the oldest value once the ring is full, and nextNumber reads from the
 * oldest position.
 */
package elteto;

/**
 * Class that creates and manages a circular buffer for Double data type.
 */
public class DoubleBuffer {

    private Double[] buffer;
    private int bufferSize;
    private int freePosIndex;
    private int nextNumberIndex;
    /**
     * Needed because equal indices can mean either empty or full.
     */
    private boolean full;

    public DoubleBuffer(int bufferSize) {
        this.bufferSize = bufferSize;
        this.buffer = new Double[bufferSize];
        this.freePosIndex = 0;
        this.nextNumberIndex = 0;
    }

    public void putNumber(Double number) {
        this.buffer[freePosIndex] = number;
        if (full) { // the oldest number is overwritten
            nextNumberIndex = (nextNumberIndex + 1) % this.bufferSize;
        }
        this.freePosIndex = (freePosIndex + 1) % this.bufferSize;
        full = freePosIndex == nextNumberIndex;
    }

    public int nNumber() {
        int delta = freePosIndex - nextNumberIndex;
        // Example: with size 4, free 1 and next 3, delta is -2 + 4 = 2 stored values. When full,
        // both indices match and 0 + 4 gives 4.
        if (delta < 0 || full) {
            delta = delta + bufferSize;
        }
        return delta;
    }

    public Double nextNumber() {
        // An empty buffer yields 0.0, which looks like a stored zero, so check nNumber first.
        Double agora = 0.0;
        if (nNumber() > 0) {
            agora = buffer[nextNumberIndex];
            nextNumberIndex = (nextNumberIndex + 1) % this.bufferSize;
            full = false;
        }
        return agora;
    }

    public void reset() {
        nextNumberIndex = freePosIndex;
        full = false;
    }
}
