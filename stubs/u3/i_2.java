// Stand-in for R8's u3.i: com.google.zxing's LuminanceSource implementations that R8 merged into
// one class: PlanarYUVLuminanceSource (from luminance bytes, uncropped and unmirrored) and
// RGBLuminanceSource (from ARGB pixels). Wraps the real source.
package u3;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;

public class i_2 {
    public final LuminanceSource real;

    /** PlanarYUVLuminanceSource(yuvData, dataWidth, dataHeight, 0, 0, width, height, false). */
    public i_2(byte[] yuvData, int dataWidth, int dataHeight, int width, int height) {
        this.real = new PlanarYUVLuminanceSource(yuvData, dataWidth, dataHeight, 0, 0, width, height, false);
    }

    /** RGBLuminanceSource(width, height, pixels). */
    public i_2(int width, int height, int[] pixels) {
        this.real = new RGBLuminanceSource(width, height, pixels);
    }
}
