// Stand-in for R8's j4.h: kotlin.sequences.GeneratorSequence (what Regex.findAll gives). Final in
// the library, so this hands iterator() on to the real sequence.
package j4;

import java.util.Iterator;

public final class h_2<T> implements kotlin.sequences.Sequence<T> {
    private final kotlin.sequences.Sequence<T> real;

    public h_2(kotlin.sequences.Sequence<T> real) {
        this.real = real;
    }

    @Override
    public Iterator<T> iterator() {
        return real.iterator();
    }
}
