// Stand-in for app.vector.VectorBuilder, a name the decompiled code gives R8's V0.e:
// androidx.compose.ui.graphics.vector.ImageVector.Builder. It hands every call on to V0.e_2, the
// stand-in of the same builder (whose constructor takes Kotlin value classes).
package app.vector;

import java.util.List;

public final class VectorBuilder {
    private final V0.e_2 builder;

    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
     * tintBlendMode, autoMirror) with the parameters of defaultMask at their defaults.
     */
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaultMask) {
        this.builder = new V0.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, defaultMask);
    }

    /** The real ImageVector.Builder. */
    public androidx.compose.ui.graphics.vector.ImageVector.Builder real() {
        return builder.real();
    }

    /** builder.addPath(pathData, fill = fill), every other parameter at its default. */
    public static VectorBuilder addPath$default(VectorBuilder builder, List<?> pathData, app.graphics.SolidFill fill) {
        V0.e_2.a(builder.builder, pathData, fill == null ? null : fill.real());
        return builder;
    }

    /** build(). */
    public ErrorSink build() {
        return new ErrorSink(builder.b().real());
    }
}
