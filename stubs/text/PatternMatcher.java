// Stand-in for text.PatternMatcher (an R8 class under a new name): kotlin.text.Regex (final, so this
// hands each call on to a real Regex): replaceAll is replace; the (pattern, flags) constructor is
// Regex(Pattern.compile(pattern, flags)), as for v4.l_2.
package text;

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

    /** Regex.replace(input, replacement). */
    public String replaceAll(CharSequence input, String replacement) {
        return real.replace(input, replacement);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
