package items;

/** An element carried with the long key it is sorted by (SortComparator id 15). */
public final class KeyedLongItem {
    public final long key;
    public final Object value;

    public KeyedLongItem(long key, Object value) {
        this.key = key;
        this.value = value;
    }
}
