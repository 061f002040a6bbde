package app.qrscan;

/**
 * Phase of a camera session binding: IDLE until an attempt starts, BINDING while the attempt with
 * the current token is pending, BOUND once its session arrived.
 */
public enum BindingPhase {
    IDLE,
    BINDING,
    BOUND
}
