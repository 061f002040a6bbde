// Stand-in for app.util.SetOps (an R8 class under a new name): kotlin.collections.SetsKt. Real
// member names.
package app.util;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOps {
    private SetOps() {
    }

    /** SetsKt.minus(set, element): a new LinkedHashSet, as the real one builds. */
    public static <T> LinkedHashSet<T> minus(Set<? extends T> set, T element) {
        return (LinkedHashSet<T>) kotlin.collections.SetsKt.minus(set, element);
    }
}
