/*
 * Key wrapping a Resources.Theme, where equals compares only the theme. hashCode adds the constant
 * 2131165305, also shown as id in toString, to the theme hash times 31.
 */
package compose.cache;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeKey {
    public final Resources.Theme theme;

    public ThemeKey(Resources.Theme theme) {
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ThemeKey) && Intrinsics.areEqual(this.theme, ((ThemeKey) obj).theme);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(2131165305) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=2131165305)";
    }
}
