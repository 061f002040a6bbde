package app.dns;

/** A setting's value the config can't take; the message is the reason code (e.g. "dns_server_invalid"). */
public final class ConfigRejectedException extends IllegalArgumentException {
    /** The reason code the service reports the failed start under (StartFailure). */
    public final String reason;

    public ConfigRejectedException(String reason) {
        super(reason);
        this.reason = reason;
    }
}
