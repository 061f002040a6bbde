package app.config;

/** The security layer of a stream: none, TLS or REALITY. */
public interface SecuritySettings {
}
