// Stand-in for sequences.SequenceOps (an R8 class under a new name): kotlin.sequences.SequencesKt
// (transform is map; join is joinToString(sequence, separator) with the other arguments at their
// defaults).
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceOps {
    private SequenceOps() {
    }

    /** SequencesKt.joinToString(sequence, separator). */
    public static <T> String join(Sequence<? extends T> sequence, CharSequence separator) {
        return kotlin.sequences.SequencesKt.joinToString(sequence, separator, "", "", -1, "...", null);
    }

    /** SequencesKt.map. */
    public static <T, R> Sequence<R> transform(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return kotlin.sequences.SequencesKt.map(sequence, transform);
    }
}
