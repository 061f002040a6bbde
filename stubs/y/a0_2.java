// Stand-in for R8's y.a0: CameraX's MetadataImageReader, an ImageReaderProxy over an
// android.media.ImageReader (CameraX is not on the class path; a plain stand-in). R is its camera
// capture callback (getCameraCaptureCallback); no capture is ever made, so it never receives
// capture results. The images it gives are the reader's own images as ImageProxy.
package y;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public class a0_2 implements E.k0_2 {
    /** mCameraCaptureCallback. */
    public final E.o_2 R = new E.o_2() {
    };

    private final ImageReader reader;

    public a0_2(int width, int height, int format, int maxImages) {
        this.reader = ImageReader.newInstance(width, height, format, maxImages);
    }

    @Override
    public int a() {
        return reader.getWidth();
    }

    @Override
    public int b() {
        return reader.getHeight();
    }

    @Override
    public Surface c() {
        return reader.getSurface();
    }

    @Override
    public void e(E.j0_2 listener, Executor executor) {
        reader.setOnImageAvailableListener(
                imageReader -> executor.execute(() -> listener.onImageAvailable(this)),
                new Handler(Looper.getMainLooper()));
    }

    @Override
    public X_2 h() {
        return wrap(reader.acquireNextImage());
    }

    @Override
    public int i() {
        return reader.getImageFormat();
    }

    @Override
    public int j() {
        return reader.getMaxImages();
    }

    @Override
    public X_2 m() {
        return wrap(reader.acquireLatestImage());
    }

    @Override
    public void o() {
        reader.setOnImageAvailableListener(null, null);
    }

    @Override
    public void close() {
        reader.close();
    }

    /**
     * These images carry no capture metadata: the timestamp comes straight from the Image, and a
     * null from the reader, when no image is ready, stays null.
     */
    private static X_2 wrap(Image image) {
        if (image == null) {
            return null;
        }
        return new X_2() {
            @Override
            public int a() {
                return image.getWidth();
            }

            @Override
            public int b() {
                return image.getHeight();
            }

            @Override
            public W_2[] m() {
                Image.Plane[] planes = image.getPlanes();
                W_2[] result = new W_2[planes.length];
                for (int i = 0; i < planes.length; i++) {
                    ByteBuffer buffer = planes[i].getBuffer();
                    // Each plane proxy gives only the buffer, taken once when m() is called.
                    result[i] = () -> buffer;
                }
                return result;
            }

            @Override
            public ImageInfo A() {
                long timestamp = image.getTimestamp();
                return () -> timestamp;
            }

            @Override
            public void close() {
                image.close();
            }
        };
    }
}
