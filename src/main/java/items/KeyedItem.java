package items;

/** An element carried with the key it is sorted by (SortComparator's default ordering). */
public final class KeyedItem {
    public final Comparable key;
    public final Object value;

    public KeyedItem(Comparable key, Object value) {
        this.key = key;
        this.value = value;
    }
}
