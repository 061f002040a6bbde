// Stand-in for Z3.Helpers (an R8 class under a new name): kotlin.collections.SetsKt.build(builder),
// here ifNotEmpty, over the a4.SetBuilder stand-in.
package Z3;

public final class Helpers {
    private Helpers() {
    }

    /** SetsKt.build(builder): the builder, now read-only (the real one gives its shared empty set when empty). */
    public static <E> a4.SetBuilder<E> ifNotEmpty(a4.SetBuilder<E> builder) {
        return builder.build();
    }
}
