// Stand-in for R8's y3.d: com.google.zxing.common.HybridBinarizer (wraps the real binarizer).
package y3;

import com.google.zxing.common.HybridBinarizer;

public class d_2 {
    public final HybridBinarizer real;

    public d_2(u3.i_2 source) {
        this.real = new HybridBinarizer(source.real);
    }
}
