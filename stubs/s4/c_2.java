// Stand-in for R8's s4.c: kotlin.ranges.IntProgressionIterator (hasNext read as field S, nextInt is a).
package s4;

public final class c_2 extends kotlin.collections.IntIterator {
    private final kotlin.ranges.IntProgressionIterator real;
    public boolean S;

    public c_2(int first, int last, int step) {
        this.real = new kotlin.ranges.IntProgressionIterator(first, last, step);
        this.S = real.hasNext();
    }

    public int a() {
        return nextInt();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public int nextInt() {
        int value = real.nextInt();
        S = real.hasNext();
        return value;
    }
}
