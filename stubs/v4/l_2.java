// Stand-in for R8's v4.l: kotlin.text.Regex (final, so this hands each call on to a real Regex):
// matches is e, matchEntire is d, the static findAll(regex, input) is c; the (pattern, flags)
// constructor is Regex(Pattern.compile(pattern, flags)).
package v4;

import kotlin.text.Regex;

public final class l_2 {
    private final Regex real;

    public l_2(String pattern) {
        this.real = new Regex(pattern);
    }

    /** Regex over Pattern.compile(pattern, flags) (Regex's Pattern constructor). */
    public l_2(String pattern, int flags) {
        this.real = new Regex(java.util.regex.Pattern.compile(pattern, flags));
    }

    /** Regex.findAll(input, 0); the matches come out as the v4.j stand-in. */
    public static j4.h_2 c(l_2 regex, CharSequence input) {
        return new j4.h_2(kotlin.sequences.SequencesKt.map(regex.real.findAll(input, 0), j::new));
    }

    /** Regex.matchEntire. */
    public j d(CharSequence input) {
        kotlin.text.MatchResult match = real.matchEntire(input);
        return match == null ? null : new j(match);
    }

    /** Regex.matches under its own name. */
    public boolean matches(CharSequence input) {
        return e(input);
    }

    /** Regex.matches. */
    public boolean e(CharSequence input) {
        return real.matches(input);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
