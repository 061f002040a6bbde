// Stand-in for R8's C.d: CameraX's FeatureGroupResolutionResult.UseCaseMissing (the use cases a
// feature needs, and that feature).
package C;

public final class d_2 extends e_2 {
    public final String requiredUseCases;
    public final z.a_2 featureRequiring;

    public d_2(String requiredUseCases, z.a_2 featureRequiring) {
        this.requiredUseCases = requiredUseCases;
        this.featureRequiring = featureRequiring;
    }

    @Override
    public String toString() {
        return "UseCaseMissing(requiredUseCases=" + requiredUseCases + ", featureRequiring=" + featureRequiring + ")";
    }
}
