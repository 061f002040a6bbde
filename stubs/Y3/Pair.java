// Stand-in for Y3.Pair (R8's Y3.i, kotlin.Pair, under a new name). Its callers read first and second
// as fields, which kotlin.Pair (final) doesn't expose, so this holds them and hands equals, hashCode
// and toString on to a real Pair.
package Y3;

public final class Pair implements java.io.Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** The real Pair with the same values. */
    public kotlin.Pair<Object, Object> real() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && real().equals(((Pair) other).real());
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
