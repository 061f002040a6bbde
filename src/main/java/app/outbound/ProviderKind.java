package app.outbound;

/**
 * How a provider group picks its member: the user selects one, or the fastest is tested.
 */
public enum ProviderKind {
    SELECTOR,
    URL_TEST
}
