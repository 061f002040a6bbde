// Stand-in for R8's m4.c: kotlin.jvm.functions.Function1 (invoke is o).
package m4;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    Object o(Object p1);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1) {
        return (R) bridge.Bridge.out(o(bridge.Bridge.in(p1)));
    }
}
