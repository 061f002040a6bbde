// Stand-in for R8's n4.p: kotlin.jvm.internal.PropertyReference1Impl.
package n4;

public abstract class p_2 extends kotlin.jvm.internal.PropertyReference1Impl {
    public p_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
