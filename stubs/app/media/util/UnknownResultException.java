// Stand-in for app.media.util.UnknownResultException (R8's F.e under a new name): kotlin.NoWhenBranchMatchedException
// (R8 gave it an int constructor).
package app.media.util;

public class UnknownResultException extends kotlin.NoWhenBranchMatchedException {
    public UnknownResultException(int unused) {
        super();
    }
}
