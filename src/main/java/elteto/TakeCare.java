/*
 * A Runnable loop that calls care unless it is on stand-by, then passes delay to Geral.sleep,
 * repeating until shutDown. The caller must supply the thread that runs it.
 */
package elteto;

/**
 * Implements a simple Thread with functionality.
 */
public abstract class TakeCare implements Runnable {

    private volatile boolean keepAlive = true;
    private volatile boolean shouldCare = true;
    private int delay = 50;

    public TakeCare(int delay) {
        this.delay = delay;
    }

    public TakeCare() {
        this.delay = 50;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void standBy(boolean standby) {
        // Stand-by skips care but keeps the loop running, so care resumes after standBy(false).
        shouldCare = !standby;
    }

    public void shutDown() {
        keepAlive = false;
    }

    public abstract void care();

    @Override
    public void run() {
        while (keepAlive) {
            if (shouldCare) {
                care();
            }
            Geral.sleep(delay);
        }
    }
}
