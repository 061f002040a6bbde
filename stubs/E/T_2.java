// Stand-in for R8's E.T: a class R8 merged from two CameraX classes (CameraX is not on the class
// path; plain stand-ins): T_2() is CaptureConfig.Builder (k = build, giving the captured options)
// and T_2(imageReader) is SafeCloseImageReaderProxy, which hands every call on to the reader it
// wraps.
package E;

import java.util.LinkedHashMap;
import java.util.Map;

public final class T_2 {
    /** CaptureConfig.Builder's options (kind: builder). */
    public final Map<Object, Object> options;
    /** SafeCloseImageReaderProxy's wrapped reader (kind: safe-close reader). */
    public final k0_2 imageReader;
    private boolean closed;

    /** CaptureConfig.Builder(). */
    public T_2() {
        this.options = new LinkedHashMap<>();
        this.imageReader = null;
    }

    /** SafeCloseImageReaderProxy(imageReader). */
    public T_2(k0_2 imageReader) {
        this.options = null;
        this.imageReader = imageReader;
    }

    /** CaptureConfig.Builder.build(): an immutable copy of the options. */
    public y0_2 k() {
        return new y0_2(options);
    }

    /** SafeCloseImageReaderProxy.close(): closes the wrapped reader once. */
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        imageReader.close();
    }
}
