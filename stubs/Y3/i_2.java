// Stand-in for R8's Y3.i: kotlin.Pair (first and second are fields Q and R). kotlin.Pair is final,
// so this is its own class handing on to a real Pair; of/real convert where library code is met.
package Y3;

public final class i_2 implements java.io.Serializable {
    public final Object Q;
    public final Object R;

    public i_2(Object first, Object second) {
        this.Q = first;
        this.R = second;
    }

    /** The stand-in for a real Pair (or the value itself when it already is one). */
    public static i_2 of(Object pair) {
        if (pair == null || pair instanceof i_2) {
            return (i_2) pair;
        }
        kotlin.Pair<?, ?> real = (kotlin.Pair<?, ?>) pair;
        return new i_2(real.getFirst(), real.getSecond());
    }

    /** The real Pair with the same values. */
    public kotlin.Pair<Object, Object> real() {
        return new kotlin.Pair<>(Q, R);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && real().equals(((i_2) other).real());
    }

    @Override
    public int hashCode() {
        return real().hashCode();
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
