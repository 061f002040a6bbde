// Stand-in for R8's v4.i: the groupValues list of kotlin.text.MatcherMatchResult. Hands each call
// on to the real list.
package v4;

import java.util.List;

public final class i_2 extends java.util.AbstractList<String> {
    private final List<String> real;

    i_2(List<String> real) {
        this.real = real;
    }

    @Override
    public String get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
