/*
 * A stateless singleton session mode; callers use INSTANCE because the constructor is private.
 */
package app.config;

/** Routing mode "russia-optimized". */
public final class SessionPolicyRu implements SessionMode {
    public static final SessionPolicyRu INSTANCE = new SessionPolicyRu();

    private SessionPolicyRu() {
    }

    @Override
    public String toString() {
        return "RussiaOptimized";
    }
}
