// Stand-in for R8's C3.c: ZXing's MaxiCode Decoder (com.google.zxing.maxicode.decoder.Decoder; the
// int argument is R8's merge kind). a = correctErrors(codewordBytes, start, dataCodewords,
// ecCodewords, mode), which is private in ZXing, so it is reached by reflection; ZXing's
// ChecksumException comes out as u3.c_2.
package C3;

import com.google.zxing.maxicode.decoder.Decoder;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class c_2 {
    private static final Method CORRECT_ERRORS;

    static {
        try {
            CORRECT_ERRORS = Decoder.class.getDeclaredMethod("correctErrors", byte[].class, int.class, int.class, int.class, int.class);
            CORRECT_ERRORS.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new LinkageError("maxicode Decoder.correctErrors", e);
        }
    }

    private final Decoder decoder = new Decoder();

    public c_2(int kind) {
    }

    /** correctErrors(codewordBytes, start, dataCodewords, ecCodewords, mode): the count corrected. */
    public int a(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int mode) throws u3.c_2 {
        try {
            return (Integer) CORRECT_ERRORS.invoke(decoder, codewordBytes, start, dataCodewords, ecCodewords, mode);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof com.google.zxing.ChecksumException) {
                throw new u3.c_2(cause);
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new LinkageError("maxicode Decoder.correctErrors", e);
        }
    }
}
