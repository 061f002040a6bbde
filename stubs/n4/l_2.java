// Stand-in for R8's n4.l: kotlin.jvm.internal.Lambda.
package n4;

public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
