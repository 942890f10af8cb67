package elteto;

/**
 * Class that creates and manages a circular buffer for Long data type.
 */
public class LongBuffer {

    private final long[] buffer;
    private final int bufferSize;
    private int freePosIndex;
    private int nextNumberIndex;

    public LongBuffer(int bufferSize) {
        this.bufferSize = bufferSize;
        this.buffer = new long[bufferSize];
        this.freePosIndex = 0;
        this.nextNumberIndex = 0;
    }

    public void putNumber(long number) {
        this.buffer[freePosIndex] = number;
        this.freePosIndex = (freePosIndex + 1) % this.bufferSize;
    }

    public int nNumber() {
        int delta = freePosIndex - nextNumberIndex;
        if (delta < 0) {
            delta = delta + bufferSize;
        }
        return delta;
    }

    public long nextNumber() {
        long agora = 0;
        if (nNumber() > 0) {
            agora = buffer[nextNumberIndex];
            nextNumberIndex = (nextNumberIndex + 1) % this.bufferSize;
        }
        return agora;
    }

    public void reset() {
        nextNumberIndex = freePosIndex;
    }
}
