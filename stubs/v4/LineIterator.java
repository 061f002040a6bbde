// Stand-in for v4.LineIterator (an R8 class under a new name): kotlin.text.LinesIterator, the iterator
// of StringsKt.lineSequence. The real class is package-private, so this hands each call on to it.
package v4;

import java.util.Iterator;

public final class LineIterator implements Iterator<String> {
    private final Iterator<String> real;

    LineIterator(Iterator<String> real) {
        this.real = real;
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public String next() {
        return real.next();
    }
}
