// Stand-in for errors.UnmatchedBranchException (R8's F.e under a new name): kotlin.NoWhenBranchMatchedException (R8 gave
// it an int constructor).
package errors;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException(int unused) {
        super();
    }
}
