package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** R8 outline of the app's own code: an unmodifiable snapshot of a list. */
public final class ListCopies {
    private ListCopies() {
    }

    public static List immutableCopy(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
