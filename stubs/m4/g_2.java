// Stand-in for R8's m4.g: kotlin.jvm.functions.Function4 (invoke is h).
package m4;

/**
 * Unlike Function4, invoke has a body here, calling h.
 */
public interface g_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    Object h(Object p1, Object p2, Object p3, Object p4);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return (R) bridge.Bridge.out(h(bridge.Bridge.in(p1), bridge.Bridge.in(p2), bridge.Bridge.in(p3), bridge.Bridge.in(p4)));
    }
}
