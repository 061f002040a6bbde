// Stand-in for R8's H1.c: the key lambdas that androidx.compose.foundation.lazy's inline
// LazyListScope.items(list, key) (kind 16: index -> key(list[index])) and itemsIndexed(list, key)
// (kind 12: index -> key(index, list[index])) hand to LazyListScope.items(count, key, ...),
// merged by R8.
package H1;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Function1<Object, Object> {
    private final Object key;
    private final int kind;
    private final List<?> items;

    public c_2(Object key, int kind, List<?> items) {
        if (kind != 12 && kind != 16) {
            throw new IllegalArgumentException("H1.c kind " + kind);
        }
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object index) {
        int i = (Integer) index;
        Object result = kind == 12
                ? ((Function2<Object, Object, Object>) key).invoke(i, items.get(i))
                : ((Function1<Object, Object>) key).invoke(items.get(i));
        return bridge.Bridge.out(result);
    }
}
