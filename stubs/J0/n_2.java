// Stand-in for R8's J0.n: androidx.compose.ui.autofill.ContentType (the type; J0.e_2 is the one
// implementation, carrying the autofill hints).
package J0;

public interface n_2 {
    /** The value itself when it already has this type, else a J0.e_2 with the real ContentType's hints. */
    static n_2 of(Object value) {
        if (value == null || value instanceof n_2) {
            return (n_2) value;
        }
        return e_2.of((androidx.compose.ui.autofill.ContentType) value);
    }
}
