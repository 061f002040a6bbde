// Stand-in for app.sequences.SequencePredicate (an R8 class under a new name): R8 merged lambda
// classes into one, told apart by a class id; id 0 is kotlin.sequences.SequencesKt.filterNotNull's
// predicate (it == null, used with sendWhen = false). The real lambda is not reachable from Java.
package app.sequences;

public final class SequencePredicate implements kotlin.jvm.functions.Function1<Object, Boolean> {
    private final int classId;

    public SequencePredicate(int classId) {
        if (classId != 0) {
            throw new IllegalArgumentException("app.sequences.SequencePredicate: unknown merged class id " + classId);
        }
        this.classId = classId;
    }

    @Override
    public Boolean invoke(Object value) {
        return value == null;
    }
}
