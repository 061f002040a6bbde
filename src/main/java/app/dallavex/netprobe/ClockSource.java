/*
 * LongSupplier of a nanosecond clock chosen by clockKind: 0 reads System.nanoTime, and any other
 * value reads SystemClock.elapsedRealtimeNanos, which keeps counting while the device sleeps.
 */
package app.dallavex.netprobe;

import android.os.SystemClock;

import java.util.function.LongSupplier;

public final class ClockSource implements LongSupplier {
    public final int clockKind;

    public ClockSource(int clockKind) {
        this.clockKind = clockKind;
    }

    @Override
    public final long getAsLong() {
        switch (this.clockKind) {
            case 0:
                return System.nanoTime();
            default:
                return SystemClock.elapsedRealtimeNanos();
        }
    }
}
