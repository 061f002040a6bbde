/*
 * Bundles a compiled routing object, two optional observatory objects and the rule and balancer
 * counts as one value. toString prints every field, and equals and hashCode cover all five.
 */
package app.xray.config;

import app.pelverix.CanonicalJsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class CompiledXrayRouting {
    public final int balancerCount;
    public final CanonicalJsonObject burstObservatory;
    public final CanonicalJsonObject observatory;
    public final CanonicalJsonObject routing;
    public final int ruleCount;

    public CompiledXrayRouting(CanonicalJsonObject routing, CanonicalJsonObject observatory, CanonicalJsonObject burstObservatory, int ruleCount, int balancerCount) {
        this.routing = routing;
        this.observatory = observatory;
        this.burstObservatory = burstObservatory;
        this.ruleCount = ruleCount;
        this.balancerCount = balancerCount;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CompiledXrayRouting(routing=");
        sb.append(this.routing);
        sb.append(", observatory=");
        sb.append(this.observatory);
        sb.append(", burstObservatory=");
        sb.append(this.burstObservatory);
        sb.append(", ruleCount=");
        sb.append(this.ruleCount);
        sb.append(", balancerCount=");
        sb.append(this.balancerCount);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompiledXrayRouting)) {
            return false;
        }
        CompiledXrayRouting compiledXrayRouting = (CompiledXrayRouting) obj;
        // All three objects go through areEqual, so null matches only null; the two counts use
        // plain int comparison.
        if (!Intrinsics.areEqual(this.routing, compiledXrayRouting.routing) || !Intrinsics.areEqual(this.observatory, compiledXrayRouting.observatory) || !Intrinsics.areEqual(this.burstObservatory, compiledXrayRouting.burstObservatory) || this.ruleCount != compiledXrayRouting.ruleCount || this.balancerCount != compiledXrayRouting.balancerCount) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The usual 31-multiplier chain in which a null observatory counts as 0. With both
        // observatories null it reduces to routing.hashCode() * 923521 + 31 * ruleCount +
        // balancerCount, since 31^4 = 923521, and int overflow wraps silently. routing itself must
        // be non-null.
        int hashCode = this.routing.hashCode() * 31;
        CanonicalJsonObject canonicalJsonObject = this.observatory;
        // i stays 0 when burstObservatory is null, matching the inline null check applied to
        // observatory.
        int i = 0;
        int i2 = (hashCode + (canonicalJsonObject == null ? 0 : canonicalJsonObject.hashCode())) * 31;
        CanonicalJsonObject canonicalJsonObject2 = this.burstObservatory;
        if (canonicalJsonObject2 != null) {
            i = canonicalJsonObject2.hashCode();
        }
        return this.balancerCount + ((Integer.hashCode(this.ruleCount) + ((i2 + i) * 31)) * 31);
    }
}
