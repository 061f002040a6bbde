package app.tunnel.hev;

/** Writing a generation's HEV config file failed; reason is kept on the generation. */
public final class ConfigWriteException extends Exception {
    public final String reason;

    public ConfigWriteException(String reason, Throwable cause) {
        super(reason, cause);
        this.reason = reason;
    }
}
