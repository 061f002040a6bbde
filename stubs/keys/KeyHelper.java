// Stand-in for keys.KeyHelper, a name the decompiled code gives dagger.internal.Preconditions
// (initialize = checkNotNullFromProvides, as app.key.NullChecks.requireNonNull): the injection of
// SubscriptionRefreshJobService checks the provided application context before it is used.
package keys;

public final class KeyHelper {
    private KeyHelper() {
    }

    public static <T> T initialize(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
