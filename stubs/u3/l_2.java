// Stand-in for R8's u3.l: com.google.zxing.Result (wraps the real result; a is its text,
// b = putMetadata).
package u3;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

public class l_2 {
    public final Result real;
    /** text. */
    public final String a;

    public l_2(Result real) {
        this.real = real;
        this.a = real.getText();
    }

    public l_2(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
        this(new Result(text, rawBytes, resultPoints, format));
    }

    /** putMetadata(type, value). */
    public void b(ResultMetadataType type, Object value) {
        real.putMetadata(type, value);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
