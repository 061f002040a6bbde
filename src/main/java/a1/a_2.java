/*
 * Lets implementers override only the calls they need: the long-returning methods give 0L, and the
 * Object-returning ones give a new q_2 holding 0L.
 */
package a1;

import E1.q_2;
import c4.c_2;

/**
 * Default handlers: every method reports a zero result.
 */
public interface a_2 {
    default long Y(int kind, long value) {
        return 0L;
    }

    default Object d0(long value, c_2 continuation) {
        return new q_2(0L);
    }

    default Object o(long first, long second, c_2 continuation) {
        return new q_2(0L);
    }

    default long t0(int kind, long first, long second) {
        return 0L;
    }
}
