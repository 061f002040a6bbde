/*
 * Session policy made of an enabled flag, a DNS mode, an application filter, an exclusive flag, a
 * route list and a routing policy. The constructor normalizes the filter into its All, Include or
 * Exclude form with an immutable package list. It builds routes from CoreMode.INSTANCE instead of
 * taking them as input. equals compares the six fields, and hashCode hashes a list of them
 * together with two fixed enum values.
 */
package app.config;

import util.CollectionsKt2;
import util.CoreMode;
import kotlin.NoWhenBranchMatchedException;
import app.util.ListCopies;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SessionPolicy {
    public final boolean enabled;
    public final DnsMode mode;
    public final ApplicationPolicy sessionKind;
    public final boolean exclusive;
    public final List routes;
    public final SessionMode routingPolicy;

    public SessionPolicy(boolean enabled, DnsMode mode, ApplicationPolicy sessionKind, boolean exclusive, SessionMode routingPolicy) {
        ApplicationPolicy policy;
        // routingPolicy must be non-null. A null sessionKind throws NullPointerException at the
        // equals call below.
        Intrinsics.checkNotNullParameter(routingPolicy, "routingPolicy");
        this.enabled = enabled;
        this.mode = mode;
        this.exclusive = exclusive;
        this.routingPolicy = routingPolicy;
        // The All test uses equals, so any sessionKind equal to ApplicationPolicyAll.INSTANCE is
        // stored exactly as passed.
        if (sessionKind.equals(ApplicationPolicyAll.INSTANCE)) {
            policy = sessionKind;
        } else if (sessionKind instanceof ApplicationPolicyInclude) {
            // Include and Exclude are rebuilt around ListCopies.immutableCopy of their packages
            // rather than stored directly.
            policy = new ApplicationPolicyInclude(ListCopies.immutableCopy(((ApplicationPolicyInclude) sessionKind).packages));
        } else if (sessionKind instanceof ApplicationPolicyExclude) {
            // Exclude gets the same treatment as Include, a new object around an immutable copy of
            // its packages.
            policy = new ApplicationPolicyExclude(ListCopies.immutableCopy(((ApplicationPolicyExclude) sessionKind).packages));
        } else {
            // Any other ApplicationPolicy type aborts construction with this exception.
            throw new NoWhenBranchMatchedException();
        }
        this.sessionKind = policy;
        // routes is not a parameter, so every instance builds its list from the same
        // CoreMode.INSTANCE source.
        this.routes = ListCopies.immutableCopy(CoreMode.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SessionPolicy) {
            SessionPolicy sessionPolicy = (SessionPolicy) other;
            SessionPolicy sessionPolicy2 = sessionPolicy;
            NetworkMode networkMode = NetworkMode.VPN;
            // Fields are checked in declaration order, and mode is compared by reference.
            if (this.enabled != sessionPolicy2.enabled) {
                return false;
            }
            if (this.mode != sessionPolicy2.mode) {
                return false;
            }
            // This compares the normalized policy the constructor stored, not the caller's
            // original object.
            if (!Intrinsics.areEqual(this.sessionKind, sessionPolicy2.sessionKind)) {
                return false;
            }
            if (this.exclusive != sessionPolicy2.exclusive) {
                return false;
            }
            MeteredMode failure = MeteredMode.INHERIT;
            if (!Intrinsics.areEqual(this.routes, sessionPolicy2.routes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.routingPolicy, sessionPolicy2.routingPolicy)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // NetworkMode.VPN and MeteredMode.INHERIT are the same for every instance. They shift every
        // hash value but never distinguish two policies.
        NetworkMode networkMode = NetworkMode.VPN;
        Boolean enabledValue = Boolean.valueOf(this.enabled);
        DnsMode dnsMode = this.mode;
        ApplicationPolicy applicationPolicy = this.sessionKind;
        Boolean exclusiveValue = Boolean.valueOf(this.exclusive);
        MeteredMode failure = MeteredMode.INHERIT;
        // The list has eight entries in a fixed order. Equal policies produce equal lists, so this
        // hash stays consistent with equals.
        return CollectionsKt2.listOf(new Object[]{networkMode, enabledValue, dnsMode, applicationPolicy, exclusiveValue, failure, this.routes, this.routingPolicy}).hashCode();
    }

    @Override
    public final String toString() {
        // Every field is hidden, including the enabled and exclusive flags.
        return "SessionPolicy(details=<redacted>)";
    }
}
