// Stand-in for util.ComposeHelpers, a name the decompiled code gives a class into which R8 merged
// Compose's stringResource (androidx.compose.ui.res.StringResources_androidKt) and kotlin's listOf
// (kotlin.collections.CollectionsKt).
package util;

import androidx.compose.ui.res.StringResources_androidKt;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** stringResource(id). */
    public static String getString(int id, androidx.compose.runtime.n_2 composer) {
        return StringResources_androidKt.stringResource(id, composer.real(), 0);
    }

    /** listOf(elements). */
    public static java.util.List<Object> toList(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
