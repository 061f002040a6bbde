// Stand-in for R8's n4.u: one of the holder classes of kotlin.jvm.internal.Ref (the code only declares
// a continuation field of this type and never reads or writes it, so no member is needed).
package n4;

public final class u_2 implements java.io.Serializable {
}
