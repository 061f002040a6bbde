// Stand-in for R8's v0.P: androidx.compose.material3.OutlinedTextFieldKt (OutlinedTextField for a String).
package v0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class P_2 {
    private P_2() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, textStyle = textStyle, label, placeholder,
     * leadingIcon, trailingIcon, prefix, suffix, singleLine, maxLines, minLines, interactionSource, shape, colors,
     * composer, changed, changed1, defaultMask); readOnly, supportingText, isError, visualTransformation,
     * keyboardOptions and keyboardActions stay at their defaults (defaultMask says so at every call).
     */
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix,
            Function2 suffix, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource,
            Shape shape, K0_2 colors, androidx.compose.runtime.n_2 composer, int changed, int changed1, int defaultMask) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, I0.p_2.real(modifier), enabled, false, textStyle, label,
                placeholder, leadingIcon, trailingIcon, prefix, suffix, (Function2) null, false, (VisualTransformation) null,
                (KeyboardOptions) null, (KeyboardActions) null, singleLine, maxLines, minLines, interactionSource,
                A.a_2.real(shape), colors == null ? null : colors.real, composer.real(), changed, changed1, 0, defaultMask);
    }
}
