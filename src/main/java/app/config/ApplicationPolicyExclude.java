/*
 * Wraps a list of package entries as the exclude form of ApplicationPolicy, with list-based
 * equality and a toString that hides the entries.
 */
package app.config;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationPolicyExclude implements ApplicationPolicy {
    public final List packages;

    public ApplicationPolicyExclude(List list) {
        this.packages = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationPolicyExclude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packages, ((ApplicationPolicyExclude) obj).packages)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Unlike equals, this needs a non-null list. Equal lists with the same order produce the
        // same hash.
        return this.packages.hashCode();
    }

    public final String toString() {
        return "ApplicationPolicy.Exclude(packages=<redacted>)";
    }
}
