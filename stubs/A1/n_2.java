// Stand-in for R8's A1.n: a class R8 merged from several, told apart by the int. Kind 13 is the
// FutureCallback that CameraX's LifecycleCameraProviderImpl adds to the CameraX initialisation
// future: on success it keeps the CameraX instance (f) and the application context (g) in the
// provider; on failure it drops the failed initialisation future (c) so that the next request
// starts again. Built from a Compose DrawContext it is that draw context as CanvasDrawScope's
// transform reads it (z = getCanvas, H = getSize, a0 = setSize).
// Built from SnakeYAML's CommentEventsCollector it is that collector as the YAML loader reads it
// (j = collectEvents, o = consume, R = its current comment line list, refreshed after each call).
// Kind 3 is CameraX's CaptureNode as app.core.MultiKindHolder builds it: T = the input, R = the
// primary reader, S = the secondary reader, all set after construction.
package A1;

import android.content.Context;

public class n_2 implements H.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /** The comments collector, for the comments role. */
    public final org.yaml.snakeyaml.comments.CommentEventsCollector comments;

    /** CaptureNode's input (kind 3); the comments role's comment line list. */
    public Object R;
    /** CaptureNode's secondary reader (kind 3). */
    public Object S;
    /** CaptureNode's input edge (kind 3). */
    public Object T;

    /** The draw context, for the DrawContext role. */
    public final androidx.compose.ui.graphics.drawscope.DrawContext drawContext;

    public n_2(int kind) {
        this(null, null, null, kind, false);
    }

    /**
     * CameraX's SupportedOutputSizesSorter(cameraInfoInternal, activeArraySize) (kind -3; first = the
     * camera info, second = the sensor size, null when unknown).
     */
    public n_2(E.B_2 cameraInfo, android.util.Size sensorSize) {
        this(cameraInfo, sensorSize, null, -3, false);
    }

    /**
     * SupportedOutputSizesSorter.getSortedSupportedOutputSizes(useCaseConfig). CameraX is not on the
     * class path and its sorting rules are not in the first commit, so this stand-in cannot answer.
     */
    public java.util.List<android.util.Size> I(Object useCaseConfig) {
        throw new UnsupportedOperationException("CameraX's SupportedOutputSizesSorter is not on the class path");
    }

    public n_2(org.yaml.snakeyaml.comments.CommentEventsCollector comments) {
        this.kind = -2;
        this.first = null;
        this.second = null;
        this.third = null;
        this.drawContext = null;
        this.comments = comments;
        this.R = commentLines();
    }

    /** collectEvents() (comments role). */
    public void j() {
        comments.collectEvents();
        R = commentLines();
    }

    /** consume() (comments role): the collected lines; the collector starts a new list. */
    public Object o() {
        Object lines = comments.consume();
        R = commentLines();
        return lines;
    }

    private Object commentLines() {
        try {
            java.lang.reflect.Field list = org.yaml.snakeyaml.comments.CommentEventsCollector.class.getDeclaredField("commentLineList");
            list.setAccessible(true);
            return list.get(comments);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("CommentEventsCollector.commentLineList", e);
        }
    }

    public n_2(androidx.compose.ui.graphics.drawscope.DrawContext drawContext) {
        this.comments = null;
        this.kind = -1;
        this.first = null;
        this.second = null;
        this.third = null;
        this.drawContext = drawContext;
    }

    public n_2(Object first, Object second, Object third, int kind, boolean unused) {
        this.comments = null;
        this.drawContext = null;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** FutureCallback.onSuccess (kind 13). */
    @Override
    public void F(Object result) {
        if (kind != 13) {
            throw new UnsupportedOperationException("A1.n_2 kind " + kind + " is not a FutureCallback");
        }
        S.d_2 provider = (S.d_2) first;
        Context context = (Context) third;
        Context application = context.getApplicationContext();
        synchronized (provider.b) {
            provider.f = second;
            provider.g = application != null ? application : context;
        }
    }

    /** FutureCallback.onFailure (kind 13). */
    @Override
    public void B(Throwable t) {
        if (kind != 13) {
            throw new UnsupportedOperationException("A1.n_2 kind " + kind + " is not a FutureCallback");
        }
        S.d_2 provider = (S.d_2) first;
        synchronized (provider.b) {
            provider.c = null;
        }
    }

    /** getCanvas(). */
    public DrawCanvas z() {
        return new DrawCanvas(drawContext.getCanvas());
    }

    /** getSize(), the packed Size. */
    public long H() {
        return (Long) callSize("getSize-NH-jbRc", new Class<?>[0]);
    }

    /** setSize(size), the packed Size. */
    public void a0(long size) {
        callSize("setSize-uvyYCjk", new Class<?>[]{long.class}, size);
    }

    private Object callSize(String name, Class<?>[] types, Object... args) {
        try {
            return androidx.compose.ui.graphics.drawscope.DrawContext.class.getMethod(name, types).invoke(drawContext, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The draw context's Canvas as the transform uses it: t = translate, h = rotate, e = scale. */
    public static final class DrawCanvas {
        public final androidx.compose.ui.graphics.Canvas real;

        public DrawCanvas(androidx.compose.ui.graphics.Canvas real) {
            this.real = real;
        }

        public void t(float dx, float dy) {
            real.translate(dx, dy);
        }

        public void h(float degrees) {
            real.rotate(degrees);
        }

        public void e(float sx, float sy) {
            real.scale(sx, sy);
        }
    }
}
