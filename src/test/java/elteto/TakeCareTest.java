/*
 * Runs a TakeCare with argument 5 on its own thread and waits for three care calls. It then checks
 * that standBy(true) stops further calls and that shutDown lets run return.
 */
package elteto;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import static org.junit.Assert.*;

public class TakeCareTest {

    @Test(timeout = 5000)
    public void caresUntilStandByAndEndsOnShutDown() throws Exception {
        AtomicInteger count = new AtomicInteger();
        TakeCare t = new TakeCare(5) {
            @Override
            public void care() {
                count.incrementAndGet();
            }
        };
        Thread thread = new Thread(t);
        thread.start();
        while (count.get() < 3) {
            Thread.sleep(5);
        }
        t.standBy(true);
        // The 50 ms wait lets a care call already under way finish before the count is sampled.
        Thread.sleep(50);
        int paused = count.get();
        Thread.sleep(100);
        assertEquals(paused, count.get());
        t.shutDown();
        thread.join(1000);
        assertFalse(thread.isAlive());
    }
}
