// Stand-in for R8's z3.a: com.google.zxing.common.detector.WhiteRectangleDetector (wraps the real
// detector).
package z3;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.detector.WhiteRectangleDetector;

public class a_2 {
    public final WhiteRectangleDetector real;

    public a_2(y3.b_2 image) throws u3.h_2 {
        try {
            this.real = new WhiteRectangleDetector(image.real);
        } catch (NotFoundException e) {
            // NotFoundException from the detector comes as u3.h_2.
            throw new u3.h_2(e);
        }
    }
}
