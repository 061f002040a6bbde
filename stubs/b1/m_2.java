// Stand-in for R8's b1.m: androidx.compose.ui.input.pointer.PointerHoverIconModifierNode, whose
// field f0 is cursorInBoundsOfNode. The library keeps that field private, so f0(node) reads it from
// the real node by reflection.
package b1;

import androidx.compose.ui.input.pointer.PointerHoverIconModifierNode;

public final class m_2 {
    private m_2() {
    }

    /** cursorInBoundsOfNode of a real PointerHoverIconModifierNode. */
    public static boolean f0(Object node) {
        try {
            java.lang.reflect.Field field = PointerHoverIconModifierNode.class.getDeclaredField("cursorInBoundsOfNode");
            field.setAccessible(true);
            return field.getBoolean(node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
