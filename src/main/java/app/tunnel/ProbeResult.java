package app.tunnel;

/** Result of acquiring a network lease: Acquired or AcquireFailed. */
public interface ProbeResult {
}
