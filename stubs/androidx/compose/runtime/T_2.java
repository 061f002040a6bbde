// Stand-in for R8's androidx.compose.runtime.T: the class of Composer.Companion.Empty (the marker
// that rememberedValue returns for an empty slot; its only instance is k_2.a).
package androidx.compose.runtime;

public final class T_2 {
    private final Object real;

    T_2(Object real) {
        this.real = real;
    }

    /** The real Composer.Companion.getEmpty(). */
    public Object real() {
        return real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
