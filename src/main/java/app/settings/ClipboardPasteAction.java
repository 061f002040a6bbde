/*
 * Pastes the clipboard's text into a field when run as a no-argument callback. invoke reads the
 * first item of the primary clip and coerces it to text with the stored context. If nothing usable
 * is found or the text is blank, the field is reset to the default text and reformat is called
 * with true. Otherwise PasteFieldKt.paste receives the text along with every captured state holder
 * and callback. All captured values are fixed at construction.
 */
package app.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ClipboardPasteAction implements Function0 {
    public final String $defaultText;
    public final FieldScope $this_with;
    public final androidx.compose.runtime.X_2 $reformatState;
    public final Context $context;
    public final androidx.compose.runtime.X_2 $isLoading$delegate;
    public final boolean $singleLine;
    public final Function1 $onValueChange;
    public final androidx.compose.runtime.X_2 $textFieldValue$delegate;
    public final androidx.compose.runtime.X_2 $errorText$delegate;
    public final androidx.compose.runtime.X_2 $isValid$delegate;

    /**
     * Only stores the captured values. The argument order differs from the field order, so callers
     * must match this signature.
     */
    public ClipboardPasteAction(Context context, String defaultText, androidx.compose.runtime.X_2 textFieldValue, androidx.compose.runtime.X_2 reformatState, boolean singleLine, Function1 onValueChange, FieldScope thisWith, androidx.compose.runtime.X_2 isValid, androidx.compose.runtime.X_2 isLoading, androidx.compose.runtime.X_2 errorText) {
        this.$context = context;
        this.$defaultText = defaultText;
        this.$textFieldValue$delegate = textFieldValue;
        this.$reformatState = reformatState;
        this.$singleLine = singleLine;
        this.$onValueChange = onValueChange;
        this.$this_with = thisWith;
        this.$isValid$delegate = isValid;
        this.$isLoading$delegate = isLoading;
        this.$errorText$delegate = errorText;
    }

    @Override
    public final Object invoke() {
        Context context = this.$context;
        ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
        ClipData primaryClip;
        ClipData.Item item;
        CharSequence clipText;
        String text;
        // Each step may yield null, and any null in the chain leaves text null rather than
        // throwing.
        if (clipboardManager != null && (primaryClip = clipboardManager.getPrimaryClip()) != null
                && (item = primaryClip.getItemAt(0)) != null && (clipText = item.coerceToText(context)) != null) {
            text = clipText.toString();
        } else {
            text = null;
        }
        // A missing clip becomes the empty string, which isBlank treats as blank, so it takes the
        // reset branch.
        String pasteText = text == null ? "" : text;
        // A blank clipboard restores the default text instead of pasting
        if (StringsKt.isBlank(pasteText)) {
            this.$textFieldValue$delegate.setValue(this.$defaultText);
            PasteFieldKt.reformat(this.$reformatState, true);
        } else {
            // Passes the text untrimmed, so any whitespace around it reaches paste unchanged.
            PasteFieldKt.paste(this.$singleLine, this.$onValueChange, this.$this_with, this.$textFieldValue$delegate, this.$reformatState, this.$isValid$delegate, this.$isLoading$delegate, this.$errorText$delegate, pasteText);
        }
        return Unit.INSTANCE;
    }
}
