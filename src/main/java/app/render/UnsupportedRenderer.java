/*
 * Implements the BooleanTrueContinuation drawing contract with one shared object that keeps no
 * state and ignores all arguments. No call changes anything before it fails, so any code path that
 * reaches this object stops at its first call.
 */
package app.render;

import app.launcher.StopOutcome;

import app.graphics.BooleanTrueContinuation;
import app.graphics.DomainMatcher;
import app.graphics.Paint;

import app.image.ImageBitmap;

/**
 * Renderer whose every operation throws {@link UnsupportedOperationException}.
 */
public final class UnsupportedRenderer implements BooleanTrueContinuation {
    /**
     * Single shared instance; since it has no fields, sharing it across threads needs no locking.
     */
    public static final UnsupportedRenderer INSTANCE = new UnsupportedRenderer();

    @Override
    public final void restore() {
        // Throws UnsupportedOperationException with no message, as each method below does.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(DomainMatcher path) {
        throw new UnsupportedOperationException();
    }

    /**
     * Arguments are never read, so null or out-of-range values do not change the outcome.
     */
    @Override
    public final void transform(float scaleX, float skewY, float skewX, float scaleY, float translateX, float translateY, StopOutcome outcome) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawText(Paint paint, StopOutcome outcome) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long color, StopOutcome outcome) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    /**
     * flush throws as well, so even a flush with nothing pending fails.
     */
    @Override
    public final void flush() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(ImageBitmap image, StopOutcome outcome) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, StopOutcome outcome) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(Paint paint, long start, long end, long extent, StopOutcome outcome) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(DomainMatcher path, StopOutcome outcome) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPoints(long points, long pointCount, StopOutcome outcome) {
        throw new UnsupportedOperationException();
    }

    /**
     * Takes its six matrix values in the same order as transform, but it too fails before using
     * any of them.
     */
    @Override
    public final void concat(float scaleX, float skewY, float skewX, float scaleY, float translateX, float translateY, StopOutcome outcome) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setMatrixValues(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    /**
     * close throws as well, so cleanup code that closes this object fails instead of finishing
     * quietly.
     */
    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    /**
     * This is the last of the nineteen operations, and none of them returns normally.
     */
    @Override
    public final void skew(float skewX, float skewY) {
        throw new UnsupportedOperationException();
    }
}
