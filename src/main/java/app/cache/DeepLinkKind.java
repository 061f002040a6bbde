package app.cache;

/**
 * What an external link asks for (tellario://import|add, setup, routing): the kind a staged
 * request is stored and confirmed under (DeepLinkStore keeps its name).
 */
public enum DeepLinkKind {
    IMPORT,
    ROUTING,
    SETUP
}
