// Stand-in for app.media.util.UnreachableException (R8's F.e under a new name): kotlin.NoWhenBranchMatchedException
// (R8 gave it an int constructor).
package app.media.util;

public class UnreachableException extends kotlin.NoWhenBranchMatchedException {
    public UnreachableException(int unused) {
        super();
    }
}
