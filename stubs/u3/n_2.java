// Stand-in for R8's u3.n: com.google.zxing.ResultPoint; a and b are its x and y.
package u3;

import com.google.zxing.ResultPoint;

public class n_2 extends ResultPoint {
    /** x. */
    public final float a;
    /** y. */
    public final float b;

    public n_2(float x, float y) {
        super(x, y);
        this.a = x;
        this.b = y;
    }
}
