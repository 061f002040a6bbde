/*
 * Sink for the text lines ConnectionController.updateState writes when the description of the
 * state changes.
 */
package app.ondemand;

public interface TransitionLog {
    void log(final String message);
}
