// Stand-in for app.media.util.UnexpectedBranchException (R8's F.e under a new name): kotlin.NoWhenBranchMatchedException
// (R8 gave it an int constructor).
package app.media.util;

public class UnexpectedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedBranchException(int unused) {
        super();
    }
}
