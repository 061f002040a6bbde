// Stand-in for R8's p1.s: androidx.compose.ui.semantics.SemanticsPropertyKey (a = setValue).
// SemanticsPropertyKey is final, so this holds one; real() gives it to real code.
package p1;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class s_2 {
    private final SemanticsPropertyKey<Object> key;

    @SuppressWarnings("unchecked")
    public s_2(SemanticsPropertyKey<?> key) {
        this.key = (SemanticsPropertyKey<Object>) key;
    }

    /** The real key this value stands for. */
    public SemanticsPropertyKey<?> real() {
        return key;
    }

    /** setValue(receiver, property, value): receiver[key] = value. */
    public void a(SemanticsPropertyReceiver receiver, Object value) {
        if (value instanceof e_2) {
            value = ((e_2) value).real();
        }
        receiver.set(key, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 ? key == ((s_2) other).key : key == other;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
