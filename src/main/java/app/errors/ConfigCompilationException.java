package app.errors;

/**
 * A profile could not be compiled into an Xray config. code is the rejecting error code (a
 * DnsErrorCode or a ValidationError) and path the field that carries the rejected setting.
 */
public final class ConfigCompilationException extends IllegalArgumentException {
    public final Enum<?> code;
    public final String path;

    public ConfigCompilationException(String message, int kind) {
        super(message);
        this.code = null;
        this.path = null;
    }

    public ConfigCompilationException(Enum<?> code, String path) {
        super("xray config compilation failed: " + code.name() + " at " + path);
        this.code = code;
        this.path = path;
    }
}
