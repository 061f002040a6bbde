// Stand-in for app.text.MatchGroups (an R8 class under a new name): MatcherMatchResult's groupValues
// list (an AbstractList of the groups' texts). The real class is internal, so this list hands each
// call on to the real one.
package app.text;

import java.util.AbstractList;
import java.util.List;

public final class MatchGroups extends AbstractList<String> {
    private final List<String> real;

    MatchGroups(List<String> real) {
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
