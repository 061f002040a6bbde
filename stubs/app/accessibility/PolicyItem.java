// Stand-in for app.accessibility.PolicyItem, a name the decompiled code gives the default merge
// policy of Compose's SemanticsPropertyKey (INSTANCE). It hands on to the real key's default
// policy, taken from a key made with the default.
package app.accessibility;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.jvm.functions.Function2;

public final class PolicyItem implements Function2 {
    public static final PolicyItem INSTANCE = new PolicyItem();

    @SuppressWarnings("rawtypes")
    private final Function2 real = defaultPolicy();

    private PolicyItem() {
    }

    /** new SemanticsPropertyKey(name) (its constructor with defaults is synthetic) and its mergePolicy. */
    @SuppressWarnings("rawtypes")
    private static Function2 defaultPolicy() {
        try {
            SemanticsPropertyKey key = SemanticsPropertyKey.class.getConstructor(String.class, Function2.class, int.class,
                    kotlin.jvm.internal.DefaultConstructorMarker.class).newInstance("PolicyItem", null, 2, null);
            return key.getMergePolicy$ui_release();
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SemanticsPropertyKey", e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object parentValue, Object childValue) {
        return real.invoke(parentValue, childValue);
    }
}
