/*
 * Applies one of five transforms to its argument using the captured text, chosen by mode. Mode 0
 * passes a semantics receiver and the text to p1.r_2.d. Modes 1 and 2 Base64-decode the text, to a
 * String or to raw bytes. Mode 3 combines the argument with the text through v4.n_2.Q and D.l_2.m.
 * Any other mode applies v4.n_2.g0 to the text and a range.
 */
package app.settings;

import java.nio.charset.Charset;
import java.util.Base64;

public final class TextTransformLambda implements m4.c_2 {
    public final String text;
    public final int mode;

    public TextTransformLambda(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.mode) {
            case 0: {
                p1.j receiver = (p1.j) obj;
                n4.k_2.e(receiver, "$this$semantics");
                p1.r_2.d(receiver, this.text);
                return Y3.y_2.a;
            }
            case 1: {
                Base64.Decoder decoder = (Base64.Decoder) obj;
                Object result;
                try {
                    // Base64.Decoder.decode throws IllegalArgumentException on malformed input.
                    // The catch hands that throwable to t2.D_2.r, and a kotlin.Result.Failure
                    // result is turned into null on return.
                    byte[] bytes = decoder.decode(this.text);
                    n4.k_2.d(bytes, "decode(...)");
                    Charset charset = v4.a_2.a;
                    // The decoded bytes are read as text with the charset from v4.a_2.a.
                    result = new String(bytes, charset);
                } catch (Throwable th) {
                    result = t2.D_2.r(th);
                }
                return (String) (result instanceof kotlin.Result.Failure ? null : result);
            }
            case 2: {
                Base64.Decoder decoder = (Base64.Decoder) obj;
                Object result;
                try {
                    // Follows the same failure handling as mode 1 but returns the decoded bytes
                    // without building a String.
                    result = decoder.decode(this.text);
                } catch (Throwable th) {
                    result = t2.D_2.r(th);
                }
                return (byte[]) (result instanceof kotlin.Result.Failure ? null : result);
            }
            case 3: {
                String it = (String) obj;
                n4.k_2.e(it, "it");
                boolean blank = v4.n_2.Q(it);
                String base = this.text;
                // Example with base "abc": when v4.n_2.Q(it) is true, an it of length 1 gives
                // "abc", while one of length 5 is returned unchanged. When Q is false, the result
                // is D.l_2.m("abc", it).
                if (blank) {
                    if (it.length() < base.length()) {
                        it = base;
                    }
                } else {
                    it = D.l_2.m(base, it);
                }
                return it;
            }
            default: {
                s4.d_2 range = (s4.d_2) obj;
                n4.k_2.e(range, "it");
                return v4.n_2.g0(this.text, range);
            }
        }
    }
}
