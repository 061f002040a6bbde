// Stand-in for R8's K.a: comparator lambdas R8 merged into one class, told apart by kind. Kind 1 is
// kotlin.comparisons' compareBy(vararg selectors) comparator; it hands on to the real one.
package K;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 implements Comparator<Object> {
    private final Comparator<Object> comparator;

    public a_2(int kind, Object captured) {
        switch (kind) {
            case 1:
                this.comparator = ComparisonsKt.compareBy((Function1[]) captured);
                break;
            default:
                throw new IllegalArgumentException("K.a kind " + kind);
        }
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
