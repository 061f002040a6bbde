// Stand-in for R8's O4.i: okhttp3.Cookie's date patterns (YEAR, MONTH, DAY_OF_MONTH, TIME).
package O4;

import java.util.regex.Pattern;

import okhttp3.Cookie;

public final class i_2 {
    public static final Pattern j = p_2.privateStatic(Cookie.class, "YEAR_PATTERN");
    public static final Pattern k = p_2.privateStatic(Cookie.class, "MONTH_PATTERN");
    public static final Pattern l = p_2.privateStatic(Cookie.class, "DAY_OF_MONTH_PATTERN");
    public static final Pattern m = p_2.privateStatic(Cookie.class, "TIME_PATTERN");

    private i_2() {
    }
}
