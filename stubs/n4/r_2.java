// Stand-in for R8's n4.r: kotlin.jvm.internal.Ref.BooleanRef (element is field Q). The real class
// is final and holds nothing but the field, so this is its own holder.
package n4;

public final class r_2 implements java.io.Serializable {
    public boolean Q;

    @Override
    public String toString() {
        kotlin.jvm.internal.Ref.BooleanRef real = new kotlin.jvm.internal.Ref.BooleanRef();
        real.element = Q;
        return real.toString();
    }
}
