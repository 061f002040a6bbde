// Stand-in for R8's m4.e: kotlin.jvm.functions.Function2 (invoke is k).
package m4;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    Object k(Object p1, Object p2);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        return (R) bridge.Bridge.out(k(bridge.Bridge.in(p1), bridge.Bridge.in(p2)));
    }
}
