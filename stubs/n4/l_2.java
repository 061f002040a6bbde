// Stand-in for R8's n4.l: kotlin.jvm.internal.Lambda.
package n4;

// Raw, so that subclasses can also implement the raw m4 FunctionN interfaces (one raw Function).
@SuppressWarnings("rawtypes")
public abstract class l_2 extends kotlin.jvm.internal.Lambda {
    public l_2(int arity) {
        super(arity);
    }
}
