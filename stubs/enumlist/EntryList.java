// Stand-in for kotlin.enums.EnumEntries (an enum's `entries`) under the decompiled name
// enumlist.EntryList, whose count is EnumEntries.size.
package enumlist;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class EntryList {
    public final EnumEntries real;

    public EntryList(EnumEntries real) {
        this.real = real;
    }

    public static <E extends Enum<E>> EntryList of(E[] values) {
        return new EntryList(EnumEntriesKt.enumEntries(values));
    }

    public int count() {
        return real.size();
    }

    public Object get(int index) {
        return real.get(index);
    }
}
