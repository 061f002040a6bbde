package app.key;

/** Time left until a deadline on a nanosecond clock (the probes' deadlines); 0 or less: expired. */
public final class Deadlines {
    private Deadlines() {
    }

    /** deadlineNanos - nowNanos. */
    public static long remaining(long deadlineNanos, long nowNanos) {
        return deadlineNanos - nowNanos;
    }

    /** The same, under the name HealthProbe calls it by. */
    public static long remainingNanos(long deadlineNanos, long nowNanos) {
        return remaining(deadlineNanos, nowNanos);
    }
}
