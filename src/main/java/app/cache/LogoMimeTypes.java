/*
 * Checks a content type string against a fixed set of three image media types, comparing in lower
 * case under Locale.ROOT; a null input returns false.
 */
package app.cache;

import java.util.Locale;
import java.util.Set;

public abstract class LogoMimeTypes {

    public static final Set allowedMimeTypes = Z3.l_2.x0(new String[]{"image/png", "image/webp", "image/jpeg"});

    public static final boolean isAllowed(String str) {
        if (str == null) {
            return false;
        }
        return allowedMimeTypes.contains(v4.n_2.o0(v4.n_2.k0(str, ';', str)).toString().toLowerCase(Locale.ROOT));
    }
}
