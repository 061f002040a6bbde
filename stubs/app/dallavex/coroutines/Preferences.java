// Stand-in for app.dallavex.coroutines.Preferences, a name the decompiled code gives DataStore's
// preferences (androidx.datastore.preferences.core.MutablePreferences, into which R8 merged its
// abstract base Preferences). The library class is final and keeps these fields private, so this
// holds the real one: map and preferencesMap are its map, frozen its frozen flag.
package app.dallavex.coroutines;

import androidx.datastore.preferences.core.MutablePreferences;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps a real DataStore MutablePreferences and hands reads, writes, equality and toString on to
 * it; map and preferencesMap are that object's own map, so changes show through both.
 */
public class Preferences extends androidx.datastore.preferences.core.Preferences {
    public final MutablePreferences real;
    public final Map map;
    public final Map preferencesMap;
    public final AtomicBoolean frozen;

    Preferences(MutablePreferences real) {
        this.real = real;
        this.preferencesMap = real.getPreferencesMap$datastore_preferences_core();
        this.map = preferencesMap;
        try {
            Field frozenField = MutablePreferences.class.getDeclaredField("frozen");
            frozenField.setAccessible(true);
            Object flag = frozenField.get(real);
            Field delegate = flag.getClass().getDeclaredField("delegate");
            delegate.setAccessible(true);
            this.frozen = (AtomicBoolean) delegate.get(flag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The preferences themselves when they already have this type, else ones that hand on to them. */
    public static Preferences of(androidx.datastore.preferences.core.Preferences preferences) {
        if (preferences == null || preferences instanceof Preferences) {
            return (Preferences) preferences;
        }
        return MutablePreferences_of(preferences);
    }

    static app.dallavex.coroutines.MutablePreferences MutablePreferences_of(
            androidx.datastore.preferences.core.Preferences preferences) {
        if (preferences instanceof app.dallavex.coroutines.MutablePreferences) {
            return (app.dallavex.coroutines.MutablePreferences) preferences;
        }
        if (preferences instanceof Preferences) {
            return new app.dallavex.coroutines.MutablePreferences(((Preferences) preferences).real);
        }
        if (preferences instanceof MutablePreferences) {
            return new app.dallavex.coroutines.MutablePreferences((MutablePreferences) preferences);
        }
        // Any other Preferences is copied by toMutablePreferences, so writes through the result
        // don't reach the original, unlike the branches above, which share the wrapped object.
        return new app.dallavex.coroutines.MutablePreferences(preferences.toMutablePreferences());
    }

    @Override
    public <T> boolean contains(Key<T> key) {
        return real.contains(key);
    }

    @Override
    public <T> T get(Key<T> key) {
        return real.get(key);
    }

    public Object get(preferences.PreferenceKey key) {
        return real.get(key.real);
    }

    @Override
    public Map<Key<?>, Object> asMap() {
        return real.asMap();
    }

    public final <T> void set(Key<T> key, T value) {
        real.set(key, value);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Preferences) {
            return real.equals(((Preferences) other).real);
        }
        return real.equals(other);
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
