// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the decompiled name
// lazylist.LazyListScope (R8's g0.f with its members' real names): items is the real member (raw); item is
// LazyListScope.item$default(scope, key, contentType = null, content, defaultMask). g0.f_2, the scope
// that Bridge.in hands to the app's lambdas, implements it.
package lazylist;

import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface LazyListScope extends androidx.compose.foundation.lazy.LazyListScope {
    /** items(count, key, contentType, itemContent), taking the project's raw composable lambdas. */
    @Override
    void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType,
            kotlin.jvm.functions.Function4 itemContent);

    /** item(key, contentType = null, content), with key at its default when bit 0 of defaultMask is set. */
    static void item(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Function3 content, int defaultMask) {
        scope.item((defaultMask & 1) != 0 ? null : key, null, content);
    }
}
