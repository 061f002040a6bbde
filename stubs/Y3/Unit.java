// Stand-in for Y3.Unit (R8's Y3.y, kotlin.Unit, under a new name; its instance is a, the same
// object as Y3.y_2.a, which bridge.Bridge.out turns into kotlin.Unit).
package Y3;

public final class Unit {
    public static final y_2 a = y_2.a;

    private Unit() {
    }
}
