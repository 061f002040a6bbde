package app.dns;

/** A setting's value the config can't take; the message is the reason code (e.g. "dns_server_invalid"). */
public final class ConfigRejectedException extends IllegalArgumentException {
    public ConfigRejectedException(String reason) {
        super(reason);
    }
}
