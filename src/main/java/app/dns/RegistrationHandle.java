package app.dns;

/** Handle for a registered cancellation callback; closing it unregisters the callback. */
public final class RegistrationHandle implements AutoCloseable {
    public final DnsCallbackRegistry owner;
    public final Long key;

    public RegistrationHandle(DnsCallbackRegistry owner, Long key) {
        super();
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void close() {
        DnsCallbackRegistry registry = owner;
        Long key = this.key;
        synchronized (registry.lock) {
            registry.callbacks.remove(key);
        }
    }
}
