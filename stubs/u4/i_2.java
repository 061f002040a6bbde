// Stand-in for R8's u4.i: the kotlin.sequences.Sequence interface.
package u4;

public interface i_2<T> extends kotlin.sequences.Sequence<T> {
}
