// Stand-in for u4.Predicate (an R8 class under a new name): kotlin.sequences.SequencesKt___SequencesKt$flatMap$1,
// the Iterable::iterator function that SequencesKt.flatMap passes to FlatteningSequence. The real
// class is package-private, so invoke repeats its body (the iterable's iterator).
package u4;

import java.util.Iterator;

public final class Predicate implements kotlin.jvm.functions.Function1<Iterable<?>, Iterator<?>> {
    public static final Predicate INSTANCE = new Predicate();

    private Predicate() {
    }

    @Override
    public Iterator<?> invoke(Iterable<?> iterable) {
        return iterable.iterator();
    }
}
