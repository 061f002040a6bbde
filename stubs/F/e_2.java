// Stand-in for R8's F.e: kotlin.NoWhenBranchMatchedException (R8 gave it an int constructor).
package F;

public class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2(int unused) {
        super();
    }
}
