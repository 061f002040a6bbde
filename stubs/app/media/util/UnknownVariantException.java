// Stand-in for app.media.util.UnknownVariantException (R8's F.e under a new name): kotlin.NoWhenBranchMatchedException
// (R8 gave it an int constructor).
package app.media.util;

public class UnknownVariantException extends kotlin.NoWhenBranchMatchedException {
    public UnknownVariantException(int unused) {
        super();
    }
}
