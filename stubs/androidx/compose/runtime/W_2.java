// Stand-in for R8's androidx.compose.runtime.W: androidx.compose.runtime.MovableContent (the project
// only names it as a key type); holds the real one.
package androidx.compose.runtime;

public final class W_2 {
    private final MovableContent<?> real;

    private W_2(MovableContent<?> real) {
        this.real = real;
    }

    /** A stand-in holding the given real value. */
    public static W_2 of(MovableContent<?> content) {
        return content == null ? null : new W_2(content);
    }

    /** The real MovableContent. */
    public MovableContent<?> real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof W_2 ? real.equals(((W_2) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
