// Stand-in for R8's C.b: CameraX's FeatureGroupResolutionResult.Unsupported (a = the instance).
package C;

public final class b_2 extends e_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    @Override
    public String toString() {
        return "Unsupported";
    }
}
