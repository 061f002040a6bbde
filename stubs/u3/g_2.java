// Stand-in for R8's u3.g: com.google.zxing.MultiFormatReader (wraps the real reader; b is its
// readers array, null until hints are set; c = setHints, b(image) = decodeWithState).
package u3;

import java.util.Map;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;

public class g_2 {
    public final MultiFormatReader real = new MultiFormatReader();
    /** readers (refreshed after setHints). */
    public Reader[] b;

    /** setHints(hints). */
    public void c(Map<DecodeHintType, ?> hints) {
        real.setHints(hints);
        this.b = readers(real);
    }

    /** decodeWithState(image). */
    public l_2 b(b_2 image) throws h_2 {
        try {
            return new l_2(real.decodeWithState(image.real));
        } catch (NotFoundException e) {
            throw new h_2(e);
        }
    }

    private static Reader[] readers(MultiFormatReader reader) {
        try {
            java.lang.reflect.Field field = MultiFormatReader.class.getDeclaredField("readers");
            field.setAccessible(true);
            return (Reader[]) field.get(reader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void reset() {
        real.reset();
    }
}
