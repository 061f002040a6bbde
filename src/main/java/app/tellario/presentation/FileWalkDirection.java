package app.tellario.presentation;

/**
 * What pasted import text was recognised as (ImportPresentation.kind): a subscription link,
 * a collection of several entries, a configuration document, a single personal entry, or
 * nothing readable.
 */
public enum FileWalkDirection {
    SUBSCRIPTION,
    COLLECTION,
    CONFIGURATION,
    PERSONAL,
    UNSUPPORTED
}
