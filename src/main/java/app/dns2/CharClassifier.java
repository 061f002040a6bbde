package app.dns2;

/** Character classes used when checking host names and credentials. */
public final class CharClassifier {
    private CharClassifier() {
    }

    /** kotlin.text.CharsKt.checkRadix: the radix must be within 2..36. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static boolean isWhitespace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /** Whitespace and the characters that end or delimit a host in a URL authority. */
    public static boolean isReservedHostChar(char ch) {
        return isWhitespace(ch) || ch == '#' || ch == '?' || ch == '"' || ch == '<' || ch == '>' || ch == '{' || ch == '}'
                || ch == '|' || ch == '^' || ch == '`';
    }

    /** kotlin.text.CharsKt.isWhitespace under its R8 name: a whitespace character. */
    public static boolean test(char ch) {
        return kotlin.text.CharsKt.isWhitespace(ch);
    }
}
