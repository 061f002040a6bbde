/*
 * Walks a progression one int at a time, starting at first and adding step until it has returned
 * finalElement. hasNextElement and nextValue are the only mutable state, and nextInt, next and
 * hasNext all share them.
 */
package s4;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator, KMappedMarker {
    public final int step;
    public final int finalElement;
    public boolean hasNextElement;
    public int nextValue;

    public IntProgressionIterator(int first, int finalElement, int step) {
        this.step = step;
        this.finalElement = finalElement;
        // When first lies past finalElement in step's direction, as with first 3, finalElement 1
        // and step 1, the iterator starts exhausted.
        boolean flag = step > 0 ? first <= finalElement : first >= finalElement;
        this.hasNextElement = flag;
        this.nextValue = !flag ? this.finalElement : first;
    }

    public final int nextInt() {
        int i = this.nextValue;
        // Stopping depends on finalElement being reachable from first in whole steps. For 1 to 5
        // with step 2 it yields 1, 3 and 5, then clears the flag, so the next call throws.
        if (i == this.finalElement) {
            if (!this.hasNextElement) {
                throw new NoSuchElementException();
            }
            this.hasNextElement = false;
        } else {
            this.nextValue = this.step + i;
        }
        return i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextElement;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
