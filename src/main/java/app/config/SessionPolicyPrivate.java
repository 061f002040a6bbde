package app.config;

/** Routing mode "private": private networks go direct, the rest through the proxy. */
public final class SessionPolicyPrivate implements SessionMode {
    public static final SessionPolicyPrivate INSTANCE = new SessionPolicyPrivate();

    private SessionPolicyPrivate() {
    }

    @Override
    public String toString() {
        return "Private";
    }
}
