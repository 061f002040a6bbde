/*
 * Keeps a BalancerSpec together with a path string as one value; equals and hashCode cover both
 * fields, and toString prints both.
 */
package app.xray.config;

import app.config.BalancerSpec;
import n4.Intrinsics;

public final class SourcedBalancer {
    public final BalancerSpec spec;
    public final String path;

    public SourcedBalancer(BalancerSpec balancerSpec, String path) {
        Intrinsics.e(balancerSpec, "spec");
        Intrinsics.e(path, "path");
        this.spec = balancerSpec;
        this.path = path;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourcedBalancer)) {
            return false;
        }

        SourcedBalancer balancer = (SourcedBalancer) other;
        if (!Intrinsics.a(this.spec, balancer.spec)) {
            return false;
        }

        if (!Intrinsics.a(this.path, balancer.path)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The hash is spec's hash times 31 plus path's hash; both fields are passed to Intrinsics.e in
     * the constructor and are dereferenced here without a null test.
     */
    public int hashCode() {
        return this.spec.hashCode() * 0x1f + this.path.hashCode();
    }

    public String toString() {
        return "SourcedBalancer(spec=" + this.spec + ", path=" + this.path + ")";
    }
}
