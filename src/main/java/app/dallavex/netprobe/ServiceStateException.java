/*
 * Abstract base for service state errors; as an IllegalStateException it is unchecked.
 */
package app.dallavex.netprobe;

public abstract class ServiceStateException extends IllegalStateException {
}
