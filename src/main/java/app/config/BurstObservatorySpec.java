/*
 * Value type for a burst observatory: the subjects to probe, a probe URL, a sample count, a sample
 * window and an interval in milliseconds. copy swaps in a new subjects list and keeps the other
 * four fields. equals and hashCode cover all five fields.
 */
package app.config;

import common.SharedHelpers;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import support.DataClassHelpers;

public final class BurstObservatorySpec {

    public final List subjects;
    public final String probeUrl;
    public final int sampleCount;
    public final int sampleWindow;
    public final long intervalMillis;

    public BurstObservatorySpec(List subjects, String probeUrl, int sampleCount, int sampleWindow, long intervalMillis) {
        Intrinsics.checkNotNullParameter(probeUrl, "probeUrl");
        this.subjects = subjects;
        this.probeUrl = probeUrl;
        this.sampleCount = sampleCount;
        this.sampleWindow = sampleWindow;
        this.intervalMillis = intervalMillis;
    }

    /**
     * CanonicalProfile calls this with a copied subjects list; probeUrl, both counts and
     * intervalMillis carry over unchanged.
     */
    public static BurstObservatorySpec copy(BurstObservatorySpec burstObservatorySpec, List subjects) {
        String probeUrl = burstObservatorySpec.probeUrl;
        int sampleCount = burstObservatorySpec.sampleCount;
        int sampleWindow = burstObservatorySpec.sampleWindow;
        long intervalMillis = burstObservatorySpec.intervalMillis;
        Intrinsics.checkNotNullParameter(probeUrl, "probeUrl");
        return new BurstObservatorySpec(subjects, probeUrl, sampleCount, sampleWindow, intervalMillis);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BurstObservatorySpec)) {
            return false;
        }
        BurstObservatorySpec burstObservatorySpec = (BurstObservatorySpec) obj;
        if (!Intrinsics.areEqual(this.subjects, burstObservatorySpec.subjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.probeUrl, burstObservatorySpec.probeUrl)) {
            return false;
        }
        if (this.sampleCount != burstObservatorySpec.sampleCount) {
            return false;
        }
        if (this.sampleWindow != burstObservatorySpec.sampleWindow) {
            return false;
        }
        return this.intervalMillis == burstObservatorySpec.intervalMillis;
    }

    public final int hashCode() {
        // The subjects hash seeds the chain, so subjects must be non-null. intervalMillis is added
        // last without a multiply; Long.hashCode of 5000 is 5000, since the upper 32 bits are
        // zero.
        return Long.hashCode(this.intervalMillis) + DataClassHelpers.hashInt(this.sampleWindow, DataClassHelpers.hashInt(this.sampleCount, SharedHelpers.hashString(this.probeUrl, this.subjects.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // Prints only the subject count and hides the probe URL, which also requires non-null
        // subjects.
        return DataClassHelpers.wrapInt(this.subjects.size(), "BurstObservatorySpec(subjects=", ", probeUrl=<redacted>)");
    }
}
