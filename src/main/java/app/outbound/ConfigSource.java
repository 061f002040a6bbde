package app.outbound;

/**
 * The origin of a configuration document.
 */
public interface ConfigSource {
}
