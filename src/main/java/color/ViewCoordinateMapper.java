/*
 * Accumulates into a float matrix the transforms that take a view's coordinates to window
 * coordinates. a() first passes the matrix to z_2.d, then mapToRoot walks from the top ancestor
 * down to the view. The two array fields serve as scratch buffers reused by every call, and the
 * constructors differ only in what they first put into them.
 */
package color;

import P0.H_2;
import P0.z_2;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import platform.L_2;
import platform.c0_2;

import java.util.ArrayList;

public final class ViewCoordinateMapper implements c0_2 {
    public final int[] scratchLocation;
    public final float[] scratchMatrix;

    public ViewCoordinateMapper(ArrayList intValues, ArrayList floatValues) {
        // Copies the lists pairwise, with the size taken from intValues, so floatValues needs at
        // least as many entries; a null element fails on unboxing.
        int size = intValues.size();
        this.scratchLocation = new int[size];
        this.scratchMatrix = new float[size];
        for (int index = 0; index < size; index++) {
            this.scratchLocation[index] = (Integer) intValues.get(index);
            this.scratchMatrix[index] = (Float) floatValues.get(index);
        }
    }

    @Override
    public void a(View view, float[] matrix) {
        z_2.d(matrix);
        mapToRoot(view, matrix);
    }

    // Pre-multiplies the transforms of the view and all its parents up to the window.
    public void mapToRoot(View view, float[] matrix) {
        // Recursing before this view's steps folds each ancestor's contribution into matrix first,
        // and the shared scratch buffer is free again by the time this level uses it.
        ViewParent parent = view.getParent();
        float[] scratch = this.scratchMatrix;
        if (parent instanceof View) {
            mapToRoot((View) parent, matrix);
            // For a view under another view, the negated scroll and then the left/top offset are
            // each built in scratch by z_2.d and z_2.f and folded in by L_2.x; scroll (0, 40) and
            // position (10, 100) contribute (0, -40) then (10, 100).
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            z_2.d(scratch);
            z_2.f(scratch, scrollX, scrollY);
            L_2.x(matrix, scratch);
            float left = view.getLeft();
            float top = view.getTop();
            z_2.d(scratch);
            z_2.f(scratch, left, top);
            L_2.x(matrix, scratch);
        } else {
            // The topmost view uses its window location in place of left/top; getLocationInWindow
            // writes two ints, so scratchLocation needs at least two entries.
            int[] location = this.scratchLocation;
            view.getLocationInWindow(location);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            z_2.d(scratch);
            z_2.f(scratch, scrollX, scrollY);
            L_2.x(matrix, scratch);
            float windowX = location[0];
            float windowY = location[1];
            z_2.d(scratch);
            z_2.f(scratch, windowX, windowY);
            L_2.x(matrix, scratch);
        }
        Matrix viewMatrix = view.getMatrix();
        // An identity view matrix adds nothing, so the H_2.s conversion and the extra fold are
        // skipped.
        if (viewMatrix.isIdentity()) {
            return;
        }
        H_2.s(viewMatrix, scratch);
        L_2.x(matrix, scratch);
    }

    /**
     * Pairs the two given ints with 0 and 1.
     */
    public ViewCoordinateMapper(int first, int second) {
        this.scratchLocation = new int[]{first, second};
        this.scratchMatrix = new float[]{0.0f, 1.0f};
    }

    /**
     * Pairs the three given ints with 0, 0.5 and 1.
     */
    public ViewCoordinateMapper(int first, int second, int third) {
        this.scratchLocation = new int[]{first, second, third};
        this.scratchMatrix = new float[]{0.0f, 0.5f, 1.0f};
    }

    public ViewCoordinateMapper(float[] values) {
        // Stores the given array itself, not a copy, together with a fresh two-int location
        // buffer.
        this.scratchMatrix = values;
        this.scratchLocation = new int[2];
    }
}
