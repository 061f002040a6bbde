// Stand-in for R8's g0.f: androidx.compose.foundation.lazy.LazyListIntervalContent (the LazyListScope
// that LazyColumn/LazyRow hand to their content), holding the real one. a.a is the number of items so
// far (intervals.size) and b the sticky-header indexes, which the project's inlined stickyHeader reads
// and fills before it adds the header item with i.
package g0;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 implements lazylist.LazyListScope {
    /** intervals: a is its size. */
    public static final class Intervals {
        public int a;
    }

    public final LazyListScope real;
    public final Intervals a = new Intervals();
    /** The sticky-header indexes (_headerIndexes). */
    public ArrayList b;

    private f_2(LazyListScope real) {
        this.real = real;
    }

    /** The scope itself when it already has this type, else one that hands on to it. */
    public static f_2 of(LazyListScope scope) {
        if (scope == null || scope instanceof f_2) {
            return (f_2) scope;
        }
        return new f_2(scope);
    }

    /** item(key, contentType = null, content), with key at its default when bit 0 of defaultMask is set. */
    public static void j(f_2 scope, Object key, Function3 content, int defaultMask) {
        scope.item((defaultMask & 1) != 0 ? null : key, null, content);
    }

    /** items(count, key, contentType, itemContent); a null contentType is the default, { null }. */
    public void k(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        items(count, key, contentType != null ? contentType : (Function1) index -> null, itemContent);
    }

    /** item(key, content); added as the real sticky header when b has recorded its index. */
    public void i(Object key, Function3 content) {
        if (b != null && b.contains(Integer.valueOf(a.a))) {
            stickyHeader(key, null, content);
        } else {
            item(key, null, content);
        }
    }

    @Override
    public void item(Object key, Object contentType, Function3 content) {
        real.item(key, contentType, content);
        a.a++;
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        real.items(count, key, contentType, itemContent);
        a.a += count;
    }

    @Override
    public void stickyHeader(Object key, Object contentType, Function3 content) {
        real.stickyHeader(key, contentType, content);
        a.a++;
    }
}
