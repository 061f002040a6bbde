// Stand-in for R8's androidx.compose.runtime.X: androidx.compose.runtime.MutableState.
package androidx.compose.runtime;

public interface X_2 extends MutableState<Object>, U0_2 {
    /** The state itself when it already has this type, else an I0_2 that hands on to it. */
    @SuppressWarnings("unchecked")
    static X_2 of(MutableState<?> state) {
        if (state == null || state instanceof X_2) {
            return (X_2) state;
        }
        return new I0_2((MutableState<Object>) state);
    }
}
