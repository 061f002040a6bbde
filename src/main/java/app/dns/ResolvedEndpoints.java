/*
 * Successful resolve result that wraps a list of endpoints. equals and hashCode delegate to the
 * list, so two results are equal when their endpoints are equal in the same order.
 */
package app.dns;

import java.util.ArrayList;

/** Successful resolution result holding the resolved endpoints. */
public final class ResolvedEndpoints implements ResolveResult {
    public final ArrayList endpoints;

    public ResolvedEndpoints(ArrayList endpoints) { this.endpoints = endpoints; }

    public boolean equals(Object other) {
        if (this != other) {
            boolean equals;
            if (other instanceof ResolvedEndpoints) {
                ResolvedEndpoints endpoints = (ResolvedEndpoints)other;
                equals = this.endpoints.equals(endpoints.endpoints);
            } else {
                equals = false;
            }
            return equals;
        }
        return true;
    }

    public int hashCode() { return endpoints.hashCode(); }

    public String toString() { return "Resolved(endpoints="+endpoints+')'; }
}
