// Stand-in for R8's p1.p: androidx.compose.ui.semantics.SemanticsProperties (its keys, each held by a
// p1.s_2: j = LiveRegion; the autofill keys a, i, k, p, q, w, z, D, G, H, I, M).
package p1;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class p_2 {
    /** LiveRegion. */
    public static final s_2 j = new s_2(SemanticsProperties.INSTANCE.getLiveRegion());
    /** ContentDescription. */
    public static final s_2 a = new s_2(SemanticsProperties.INSTANCE.getContentDescription());
    /** Disabled. */
    public static final s_2 i = new s_2(SemanticsProperties.INSTANCE.getDisabled());
    /** Focused. */
    public static final s_2 k = new s_2(SemanticsProperties.INSTANCE.getFocused());
    /** ContentType (autofill). */
    public static final s_2 p = new s_2(SemanticsProperties.INSTANCE.getContentType$ui_release());
    /** ContentDataType (autofill). */
    public static final s_2 q = new s_2(SemanticsProperties.INSTANCE.getContentDataType$ui_release());
    /** Role. */
    public static final s_2 w = new s_2(SemanticsProperties.INSTANCE.getRole());
    /** Text. */
    public static final s_2 z = new s_2(SemanticsProperties.INSTANCE.getText());
    /** EditableText. */
    public static final s_2 D = new s_2(SemanticsProperties.INSTANCE.getEditableText());
    /** Selected. */
    public static final s_2 G = new s_2(SemanticsProperties.INSTANCE.getSelected());
    /** ToggleableState. */
    public static final s_2 H = new s_2(SemanticsProperties.INSTANCE.getToggleableState());
    /** Password. */
    public static final s_2 I = new s_2(SemanticsProperties.INSTANCE.getPassword());
    /** MaxTextLength. */
    public static final s_2 M = new s_2(SemanticsProperties.INSTANCE.getMaxTextLength());

    private p_2() {
    }
}
