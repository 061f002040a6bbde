package app.settings;

/** The paste field's steps that ClipboardPasteAction runs. */
public final class PasteFieldKt {
    private PasteFieldKt() {
    }

    /** Asks the field to reformat its text (value true) or marks it done (false). */
    public static void reformat(androidx.compose.runtime.X_2 reformatState, boolean value) {
        reformatState.setValue(Boolean.valueOf(value));
    }

    /**
     * Puts pasted text in the field: a single-line field keeps the text's first line. The text is
     * handed to onValueChange, the field's error and loading marks are cleared, it counts as valid
     * when not blank, and a reformat is asked for.
     */
    public static void paste(boolean singleLine, kotlin.jvm.functions.Function1 onValueChange, FieldScope scope,
            androidx.compose.runtime.X_2 textFieldValue, androidx.compose.runtime.X_2 reformatState, androidx.compose.runtime.X_2 isValid,
            androidx.compose.runtime.X_2 isLoading, androidx.compose.runtime.X_2 errorText, String text) {
        String value = text;
        if (singleLine) {
            int lineEnd = 0;
            while (lineEnd < value.length() && value.charAt(lineEnd) != '\n' && value.charAt(lineEnd) != '\r') {
                lineEnd++;
            }
            value = value.substring(0, lineEnd);
        }
        textFieldValue.setValue(value);
        errorText.setValue(null);
        isLoading.setValue(Boolean.FALSE);
        isValid.setValue(Boolean.valueOf(!kotlin.text.StringsKt.isBlank(value)));
        onValueChange.invoke(value);
        reformat(reformatState, true);
    }
}
