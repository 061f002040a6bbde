// Stand-in for app.key.NullChecks, a name the decompiled code gives dagger.internal.Preconditions
// (requireNonNull = checkNotNullFromProvides: a provides method must not return null).
package app.key;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T requireNonNull(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
