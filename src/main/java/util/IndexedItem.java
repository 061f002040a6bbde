package util;

/**
 * An element with its position in the list it came from (what withIndex gives): the offer parser
 * keeps each offer's position so that ties in rank keep the feed's order.
 */
public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
