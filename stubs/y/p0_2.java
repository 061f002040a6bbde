// Stand-in for R8's y.p0: CameraX's UseCase (CameraX is not on the class path; a plain stand-in
// that is never attached to a camera). g is its current config, h its attached stream spec (none,
// as it is never attached); n = mergeConfigs.
package y;

public abstract class p0_2 {
    /** The use case's config (CameraX UseCaseConfig), as given to its constructor. */
    public final Object config;
    /** mCurrentConfig. */
    public E.a1_2 g;
    /** mAttachedStreamSpec: none, the use case is never attached to a camera. */
    public E.m_2 h;

    protected p0_2(Object config) {
        this.config = config;
        this.g = config instanceof E.a1_2 ? (E.a1_2) config : null;
    }

    /**
     * mergeConfigs(cameraInfo, extendedConfig, cameraDefaultConfig): merging needs the camera's
     * own config, and no camera is ever opened here.
     */
    public E.a1_2 n(E.B_2 cameraInfo, Object extendedConfig, Object cameraDefaultConfig) {
        throw new UnsupportedOperationException("CameraX stand-in: no camera is open to merge use case configs with");
    }
}
