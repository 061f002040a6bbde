/*
 * Mutable pair of a done flag and an attempt count, starting at false and zero.
 */
package app.tunnel;

public final class RetryState {
    public boolean done;
    public int attempts;
}
