// Stand-in for app.dallavex.coroutines.MutablePreferences, a name the decompiled code gives
// androidx.datastore.preferences.core.MutablePreferences (see Preferences here: it holds the real one).
package app.dallavex.coroutines;

import java.util.LinkedHashMap;

public final class MutablePreferences extends Preferences {
    /** MutablePreferences(preferencesMap = empty, startFrozen). */
    public MutablePreferences(boolean startFrozen) {
        this(new androidx.datastore.preferences.core.MutablePreferences(new LinkedHashMap(), startFrozen));
    }

    MutablePreferences(androidx.datastore.preferences.core.MutablePreferences real) {
        super(real);
    }

    /** The preferences themselves when they already have this type, else ones that hand on to them. */
    public static MutablePreferences of(androidx.datastore.preferences.core.Preferences preferences) {
        return preferences == null ? null : MutablePreferences_of(preferences);
    }
}
