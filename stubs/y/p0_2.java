// Stand-in for R8's y.p0: CameraX's UseCase (CameraX is not on the class path; a plain stand-in
// that is never attached to a camera).
package y;

public abstract class p0_2 {
    /** The use case's config (CameraX UseCaseConfig), as given to its constructor. */
    public final Object config;

    protected p0_2(Object config) {
        this.config = config;
    }
}
