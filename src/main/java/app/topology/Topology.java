package app.topology;

import app.config.CanonicalProfile;
import app.config.SessionPolicy;

/**
 * What ProfileCompiler.compile makes of a normalized profile: the runtime layout the tunnel starts
 * (XrayHevTopology, or XrayAwgTopology when the root outbound is AmneziaWG), with the canonical
 * profile and the session policy it was compiled from.
 */
public abstract class Topology {
    public final CanonicalProfile profile;
    public final SessionPolicy sessionPolicy;

    Topology(CanonicalProfile profile, SessionPolicy sessionPolicy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionPolicy, "sessionPolicy");
        this.profile = profile;
        this.sessionPolicy = sessionPolicy;
    }

    public final CanonicalProfile getProfile() {
        return profile;
    }

    public final SessionPolicy getSessionPolicy() {
        return sessionPolicy;
    }
}
