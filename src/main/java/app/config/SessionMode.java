package app.config;

/** The session's routing mode: off (global), private, Russia-optimised or a country. */
public interface SessionMode {
}
