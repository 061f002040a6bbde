// Stand-in for app.ui.ModifierChains, a name the decompiled code gives the merged static helper for
// androidx.compose.ui.Modifier.then (attach).
package app.ui;

import androidx.compose.ui.Modifier;

public final class ModifierChains {
    private ModifierChains() {
    }

    public static Modifier attach(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}
