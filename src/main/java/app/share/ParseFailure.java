/*
 * Unchecked exception carrying a ParseError, built with no message or cause and with suppression
 * and stack trace disabled.
 */
package app.share;

public final class ParseFailure extends RuntimeException {
    public final ParseError error;

    public ParseFailure(ParseError parseError) {
        super(null, null, false, false);
        this.error = parseError;
    }
}
