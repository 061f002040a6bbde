// Stand-in for preferences.PreferenceKey, a name the decompiled code gives
// androidx.datastore.preferences.core.Preferences.Key (final in the library, so this holds the real
// key; name is its name).
package preferences;

import androidx.datastore.preferences.core.Preferences;

public final class PreferenceKey {
    public final Preferences.Key real;
    public final String name;

    private PreferenceKey(Preferences.Key real) {
        this.real = real;
        this.name = real.getName();
    }

    public static PreferenceKey of(Preferences.Key key) {
        return key == null ? null : new PreferenceKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceKey && real.equals(((PreferenceKey) other).real);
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
