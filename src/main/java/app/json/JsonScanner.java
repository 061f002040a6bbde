package app.json;

import app.share.ParseError;
import app.share.ParseFailure;
import java.util.HashSet;
import java.util.Set;

/**
 * Bounded pre-scan of a share link's JSON payload (the vmess body, XHTTP extra settings). It
 * checks the syntax and rejects duplicate keys, deep nesting, too many values and over-long keys
 * or strings before the text reaches the real JSON parser. The limits are those of the
 * subscription reader (JsonSourceReader / JsonLimitChecker): keys 128 chars, strings 65536 chars,
 * depth 16, 1024 values.
 */
public final class JsonScanner {
    public static final int MAX_KEY_LENGTH = 128;
    public static final int MAX_VALUE_LENGTH = 65536;
    public static final int MAX_DEPTH = 16;
    public static final int MAX_VALUES = 1024;

    public final String text;
    public int position;
    public int valueCount;

    public JsonScanner(String text) {
        this.text = text;
    }

    public static Void fail(ParseError error) {
        throw new ParseFailure(error);
    }

    private char peek() {
        return this.position < this.text.length() ? this.text.charAt(this.position) : '\u0000';
    }

    private boolean consume(char ch) {
        if (peek() != ch) {
            return false;
        }
        this.position++;
        return true;
    }

    public final void skipWhitespace() {
        while (true) {
            char ch = peek();
            if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                return;
            }
            this.position++;
        }
    }

    private void expect(String literal) {
        if (!this.text.startsWith(literal, this.position)) {
            fail(ParseError.MALFORMED);
        }
        this.position += literal.length();
    }

    private String scanString(boolean isKey) {
        if (!consume('"')) {
            fail(ParseError.MALFORMED);
        }
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (this.position >= this.text.length()) {
                fail(ParseError.MALFORMED);
            }
            char ch = this.text.charAt(this.position++);
            if (ch == '"') {
                return sb.toString();
            }
            if (ch == '\\') {
                if (this.position >= this.text.length()) {
                    fail(ParseError.MALFORMED);
                }
                char escaped = this.text.charAt(this.position++);
                switch (escaped) {
                    case '"': case '\\': case '/': sb.append(escaped); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'u':
                        if (this.position + 4 > this.text.length()) {
                            fail(ParseError.MALFORMED);
                        }
                        String hex = this.text.substring(this.position, this.position + 4);
                        for (int i = 0; i < 4; i++) {
                            if (Character.digit(hex.charAt(i), 16) < 0) {
                                fail(ParseError.MALFORMED);
                            }
                        }
                        this.position += 4;
                        sb.append((char) Integer.parseInt(hex, 16));
                        break;
                    default:
                        fail(ParseError.MALFORMED);
                }
            } else {
                if (ch < ' ') {
                    fail(ParseError.MALFORMED);
                }
                sb.append(ch);
            }
            if (sb.length() > (isKey ? MAX_KEY_LENGTH : MAX_VALUE_LENGTH)) {
                fail(isKey ? ParseError.KEY_TOO_LONG : ParseError.VALUE_TOO_LONG);
            }
        }
    }

    private void scanDigits() {
        char first = peek();
        if (first < '0' || first > '9') {
            fail(ParseError.MALFORMED);
        }
        while (peek() >= '0' && peek() <= '9') {
            this.position++;
        }
    }

    public final void scanValue(int depth) {
        if (depth > MAX_DEPTH) {
            fail(ParseError.TOO_DEEP);
        }
        if (++this.valueCount > MAX_VALUES) {
            fail(ParseError.TOO_MANY_VALUES);
        }
        char first = peek();
        if (first == '{') {
            this.position++;
            skipWhitespace();
            if (consume('}')) {
                return;
            }
            Set<String> keys = new HashSet<>();
            while (true) {
                String key = scanString(true);
                if (!keys.add(key)) {
                    fail(ParseError.DUPLICATE_KEY);
                }
                skipWhitespace();
                if (!consume(':')) {
                    fail(ParseError.MALFORMED);
                }
                skipWhitespace();
                scanValue(depth + 1);
                skipWhitespace();
                if (consume('}')) {
                    return;
                }
                if (!consume(',')) {
                    fail(ParseError.MALFORMED);
                }
                skipWhitespace();
            }
        } else if (first == '[') {
            this.position++;
            skipWhitespace();
            if (consume(']')) {
                return;
            }
            while (true) {
                scanValue(depth + 1);
                skipWhitespace();
                if (consume(']')) {
                    return;
                }
                if (!consume(',')) {
                    fail(ParseError.MALFORMED);
                }
                skipWhitespace();
            }
        } else if (first == '"') {
            scanString(false);
        } else if (first == 't') {
            expect("true");
        } else if (first == 'f') {
            expect("false");
        } else if (first == 'n') {
            expect("null");
        } else if (first == '-' || (first >= '0' && first <= '9')) {
            consume('-');
            if (!consume('0')) {
                scanDigits();
            }
            if (consume('.')) {
                scanDigits();
            }
            if (peek() == 'e' || peek() == 'E') {
                this.position++;
                if (peek() == '+' || peek() == '-') {
                    this.position++;
                }
                scanDigits();
            }
        } else {
            fail(ParseError.MALFORMED);
        }
    }
}
