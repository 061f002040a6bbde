package app.tellario.presentation;

/**
 * The hint the import editor shows after a submit (ImportResolver.decideImport): blank input, an
 * import under way, text that cannot be imported, or several connections found.
 */
public enum ImportHint {
    EMPTY_INPUT,
    ADDING,
    UNSUPPORTED,
    MULTIPLE
}
