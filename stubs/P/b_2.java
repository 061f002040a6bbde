// Stand-in for R8's P.b: CameraX's ResolutionSelector.
package P;

/**
 * Unlike CameraX's ResolutionSelector, this holds no resolution filter or allowed resolution mode.
 */
public class b_2 {
    public final a_2 aspectRatioStrategy;
    public final c_2 resolutionStrategy;

    public b_2(a_2 aspectRatioStrategy, c_2 resolutionStrategy) {
        this.aspectRatioStrategy = aspectRatioStrategy;
        this.resolutionStrategy = resolutionStrategy;
    }
}
