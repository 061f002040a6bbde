// Stand-in for app.semantics.PropertyMap: the property map of a Compose SemanticsConfiguration
// (contains(key), get(key) = getOrNull; a ScrollAxisRange value is given as its stand-in
// app.accessibility.ScrollRange).
package app.semantics;

import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PropertyMap {
    public final SemanticsConfiguration real;

    public PropertyMap(SemanticsConfiguration real) {
        this.real = real;
    }

    public boolean contains(Object key) {
        return real.contains((SemanticsPropertyKey) key);
    }

    public Object get(Object key) {
        Object value = real.getOrElseNullable((SemanticsPropertyKey) key, () -> null);
        return value instanceof ScrollAxisRange ? new app.accessibility.ScrollRange((ScrollAxisRange) value) : value;
    }
}
