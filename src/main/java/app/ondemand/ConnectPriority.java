/*
 * Wraps an ordered candidate list as a ProviderMarker whose equality, hash and text all come from
 * that list alone.
 */
package app.ondemand;

import java.util.ArrayList;

public final class ConnectPriority implements ProviderMarker {
    public final ArrayList orderedCandidates;

    public ConnectPriority(final ArrayList orderedCandidates) {
        this.orderedCandidates = orderedCandidates;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ConnectPriority) {
                final ConnectPriority other = (ConnectPriority)o;
                // ArrayList equality compares elements pairwise in order, so lists [a, b] and [b,
                // a] make unequal instances even though they hold the same members.
                if (this.orderedCandidates.equals(other.orderedCandidates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.orderedCandidates.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectPriority(orderedCandidates=" + this.orderedCandidates + ')';
    }
}
