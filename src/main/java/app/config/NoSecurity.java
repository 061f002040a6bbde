package app.config;

/** A stream without a security layer ("security": "none"). */
public final class NoSecurity implements SecuritySettings {
    public static final NoSecurity INSTANCE = new NoSecurity();

    private NoSecurity() {
    }

    @Override
    public String toString() {
        return "NoSecurity";
    }
}
