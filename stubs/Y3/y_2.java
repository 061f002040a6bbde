// Stand-in for R8's Y3.y: kotlin.Unit. The decompiled code returns y_2.a where Kotlin returns
// Unit; bridge.Bridge.out turns it back into kotlin.Unit where a value leaves for library code.
package Y3;

public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
