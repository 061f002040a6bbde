// Stand-in for strings.PatternMatcher (an R8 class under a new name): kotlin.text.Regex (final, so
// this hands each call on to a real Regex).
package strings;

import kotlin.text.Regex;

public final class PatternMatcher {
    private final Regex real;

    public PatternMatcher(String pattern) {
        this.real = new Regex(pattern);
    }

    public boolean containsMatchIn(CharSequence input) {
        return real.containsMatchIn(input);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
