// Stand-in for R8's Q3.c: com.google.zxing.qrcode.detector.FinderPattern (wraps the real pattern;
// a and b are its x and y, as a ResultPoint stand-in).
package Q3;

import com.google.zxing.qrcode.detector.FinderPattern;

public class c_2 extends u3.n_2 {
    public final FinderPattern real;

    public c_2(FinderPattern real) {
        super(real.getX(), real.getY());
        this.real = real;
    }
}
