// Stand-in for R8's Q3.a: com.google.zxing.qrcode.detector.AlignmentPattern (wraps the real
// pattern; a and b are its x and y, as a ResultPoint stand-in).
package Q3;

import com.google.zxing.qrcode.detector.AlignmentPattern;

public class a_2 extends u3.n_2 {
    public final AlignmentPattern real;

    public a_2(AlignmentPattern real) {
        super(real.getX(), real.getY());
        this.real = real;
    }
}
