// Stand-in for R8's v4.j: kotlin.text.MatcherMatchResult (groupValues is a). Hands each call on to
// the real MatchResult it wraps.
package v4;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public final class j implements MatchResult {
    private final MatchResult real;

    public j(MatchResult real) {
        this.real = real;
    }

    /** MatchResult.groupValues. */
    public i_2 a() {
        return new i_2(real.getGroupValues());
    }

    @Override
    public IntRange getRange() {
        return real.getRange();
    }

    @Override
    public String getValue() {
        return real.getValue();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return real.getGroups();
    }

    @Override
    public List<String> getGroupValues() {
        return real.getGroupValues();
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return real.getDestructured();
    }

    @Override
    public MatchResult next() {
        MatchResult next = real.next();
        return next == null ? null : new j(next);
    }
}
