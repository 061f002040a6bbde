// Stand-in for R8's androidx.compose.runtime.j0: androidx.compose.runtime.ProvidedValue (what
// provides returns); holds the real one.
package androidx.compose.runtime;

public final class j0_2 {
    private final ProvidedValue<?> real;

    private j0_2(ProvidedValue<?> real) {
        this.real = real;
    }

    /** A stand-in holding the given real value. */
    public static j0_2 of(ProvidedValue<?> value) {
        return value == null ? null : new j0_2(value);
    }

    /** The real ProvidedValue. */
    public ProvidedValue<?> real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j0_2 ? real.equals(((j0_2) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
