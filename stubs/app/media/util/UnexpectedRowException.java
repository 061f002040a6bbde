// Stand-in for app.media.util.UnexpectedRowException (R8's F.e under a new name): kotlin.NoWhenBranchMatchedException
// (R8 gave it an int constructor).
package app.media.util;

public class UnexpectedRowException extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedRowException(int unused) {
        super();
    }
}
