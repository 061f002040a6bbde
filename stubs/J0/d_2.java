// Stand-in for R8's J0.d: androidx.compose.ui.autofill.ContentDataType (final in the library, so
// this holds the real one).
package J0;

import androidx.compose.ui.autofill.ContentDataType;

public final class d_2 {
    public final ContentDataType real;

    public d_2(ContentDataType real) {
        this.real = real;
    }

    /** The value itself when it already has this type, else a d_2 over the real ContentDataType. */
    public static d_2 of(Object value) {
        if (value == null || value instanceof d_2) {
            return (d_2) value;
        }
        return new d_2((ContentDataType) value);
    }
}
