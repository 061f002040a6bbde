// Stand-in for R8's E.E0: a class R8 merged from several, told apart by the first constructor
// argument: 1 = okhttp3.Headers.Builder, 2 = androidx.compose.ui.graphics.vector.PathBuilder
// (R = its nodes), 5 = kotlin.collections.Grouping of a list by each element itself
// (list.groupingBy { it }). The decompiled CameraX code also reads E0 as CameraX's Quirks (the
// device's quirk list; j = get(quirkClass), g = contains(quirkClass)); that kind's number does
// not appear in the first commit.
package E;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.Grouping;
import okhttp3.Headers;

public final class E0_2 implements Grouping<Object, Object> {
    /** The kind: which real class this value stands for. */
    public final int Q;
    /** PathBuilder.nodes (the builder's own list, which grows as commands are added). */
    public final List<?> R;

    private final Headers.Builder headers;
    private final PathBuilder path;
    private final Iterable<?> source;
    /** CameraX Quirks: the quirk objects. */
    private List<?> quirks;

    /** Headers.Builder() (kind 1) or PathBuilder() (kind 2). */
    public E0_2(int kind, byte unused) {
        this(kind, kind == 1 ? new Headers.Builder() : null, kind == 2 ? new PathBuilder() : null, null);
        if (kind != 1 && kind != 2) {
            throw new IllegalArgumentException("E0 kind " + kind);
        }
    }

    /** list.groupingBy { it } (kind 5). */
    public E0_2(int kind, Object source) {
        this(kind, null, null, (Iterable<?>) source);
        if (kind != 5) {
            throw new IllegalArgumentException("E0 kind " + kind);
        }
    }

    /** The given Headers.Builder (kind 1), e.g. a Request.Builder's own. */
    public E0_2(Headers.Builder headers) {
        this(1, headers, null, null);
    }

    /** CameraX's Quirks(quirks). */
    public E0_2(List<?> quirks) {
        this(0, null, null, null);
        this.quirks = quirks;
    }

    private E0_2(int kind, Headers.Builder headers, PathBuilder path, Iterable<?> source) {
        this.Q = kind;
        this.headers = headers;
        this.path = path;
        this.source = source;
        this.R = path != null ? path.getNodes() : null;
    }

    // ---- Headers.Builder ----

    /** The real Headers.Builder (kind 1). */
    public Headers.Builder headers() {
        return headers;
    }

    /** addLenient(name, value). */
    public E0_2 c(String name, String value) {
        headers.addLenient$okhttp(name, value);
        return this;
    }

    /** build(). */
    public O4.l_2 e() {
        return O4.l_2.of(headers.build());
    }

    /** removeAll(name). */
    public E0_2 u(String name) {
        headers.removeAll(name);
        return this;
    }

    // ---- PathBuilder ----

    /** The real PathBuilder (kind 2). */
    public PathBuilder path() {
        return path;
    }

    /** close(). */
    public E0_2 f() {
        path.close();
        return this;
    }

    /** moveTo(x, y). */
    public E0_2 p(float x, float y) {
        path.moveTo(x, y);
        return this;
    }

    /** lineTo(x, y). */
    public E0_2 n(float x, float y) {
        path.lineTo(x, y);
        return this;
    }

    /** lineToRelative(dx, dy). */
    public E0_2 o(float dx, float dy) {
        path.lineToRelative(dx, dy);
        return this;
    }

    /** horizontalLineTo(x). */
    public E0_2 l(float x) {
        path.horizontalLineTo(x);
        return this;
    }

    /** horizontalLineToRelative(dx). */
    public E0_2 m(float dx) {
        path.horizontalLineToRelative(dx);
        return this;
    }

    /** verticalLineTo(y). */
    public E0_2 x(float y) {
        path.verticalLineTo(y);
        return this;
    }

    /** verticalLineToRelative(dy). */
    public E0_2 y(float dy) {
        path.verticalLineToRelative(dy);
        return this;
    }

    /** curveTo(x1, y1, x2, y2, x3, y3). */
    public E0_2 h(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3). */
    public E0_2 i(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    /** reflectiveCurveTo(x1, y1, x2, y2). */
    public E0_2 s(float x1, float y1, float x2, float y2) {
        path.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2). */
    public E0_2 t(float dx1, float dy1, float dx2, float dy2) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    // ---- Grouping (list.groupingBy { it }) ----

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> sourceIterator() {
        return (Iterator<Object>) source.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return element;
    }

    // ---- CameraX Quirks ----

    /** Quirks.get(quirkClass): the first quirk of exactly that class, or null. */
    public <T> T j(Class<T> quirkClass) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }

    /** Quirks.getAll(quirkClass): the quirks of that class or a subclass, in order. */
    public java.util.ArrayList<Object> findAll(Class<?> quirkClass) {
        java.util.ArrayList<Object> found = new java.util.ArrayList<>();
        for (Object quirk : quirks) {
            if (quirkClass.isAssignableFrom(quirk.getClass())) {
                found.add(quirk);
            }
        }
        return found;
    }

    /** Quirks.contains(quirkClass), under the name QuirkSettings calls it. */
    public boolean contains(Class<?> quirkClass) {
        return g(quirkClass);
    }

    /** Quirks.contains(quirkClass): whether a quirk of that class or a subclass is present. */
    public boolean g(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isAssignableFrom(quirk.getClass())) {
                return true;
            }
        }
        return false;
    }
}
