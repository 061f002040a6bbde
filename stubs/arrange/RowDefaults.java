// Stand-in for arrange.RowDefaults, a name the decompiled code gives a getter R8 left of
// androidx.compose.foundation.layout's Row defaults: modifier() is Row's default modifier, Modifier
// (Modifier.Companion, I0.m_2.a).
package arrange;

public final class RowDefaults {
    private RowDefaults() {
    }

    /** Modifier.Companion. */
    public static androidx.compose.ui.Modifier modifier() {
        return I0.m_2.a;
    }
}
