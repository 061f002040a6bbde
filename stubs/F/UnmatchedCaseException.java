// Stand-in for F.UnmatchedCaseException (R8's F.e under a new name): kotlin.NoWhenBranchMatchedException (R8 gave
// it an int constructor).
package F;

public class UnmatchedCaseException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedCaseException(int unused) {
        super();
    }
}
