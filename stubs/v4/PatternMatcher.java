// Stand-in for v4.PatternMatcher (R8's v4.l, kotlin.text.Regex, under a new name): built from a
// pattern; hands on to a real Regex.
package v4;

public final class PatternMatcher {
    private final kotlin.text.Regex real;

    public PatternMatcher(String pattern) {
        this.real = new kotlin.text.Regex(pattern);
    }

    /** matches(input). */
    public boolean e(CharSequence input) {
        return real.matches(input);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
