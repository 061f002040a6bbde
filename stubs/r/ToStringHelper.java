// Stand-in for R8's outlined toString step under the first commit's renamed r.ToStringHelper
// (finish and appendValue: append the int and the closing text, then build the string).
package r;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String finish(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String appendValue(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
