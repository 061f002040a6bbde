// Stand-in for R8's v4.a: kotlin.text.Charsets (a = UTF_8, c = ISO_8859_1).
package v4;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset c = kotlin.text.Charsets.ISO_8859_1;

    private a_2() {
    }
}
