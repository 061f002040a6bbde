// Stand-in for R8's E.k0: CameraX's ImageReaderProxy (CameraX is not on the class path; a plain
// stand-in). a = getWidth, b = getHeight, c = getSurface, e = setOnImageAvailableListener,
// h = acquireNextImage, i = getImageFormat, j = getMaxImages, m = acquireLatestImage,
// o = clearOnImageAvailableListener.
package E;

import android.view.Surface;
import java.util.concurrent.Executor;

public interface k0_2 extends AutoCloseable {
    int a();

    int b();

    Surface c();

    void e(j0_2 listener, Executor executor);

    y.X_2 h();

    int i();

    int j();

    y.X_2 m();

    void o();

    @Override
    void close();
}
