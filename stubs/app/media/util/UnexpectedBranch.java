// Stand-in for app.media.util.UnexpectedBranch (R8's F.e under a new name): kotlin.NoWhenBranchMatchedException
// (R8 gave it an int constructor).
package app.media.util;

public class UnexpectedBranch extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedBranch(int unused) {
        super();
    }
}
