// Stand-in for R8's androidx.compose.foundation.lazy.layout.s: LazyLayoutItemContentFactory
// (b = getContentType(key)); holds the real factory.
package androidx.compose.foundation.lazy.layout;

public final class s_2 {
    public final LazyLayoutItemContentFactory real;

    public s_2(LazyLayoutItemContentFactory real) {
        this.real = real;
    }

    public Object b(Object key) {
        return real.getContentType(key);
    }
}
