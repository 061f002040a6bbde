/*
 * Builds a CursorAnchorInfo from a text field's value, layout, offset mapping and clip rectangle,
 * and sends it to the input method through the view holder. anchorOffset, textFieldValue,
 * textLayout, clipRect and offsetMapping must all be set before updateCursorAnchorInfo runs,
 * because each is null-checked there. The boolean flags choose what is sent beyond the selection:
 * insertion marker, composing text with per-character bounds, and, on newer API levels,
 * handwriting and visible bounds. One builder, one float array and one Matrix are reused on every
 * call, so two calls must not run at the same time.
 */
package app.textinput;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

import androidx.compose.runtime.I0_2;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import app.bounds.BoundsUtils;
import app.dns2.ChromaticAdaptation;
import app.dns2.RangeUtils;
import app.geometry.Rect;
import app.input.OffsetMapping;
import app.input.TextFieldValue;
import app.layout.NodeCoordinates;
import app.matrix.ColorLong;
import app.matrix.MatrixUtils;
import app.selection.DecodeException;
import app.selection.SelectionUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Internal helper that keeps an [InputMethodManager] aware of cursor position in a [View].
 */
public final class CursorAnchorInfoUpdater {

    /**
     * Supplies both the View and its InputMethodManager, and is asked for the manager again when
     * sending.
     */
    public final Holder viewHolder;

    public final TextFieldState textState;

    /**
     * This must be non-null when sending. Its left and top shift the screen transform, and the
     * whole rect is passed on for handwriting bounds.
     */
    public Rect anchorOffset = null;

    public TextFieldValue textFieldValue;

    /**
     * Layout result that supplies cursor rects, paragraph direction, per-character bounds and the
     * layout width, which sits in the upper 32 bits of size.
     */
    public DecodeException textLayout;

    /**
     * Visible region in layout coordinates; every visibility flag is tested against it.
     */
    public Rect clipRect;

    /**
     * Maps offsets in the field's text to offsets in the laid-out text before any layout lookup.
     */
    public OffsetMapping offsetMapping;

    public final Object lock;

    public boolean isTracking;

    /**
     * Cleared only after info is actually sent. An early return because the IME is inactive leaves
     * it as it was.
     */
    public boolean updatePending;

    /**
     * Reused and reset on each call instead of being created anew.
     */
    public final android.view.inputmethod.CursorAnchorInfo.Builder anchorInfoBuilder;

    public boolean includeHandwritingBounds;
    public boolean includeVisibleBounds;

    public boolean insertionMarkerEnabled;

    public boolean composingTextEnabled;

    /**
     * Scratch transform values, rebuilt from scratch on each call.
     */
    public final float[] matrixValues;

    /**
     * Reusable Matrix that receives the values from matrixValues and is passed to setMatrix.
     */
    public final Matrix matrix;

    public CursorAnchorInfoUpdater(
            final TextFieldState textState,
            final Holder viewHolder) {
        this.textState = textState;
        this.viewHolder = viewHolder;

        this.lock = new Object();
        this.anchorInfoBuilder = new android.view.inputmethod.CursorAnchorInfo.Builder();
        this.matrixValues = MatrixUtils.createValues();
        this.matrix = new Matrix();
    }

