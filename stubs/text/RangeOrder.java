// Stand-in for text.RangeOrder (an R8 class under a new name): R8's merged comparator of Compose
// text ranges; kind 1 is compareBy { it.start } over text.StyleRange.
package text;

import java.util.Comparator;

public final class RangeOrder implements Comparator<Object> {
    public final int kind;

    public RangeOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 1) {
            throw new IllegalStateException("RangeOrder kind " + kind);
        }
        return Integer.compare(((StyleRange) first).start, ((StyleRange) second).start);
    }
}
