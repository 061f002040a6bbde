// Stand-in for t2.FailureFactory (R8's kotlin.ResultKt under a new name): createFailure, as the
// failure value of a Result that Java code builds by hand.
package t2;

public final class FailureFactory {
    private FailureFactory() {
    }

    /** ResultKt.createFailure(exception). */
    public static Object create(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
