// Stand-in for app.media.util.ResolveFailure (R8's F.e under a new name): kotlin.NoWhenBranchMatchedException
// (R8 gave it an int constructor).
package app.media.util;

public class ResolveFailure extends kotlin.NoWhenBranchMatchedException {
    public ResolveFailure(int unused) {
        super();
    }
}
