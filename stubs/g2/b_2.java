// Stand-in for R8's g2.b: androidx.datastore.preferences.core.MutablePreferences (final in the
// library, so this wraps the real preferences): b = get(key) and, as a field, the real frozen flag;
// c = set(key, value).
package g2;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class b_2 {
    public final Preferences real;
    /**
     * The flag behind MutablePreferences.frozen of the real preferences (null for read-only
     * preferences). The library's own AtomicBoolean is internal, so this is the JDK one it wraps.
     */
    public final java.util.concurrent.atomic.AtomicBoolean b;

    /** MutablePreferences(emptyMap, startFrozen). */
    public b_2(boolean startFrozen) {
        this(new MutablePreferences(new LinkedHashMap<>(), startFrozen));
    }

    private b_2(Preferences real) {
        this.real = real;
        this.b = frozenOf(real);
    }

    /** The value itself when it already has this type, else a b_2 over the real preferences. */
    public static b_2 of(Object value) {
        if (value == null || value instanceof b_2) {
            return (b_2) value;
        }
        return new b_2((Preferences) value);
    }

    /** get(key) for a real key. */
    public <T> T b(Preferences.Key<T> key) {
        return real.get(key);
    }

    /** get(key). */
    @SuppressWarnings("unchecked")
    public <T> T b(d_2<T> key) {
        return real.get(key.real);
    }

    /** set(key, value). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void c(d_2 key, Object value) {
        ((MutablePreferences) real).set(key.real, value);
    }

    private static java.util.concurrent.atomic.AtomicBoolean frozenOf(Preferences real) {
        if (!(real instanceof MutablePreferences)) {
            return null;
        }
        try {
            Field frozen = MutablePreferences.class.getDeclaredField("frozen");
            frozen.setAccessible(true);
            Object flag = frozen.get(real);
            Field delegate = flag.getClass().getDeclaredField("delegate");
            delegate.setAccessible(true);
            return (java.util.concurrent.atomic.AtomicBoolean) delegate.get(flag);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("MutablePreferences.frozen", e);
        }
    }
}
