// Stand-in for R8's y.X: CameraX's ImageProxy (a = getWidth, b = getHeight, m = getPlanes).
package y;

public interface X_2 extends AutoCloseable {
    int a();

    int b();

    W_2[] m();

    @Override
    void close();
}
