// Stand-in for R8's androidx.compose.runtime.k: androidx.compose.runtime.Composer.Companion (a is Empty).
package androidx.compose.runtime;

public final class k_2 {
    /** Composer.Companion.Empty; n_2.L() returns this object where the real Composer gives Empty. */
    public static final T_2 a = new T_2(Composer.Companion.getEmpty());

    private k_2() {
    }
}
