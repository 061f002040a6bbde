// Stand-in for R8's y.h0: CameraX's SettableImageProxy (R is the wrapped image, V and W its width
// and height, Q its image info).
package y;

import android.util.Size;

public class h0_2 implements X_2 {
    /** The wrapped image. */
    public final X_2 R;
    /** The image info. */
    public final Object Q;
    /** width. */
    public final int V;
    /** height. */
    public final int W;

    public h0_2(X_2 image, Size resolution, Object imageInfo) {
        this.R = image;
        this.Q = imageInfo;
        this.V = resolution != null ? resolution.getWidth() : image.a();
        this.W = resolution != null ? resolution.getHeight() : image.b();
    }

    @Override
    public int a() {
        return V;
    }

    @Override
    public int b() {
        return W;
    }

    @Override
    public ImageInfo A() {
        return (ImageInfo) Q;
    }

    @Override
    public W_2[] m() {
        return R.m();
    }

    @Override
    public void close() {
        R.close();
    }
}
