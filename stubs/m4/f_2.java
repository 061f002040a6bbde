// Stand-in for R8's m4.f: kotlin.jvm.functions.Function3 (invoke is i).
package m4;

public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    Object i(Object p1, Object p2, Object p3);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return (R) bridge.Bridge.out(i(bridge.Bridge.in(p1), bridge.Bridge.in(p2), bridge.Bridge.in(p3)));
    }
}
