// Stand-in for Z3.Sequence (an R8 class under a new name): the kotlin.sequences.Sequence that
// CollectionsKt.asSequence makes (an anonymous class in the library); of(real) gives a real
// sequence this type, handing iterator() on to it.
package Z3;

import java.util.Iterator;

public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
    /** The sequence itself when it already has this type, else one that hands iterator() on to it. */
    @SuppressWarnings("unchecked")
    static <T> Sequence<T> of(kotlin.sequences.Sequence<T> sequence) {
        if (sequence == null || sequence instanceof Sequence) {
            return (Sequence<T>) sequence;
        }
        return new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return sequence.iterator();
            }
        };
    }
}
