/*
 * Static helpers with no shared state: sleep pauses the caller and logs an interruption instead of
 * passing it on, and constrain clamps an int into a range.
 */
package elteto;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * General purpose functions used by the other classes.
 */
public class Geral {

    /**
     * Pause the calling thread.
     *
     * @param time time in milliseconds
     */
    public static void sleep(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException ex) {
            Logger.getLogger(Geral.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * @return value limited between min and max.
     */
    public static int constrain(int value, int min, int max) {
        // min is tested first, so constrain(15, 0, 10) gives 10 and constrain(-3, 0, 10) gives 0.
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }
}
