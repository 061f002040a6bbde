// Stand-in for app.media.util.OrdinalOutOfRange (R8's F.e under a new name): kotlin.NoWhenBranchMatchedException
// (R8 gave it an int constructor).
package app.media.util;

public class OrdinalOutOfRange extends kotlin.NoWhenBranchMatchedException {
    public OrdinalOutOfRange(int unused) {
        super();
    }
}
