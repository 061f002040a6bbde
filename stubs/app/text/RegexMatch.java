// Stand-in for app.text.RegexMatch (an R8 class under a new name): kotlin.text.MatcherMatchResult,
// the kotlin.text.MatchResult that Regex.matchEntire returns (groupValues is getGroupValues). The
// real class is internal, so this hands each call on to the real match.
package app.text;

public final class RegexMatch {
    private final kotlin.text.MatchResult real;

    RegexMatch(kotlin.text.MatchResult real) {
        this.real = real;
    }

    /** MatchResult.getGroupValues. */
    public MatchGroups groupValues() {
        return new MatchGroups(real.getGroupValues());
    }

    public kotlin.text.MatchResult real() {
        return real;
    }
}
