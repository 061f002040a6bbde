// Stand-in for R8's N0.d: androidx.compose.ui.focus.FocusDirection (an inline class over an Int; this
// holds the boxed value, a).
package N0;

public final class d_2 {
    /** The direction's value (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit). */
    public final int a;

    public d_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(a);
    }
}
