// Stand-in for app.text.PatternMatcher (an R8 class under a new name): kotlin.text.Regex. The real
// class is final, so this hands each call on to a real Regex built from the same pattern; the
// (pattern, flags) constructor is Regex(Pattern.compile(pattern, flags)), as for v4.l_2.
package app.text;

import kotlin.text.Regex;

public final class PatternMatcher {
    private final Regex real;

    public PatternMatcher(String pattern) {
        this.real = new Regex(pattern);
    }

    /** Regex over Pattern.compile(pattern, flags) (Regex's Pattern constructor). */
    public PatternMatcher(String pattern, int flags) {
        this.real = new Regex(java.util.regex.Pattern.compile(pattern, flags));
    }

    public boolean containsMatchIn(CharSequence input) {
        return real.containsMatchIn(input);
    }

    /** Regex.matchEntire: the match, or null when the whole input does not match. */
    public RegexMatch matchEntire(CharSequence input) {
        kotlin.text.MatchResult match = real.matchEntire(input);
        return match == null ? null : new RegexMatch(match);
    }

    public boolean matches(CharSequence input) {
        return real.matches(input);
    }

    public String replace(CharSequence input, String replacement) {
        return real.replace(input, replacement);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
