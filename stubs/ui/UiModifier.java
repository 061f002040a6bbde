// Stand-in for ui.UiModifier, a name the decompiled code gives androidx.compose.ui.Modifier (R8's
// I0.p). I0.p_2 extends it, so the modifiers that the p_2 stand-ins return pass as this type.
package ui;

import androidx.compose.ui.Modifier;

public interface UiModifier extends Modifier {
}
