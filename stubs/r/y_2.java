// Stand-in for R8's r.y: R8's outline class; c is the outlined last step of a data class toString
// (append the int and the closing text, then build the string).
package r;

public final class y_2 {
    private y_2() {
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String c(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
