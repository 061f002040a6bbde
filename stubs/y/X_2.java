// Stand-in for R8's y.X: CameraX's ImageProxy (a = getWidth, b = getHeight, m = getPlanes,
// A = getImageInfo).
package y;

public interface X_2 extends AutoCloseable {
    int a();

    int b();

    W_2[] m();

    ImageInfo A();

    @Override
    void close();

    /** CameraX's ImageInfo (c = getTimestamp); its own short name does not appear in the first commit. */
    interface ImageInfo {
        long c();
    }
}
