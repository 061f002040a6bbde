// Stand-in for R8's C0.c: the iterator of kotlin.sequences.GeneratorSequence (what Regex.findAll and
// generateSequence give). It hands every call on to the real sequence's iterator: for j4.h_2 that of
// the sequence it holds; for the project's file.walk.FileTreeWalk of kind 1 (into which R8 merged
// GeneratorSequence, keeping seedFunction in its field start and nextFunction in direction) that of
// generateSequence(seedFunction, nextFunction).
package C0;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public c_2(j4.h_2 sequence) {
        this.iterator = sequence.iterator();
    }

    /** A plain mutable iterator (e.g. that of SubcomposeSlotReusePolicy.SlotIdsSet). */
    public c_2(Iterator<Object> iterator) {
        this.iterator = iterator;
    }

    /**
     * For the project's file.walk.FileTreeWalk of kind 1 (named here only as a Sequence, read through its
     * public start and direction fields, so that this stand-in does not depend on the project's code).
     */
    public c_2(kotlin.sequences.Sequence sequence) {
        try {
            Object seedFunction = sequence.getClass().getField("start").get(sequence);
            Object nextFunction = sequence.getClass().getField("direction").get(sequence);
            this.iterator = generateSequence((Function0) seedFunction, (Function1) nextFunction).iterator();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(sequence.getClass().getName() + " holds no generator functions", e);
        }
    }

    /** SequencesKt.generateSequence(seedFunction, nextFunction) (its overloads are ambiguous to javac). */
    private static kotlin.sequences.Sequence generateSequence(Function0 seedFunction, Function1 nextFunction) {
        try {
            return (kotlin.sequences.Sequence) GENERATE.invoke(seedFunction, nextFunction);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        }
    }

    private static final java.lang.invoke.MethodHandle GENERATE;

    static {
        try {
            GENERATE = java.lang.invoke.MethodHandles.publicLookup().findStatic(SequencesKt.class, "generateSequence",
                    java.lang.invoke.MethodType.methodType(kotlin.sequences.Sequence.class, Function0.class, Function1.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SequencesKt.generateSequence", e);
        }
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
