// Stand-in for R8's u4.e: kotlin.sequences.DropTakeSequence, the sequences whose take makes a
// shorter view of themselves. b() is take with the count R8 propagated into it (see u4.q_2).
package u4;

public interface e_2<T> extends i_2<T> {
    /** take(count). */
    i_2<T> b();
}
