// Stand-in for R8's c.b: R8 outlines (code R8 moved out of several call sites into one static
// method): a = data-class hashCode step, b = vector PathBuilder started with moveTo,
// g = toString tail (append the last value and the closing text).
package c;

public final class b_2 {
    private b_2() {
    }

    /** (value.hashCode() + hash) * multiplier. */
    public static int a(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** A new PathBuilder whose path starts with moveTo(x, y). */
    public static E.E0_2 b(float x, float y) {
        E.E0_2 path = new E.E0_2(2, (byte) 0);
        path.p(x, y);
        return path;
    }

    /** sb.append(value).append(end).toString(). */
    public static String g(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
