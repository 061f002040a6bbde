package app.scroll;

/**
 * The app's scroll-into-view nodes (ScrollIntoViewParent) are found among a node's ancestors by
 * this traverse key.
 */
public final class ScrollIntoViewNode {
    private ScrollIntoViewNode() {
    }

    public static final Object TRAVERSE_KEY = new Object();
}
