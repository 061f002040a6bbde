// Stand-in for R8's n4.a: kotlin.jvm.internal.AdaptedFunctionReference (R8's constructor order:
// arity, flags, owner, receiver, name, signature; the receiver is read as field Q).
package n4;

public abstract class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {
    public final Object Q;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.Q = receiver;
    }
}
