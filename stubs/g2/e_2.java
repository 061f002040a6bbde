// Stand-in for R8's g2.e: androidx.datastore.preferences.core.Preferences.Pair (wraps the real pair).
package g2;

import androidx.datastore.preferences.core.Preferences;

public final class e_2 {
    public final Preferences.Pair<?> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public e_2(d_2 key, Object value) {
        this.real = new Preferences.Pair(key.real, value);
    }
}
