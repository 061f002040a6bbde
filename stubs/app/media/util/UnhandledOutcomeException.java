// Stand-in for app.media.util.UnhandledOutcomeException (R8's F.e under a new name): kotlin.NoWhenBranchMatchedException
// (R8 gave it an int constructor).
package app.media.util;

public class UnhandledOutcomeException extends kotlin.NoWhenBranchMatchedException {
    public UnhandledOutcomeException(int unused) {
        super();
    }
}
