// Stand-in for R8's androidx.compose.runtime.i0: androidx.compose.runtime.ProvidableCompositionLocal;
// holds the real local.
package androidx.compose.runtime;

public class i0_2 {
    private final ProvidableCompositionLocal<Object> real;

    @SuppressWarnings("unchecked")
    i0_2(ProvidableCompositionLocal<?> real) {
        this.real = (ProvidableCompositionLocal<Object>) real;
    }

    /** The real local. */
    public ProvidableCompositionLocal<?> real() {
        return real;
    }

    /** provides. */
    public final j0_2 a(Object value) {
        // Returns the real ProvidedValue wrapped in a j0_2, where the library's provides returns
        // it bare.
        return j0_2.of(real.provides(value));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i0_2 ? real.equals(((i0_2) other).real) : real.equals(other);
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
