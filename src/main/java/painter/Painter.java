/*
 * Base for drawable content. Subclasses report an intrinsic size, receive alpha and color-filter
 * changes through hooks, and paint in onDraw. draw is the entry point: it remembers the last
 * alpha, color filter and layout direction so the hooks run only when a value changes. It then
 * wraps onDraw in a canvas-holder adjustment derived from the requested size.
 */
package painter;

import A1.DelegatingHolder;

import app.launcher.StopOutcome;

import app.render.DrawContext;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.jvm.internal.Intrinsics;

import ui.layout.DecodeException;

public abstract class Painter {
    public StopOutcome owner;
    public float alpha = 1.0f;
    public ColorFilter colorFilter;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DecodeException decodeException);

    public abstract void setAlpha(float f);

    public abstract void setColorFilter(ColorFilter colorFilter);

    public final void draw(DecodeException decodeException, long j, float f, ColorFilter colorFilter) {
        if (this.alpha != f) {
            setAlpha(f);
            this.alpha = f;
        }
        if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            setColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }
        LayoutDirection layoutDirection = decodeException.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        DrawContext drawContext = decodeException.drawContext;
        // The adjustment is the draw area minus the requested size j, with each half of j read as
        // float bits. For example, a 100x80 area with j of 60x40 gives 40 and 40.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (j & 4294967295L));
        ((DelegatingHolder) drawContext.canvas.holder).setSize(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2);
        // onDraw is skipped when alpha is zero or below, or when either side of j is not positive,
        // but the holder call with negated values still follows. On a throw, that call runs in the
        // catch before the rethrow, so it happens exactly once on either exit.
        if (f > 0.0f) {
            try {
                if (Float.intBitsToFloat((int) (j >> 32)) > 0.0f && Float.intBitsToFloat((int) (j & 4294967295L)) > 0.0f) {
                    onDraw(decodeException);
                }
            } catch (Throwable th) {
                ((DelegatingHolder) drawContext.canvas.holder).setSize(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
                throw th;
            }
        }
        ((DelegatingHolder) drawContext.canvas.holder).setSize(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
    }
}
