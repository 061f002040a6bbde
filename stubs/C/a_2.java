// Stand-in for R8's C.a: CameraX's FeatureGroupResolutionResult.Supported (the resolved group).
package C;

public final class a_2 extends e_2 {
    public final A.d_2 featureGroup;

    public a_2(A.d_2 featureGroup) {
        this.featureGroup = featureGroup;
    }

    @Override
    public String toString() {
        return "Supported(resolvedFeatureGroup=" + featureGroup + ")";
    }
}
