// Stand-in for R8's s0.b: static members R8 merged into one class: kotlin.text.CharsKt's checkRadix
// (c), isWhitespace (m) and digitToIntOrNull(ch, 16) (e), four Material icon getters (i, j, k, l)
// and the cache field of an icon the app builds itself (c_3).
package s0;

import androidx.compose.material.icons.Icons;
import kotlin.text.CharsKt;

public final class b_2 {
    /** Cache of the app's own delete icon (null until first built). */
    public static V0.f_2 c_3;

    private b_2() {
    }

    /** CharsKt.checkRadix(radix). */
    public static int c(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** Char.isWhitespace(). */
    public static boolean m(char ch) {
        return CharsKt.isWhitespace(ch);
    }

    /** Char.digitToIntOrNull(16): the hex digit's value, or null. */
    public static Integer e(char ch) {
        return CharsKt.digitToIntOrNull(ch, 16);
    }

    /** The add icon (turned 45 degrees into a close mark): Icons.Rounded.Add. */
    public static V0.f_2 i() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.AddKt.getAdd(Icons.Rounded.INSTANCE));
    }

    /** The card icon beside the speed-test card: Icons.Rounded.Info. */
    public static V0.f_2 j() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.InfoKt.getInfo(Icons.Rounded.INSTANCE));
    }

    /**
     * The globe-like icon of the web-site, IPv6 and language rows; core has no globe, so
     * Icons.Rounded.Place.
     */
    public static V0.f_2 k() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.PlaceKt.getPlace(Icons.Rounded.INSTANCE));
    }

    /** The muted status icon before the provider status text: Icons.Rounded.Info. */
    public static V0.f_2 l() {
        return V0.f_2.of(androidx.compose.material.icons.rounded.InfoKt.getInfo(Icons.Rounded.INSTANCE));
    }
}
