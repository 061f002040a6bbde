// Stand-in for core.Pair2, a name the decompiled code gives kotlin.Pair (R8's Y3.i). kotlin.Pair is
// final, so this holds first and second and hands equals, hashCode and toString on to a real Pair.
package core;

public final class Pair2 implements java.io.Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** The real Pair with the same values. */
    public kotlin.Pair<Object, Object> real() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair2 && real().equals(((Pair2) other).real());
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
