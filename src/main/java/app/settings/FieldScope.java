package app.settings;

/**
 * The receiver a paste field's actions run with (ClipboardPasteAction's with-scope): the
 * composition's coroutine scope, where a paste's follow-up work is launched.
 */
public interface FieldScope extends kotlinx.coroutines.CoroutineScope {
}
