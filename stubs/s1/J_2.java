// Stand-in for R8's s1.J: androidx.compose.ui.text.TextRange on its packed value (start in the high
// 32 bits, end in the low 32): b = TextRange.Zero, b(range) = collapsed, f(range) = reversed.
package s1;

public final class J_2 {
    private J_2() {
    }

    /** TextRange.Zero. */
    public static final long b = 0L;

    /** collapsed: start == end. */
    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** reversed: start > end. */
    public static boolean f(long range) {
        return (int) (range >> 32) > (int) range;
    }
}
