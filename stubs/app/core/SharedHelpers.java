// Stand-in for R8's outline class D.l under the name app.core.SharedHelpers: stringResource inside a
// replace group (the same outlined sequence as D.l_2.l).
package app.core;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** startReplaceGroup(key); stringResource(id); endReplaceGroup(). */
    public static String stringInGroup(androidx.compose.runtime.n_2 groupComposer, int key, int id, androidx.compose.runtime.n_2 composer, boolean unused) {
        return D.l_2.l(groupComposer, key, id, composer, unused);
    }
}