    /**
     * Sends the current cursor, selection and composition geometry to the IME if it is active
     * for the view, and clears the pending-update flag.
     */
    public final void updateCursorAnchorInfo() {
        final android.view.inputmethod.InputMethodManager imm = viewHolder.inputMethodManager();
        final View view = (View) viewHolder.view;
        // Returns before any field is checked, so the unset-field exceptions below only happen
        // when the IME is active.
        if (!imm.isActive(view)) return;

        final float[] matrix = matrixValues;
        // Starting from cleared values stops the previous call's transform from carrying over into
        // this one.
        MatrixUtils.reset(matrix);

        // Map local coordinates to the screen, but only while the layout is attached.
        NodeCoordinates coordinates =
                (NodeCoordinates) ((I0_2) textState.layoutState.coordinatesState).getValue();
        // Coordinates that are detached are treated like missing ones, and the matrix then gets no
        // screen transform.
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                coordinates = null;
            }
            if (coordinates != null) {
                coordinates.transformToScreen(matrix);
            }
        }

        // Shift by the anchor offset.
        final Rect anchorOffset = this.anchorOffset;
        // Intrinsics.checkNotNull throws NullPointerException here if anchorOffset was never set.
        Intrinsics.checkNotNull(anchorOffset);
        // Subtracting the anchor's top-left makes positions relative to the anchor rect.
        MatrixUtils.translate(matrix, -anchorOffset.left, -anchorOffset.top);

        // Set transformation matrix
        final Matrix matrix2 = this.matrix;
        // Moves the computed values into the reusable Matrix that the builder takes.
        ColorLong.applyTo(matrix2, matrix);

        final TextFieldValue textFieldValue = this.textFieldValue;
        Intrinsics.checkNotNull(textFieldValue);
        final OffsetMapping offsetMapping = this.offsetMapping;
        Intrinsics.checkNotNull(offsetMapping);
        final DecodeException textLayoutResult = this.textLayout;
        Intrinsics.checkNotNull(textLayoutResult);
        final Rect clipRect = this.clipRect;
        Intrinsics.checkNotNull(clipRect);
        final Rect anchorOffset2 = this.anchorOffset;
        Intrinsics.checkNotNull(anchorOffset2);

        final boolean insertionMarkerEnabled = this.insertionMarkerEnabled;
        final boolean composingTextEnabled = this.composingTextEnabled;
        final boolean includeHandwritingBounds = this.includeHandwritingBounds;
        final boolean includeVisibleBounds = this.includeVisibleBounds;

        final android.view.inputmethod.CursorAnchorInfo.Builder builder = anchorInfoBuilder;
        // Clears everything the previous call put into the shared builder.
        builder.reset();

        builder.setMatrix(matrix2);

        final long textInputSelection = textFieldValue.selection;

        // The selection is packed into one long, and start and end are unpacked from it.
        final int selectionStart = SelectionUtils.getStart(textInputSelection);
        final int selectionEnd = SelectionUtils.getEnd(textInputSelection);
        builder.setSelectionRange(selectionStart, selectionEnd);

        // A marker is only added when there is a selection start; a negative start skips it.
        if (insertionMarkerEnabled && selectionStart >= 0) {
            final int offset = offsetMapping.mapOffset(selectionStart);
            final Rect cursorRect = textLayoutResult.getCursorRect(offset);
            // The x position is clamped to the range from 0 to the layout width. With a width of
            // 200, a cursor left of -3 becomes 0 and 250 becomes 200.
            final float primaryHorizontal =
                    ChromaticAdaptation.clamp(cursorRect.left, 0f, (float) ((int) (textLayoutResult.size >> 32)));
            final boolean isTopVisible = BoundsUtils.rectContains(clipRect, primaryHorizontal, cursorRect.top);
            final boolean isBottomVisible = BoundsUtils.rectContains(clipRect, primaryHorizontal, cursorRect.bottom);
            final boolean isRtl = textLayoutResult.getParagraphDirection(offset) == ResolvedTextDirection.Rtl;
            int flags = 0;
            // If top and bottom are both visible, only the visible flag is set. If one is visible,
            // both flags are set. If neither is visible, only the invisible flag is set.
            if (isTopVisible || isBottomVisible) {
                flags |= android.view.inputmethod.CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION;
            }

            if (!isTopVisible || !isBottomVisible) {
                flags |= android.view.inputmethod.CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
            }

            if (isRtl) {
                flags |= android.view.inputmethod.CursorAnchorInfo.FLAG_IS_RTL;
            }

            // The cursor bottom is passed twice, as both the baseline and the bottom of the marker
            // line.
            builder.setInsertionMarkerLocation(
                    primaryHorizontal,
                    cursorRect.top,
                    cursorRect.bottom,
                    cursorRect.bottom,
                    flags);
        }

        if (composingTextEnabled) {
            final SelectionUtils composition = textFieldValue.composition;
            // With no composition, both ends are -1 so the range check below skips composing text.
            final int composingStart = composition != null ? SelectionUtils.getStart(composition.packedValue) : -1;
            final int composingEnd = composition != null ? SelectionUtils.getEnd(composition.packedValue) : -1;
            // An empty or reversed composition range is skipped.
            if (composingStart >= 0 && composingStart < composingEnd) {
                builder.setComposingText(
                        composingStart,
                        textFieldValue.annotatedString.text.subSequence(composingStart, composingEnd));

                final int startOffset = offsetMapping.mapOffset(composingStart);
                final int endOffset = offsetMapping.mapOffset(composingEnd);

                // Compute text bounds for range [startOffset, endOffset).
                final float[] characterBoundsArray = new float[(endOffset - startOffset) * 4];
                textLayoutResult.positions.fillBounds(
                        RangeUtils.packRange(startOffset, endOffset),
                        characterBoundsArray
                );

                // The loop walks the field's own offsets but reads bounds at each mapped offset,
                // so each character is reported at its field index.
                for (int charOffset = composingStart; charOffset < composingEnd; charOffset++) {
                    final int bidiRunDirection =
                            offsetMapping.mapOffset(charOffset);

                    // The index is (mapped - startOffset)*4. A mapped offset of 6 with startOffset
                    // 5 reads entries 4 to 7.
                    final float left = characterBoundsArray[(bidiRunDirection - startOffset) * 4];
                    final float top = characterBoundsArray[(bidiRunDirection - startOffset) * 4 + 1];
                    final float right = characterBoundsArray[(bidiRunDirection - startOffset) * 4 + 2];
                    final float bottom = characterBoundsArray[(bidiRunDirection - startOffset) * 4 + 3];

                    int bounds = 0;
                    // The character box intersects the clip rect
                    final boolean isIntersectingHorizontally =
                            clipRect.left < right & left < clipRect.right;
                    final boolean isIntersectingVertically =
                            clipRect.top < bottom & top < clipRect.bottom;
                    if (isIntersectingHorizontally & isIntersectingVertically) {
                        bounds |= android.view.inputmethod.CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION;
                    }
                    final boolean isTopLeftVisible = BoundsUtils.rectContains(clipRect, left, top);
                    final boolean isBottomRightVisible = BoundsUtils.rectContains(clipRect, right, bottom);
                    // The invisible flag is set if either the top-left or the bottom-right corner
                    // lies outside the clip, so a partly clipped character gets both flags.
                    if (!isTopLeftVisible || !isBottomRightVisible) {
                        bounds |= android.view.inputmethod.CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
                    }

                    final boolean isRtl = textLayoutResult.getParagraphDirection(
                            bidiRunDirection) == ResolvedTextDirection.Rtl;
                    if (isRtl) {
                        bounds |= android.view.inputmethod.CursorAnchorInfo.FLAG_IS_RTL;
                    }
                    builder.addCharacterBounds(charOffset, left, top, right, bottom, bounds);
                }
            }
        }

        // Handwriting bounds need API 33 or higher and the enable flag, and are based on the
        // anchor rect.
        if (Build.VERSION.SDK_INT >= 33 /* Build.VERSION_CODES.TIRAMISU */ &&
                includeHandwritingBounds) {
            Visitor.addHandwritingBounds(builder, anchorOffset2);
        }

        // Visible bounds need API 34 or higher and the enable flag.
        if (Build.VERSION.SDK_INT >= 34 /* Build.VERSION_CODES.UPSIDE_DOWN_CAKE */) {
            if (includeVisibleBounds) {
                CharacterBoundsWriter.addVisibleBounds(builder, textLayoutResult, clipRect);
            }
        }

        final android.view.inputmethod.CursorAnchorInfo cursorAnchorInfo = builder.build();
        viewHolder.inputMethodManager().updateCursorAnchorInfo(view, cursorAnchorInfo);
        // Cleared only after the info has been handed to the input method.
        updatePending = false;
    }
}
