// Stand-in for comparators.ComparatorWrapper (an R8 class under a new name): R8 merged comparator
// classes into one, told apart by a class id; id 13 is the Comparator of kotlin.comparisons compareBy(selector)
// (an inline function, so this hands compare on to the one ComparisonsKt.compareBy(vararg selectors) makes).
package comparators;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComparatorWrapper implements Comparator {
    private final Comparator real;

    public ComparatorWrapper(int classId, Function1 selector) {
        if (classId != 13) {
            throw new IllegalArgumentException("comparators.ComparatorWrapper: unknown merged class id " + classId);
        }
        this.real = kotlin.comparisons.ComparisonsKt.compareBy(selector);
    }

    @Override
    public int compare(Object a, Object b) {
        return real.compare(a, b);
    }
}
