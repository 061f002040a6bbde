// Stand-in for R8's g2.d: androidx.datastore.preferences.core.Preferences.Key (final in the
// library, so this wraps the real key; real is what the real DataStore sees).
package g2;

import androidx.datastore.preferences.core.Preferences;

public final class d_2<T> {
    public final Preferences.Key<T> real;

    public d_2(String name) {
        this.real = new Preferences.Key<>(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 ? real.equals(((d_2<?>) other).real) : real.equals(other);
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
