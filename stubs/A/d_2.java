// Stand-in for R8's A.d: CameraX's ResolvedFeatureGroup (a set of features). CameraX is not on the
// class path; a plain stand-in.
package A;

import java.util.Set;

public final class d_2 {
    public final Set<?> features;

    public d_2(Set<?> features) {
        this.features = features;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).features.equals(features);
    }

    @Override
    public int hashCode() {
        return features.hashCode();
    }

    @Override
    public String toString() {
        return "ResolvedFeatureGroup(features=" + features + ")";
    }
}
