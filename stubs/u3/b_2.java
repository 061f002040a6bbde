// Stand-in for R8's u3.b: com.google.zxing.BinaryBitmap (wraps the real bitmap; a = getBlackMatrix).
package u3;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;

public class b_2 {
    public final BinaryBitmap real;

    public b_2(y3.d_2 binarizer) {
        this.real = new BinaryBitmap(binarizer.real);
    }

    /** getBlackMatrix(). */
    public y3.b_2 a() throws h_2 {
        try {
            return new y3.b_2(real.getBlackMatrix());
        } catch (NotFoundException e) {
            throw new h_2(e);
        }
    }
}
