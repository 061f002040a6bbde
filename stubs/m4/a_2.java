// Stand-in for R8's m4.a: kotlin.jvm.functions.Function0 (invoke is b).
package m4;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    Object b();

    @Override
    @SuppressWarnings("unchecked")
    default R invoke() {
        return (R) bridge.Bridge.out(b());
    }
}
