package app.outbound;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import v4.NumberParser;

/**
 * Checks that a source is well-formed JSON within limits on string length, nesting depth,
 * node count and object members, without building a tree.
 */
public final class JsonLimitChecker {
    public final String source;
    public final int maxStringLength;
    public final String stringLimitName;
    public final int maxDepth;
    public final int maxNodes;
    public int position;
    public int nodeCount;

    public JsonLimitChecker(int maxStringLength, int maxDepth, int maxNodes, String source, String stringLimitName) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.maxStringLength = maxStringLength;
        this.stringLimitName = stringLimitName;
        this.maxDepth = maxDepth;
        this.maxNodes = maxNodes;
    }

    public static void failInvalidJson() {
        SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
        throw null;
    }

    public final boolean consume(char current) {
        if (peek() != current) {
            return false;
        }
        position++;
        return true;
    }

    public final void expect(String literal) {
        if (!NumberParser.y(position, source, literal, false)) {
            SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
            throw null;
        }
        position += literal.length();
    }

    public final char peek() {
        int index = position;
        String text = source;
        Intrinsics.checkNotNullParameter(text, "<this>");
        if (index < 0 || index >= text.length()) {
            return '\u0000';
        }
        return text.charAt(index);
    }

    public final void skipWhitespace() {
        while (SubscriptionJson.WHITESPACE_CHARS.contains(Character.valueOf(peek()))) {
            position++;
        }
    }

    public final String readString(boolean isKey) {
        if (!consume('\"')) {
            SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
            throw null;
        }
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (this.position >= this.source.length()) {
                SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
                throw null;
            }
            String text = this.source;
            int index = this.position;
            this.position = index + 1;
            char ch = text.charAt(index);
            if (ch == '\"') {
                int closingLimit = isKey ? 128 : this.maxStringLength;
                if (sb.length() > closingLimit) {
                    SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, isKey ? "source.json.key" : this.stringLimitName);
                    throw null;
                }
                break;
            }
            if (ch == '\\') {
                if (this.position >= this.source.length()) {
                    SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
                    throw null;
                }
                String escapeText = this.source;
                int escapeIndex = this.position;
                this.position = escapeIndex + 1;
                char escaped = escapeText.charAt(escapeIndex);
                if (escaped == '\"' || escaped == '/' || escaped == '\\') {
                    sb.append(escaped);
                } else if (escaped == 'b') {
                    sb.append('\b');
                } else if (escaped == 'f') {
                    sb.append('\f');
                } else if (escaped == 'n') {
                    sb.append('\n');
                } else if (escaped == 'r') {
                    sb.append('\r');
                } else if (escaped == 't') {
                    sb.append('\t');
                } else if (escaped == 'u') {
                    if (this.position + 4 > this.source.length()) {
                        SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
                        throw null;
                    }
                    String hexText = this.source;
                    int hexStart = this.position;
                    String hex = hexText.substring(hexStart, hexStart + 4);
                    Intrinsics.checkNotNullExpressionValue(hex, "substring(...)");
                    for (int hexIndex = 0; hexIndex < hex.length(); hexIndex++) {
                        char hexChar = hex.charAt(hexIndex);
                        if (!Character.isDigit(hexChar) && !('a' <= Character.toLowerCase(hexChar) && Character.toLowerCase(hexChar) < 'g')) {
                            SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
                            throw null;
                        }
                    }
                    this.position += 4;
                    CharsKt.checkRadix(16);
                    sb.append((char) Integer.parseInt(hex, 16));
                } else {
                    SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
                    throw null;
                }
            } else {
                // Unescaped control characters are not allowed inside strings.
                if (ch < ' ') {
                    SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
                    throw null;
                }
                sb.append(ch);
            }
            int limit = isKey ? 128 : this.maxStringLength;
            if (sb.length() > limit) {
                SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, isKey ? "source.json.key" : this.stringLimitName);
                throw null;
            }
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public final void parseValue(int depth) {
        if (depth > this.maxDepth) {
            SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.json.depth");
            throw null;
        }
        int nodes = this.nodeCount + 1;
        this.nodeCount = nodes;
        if (nodes > this.maxNodes) {
            SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.json.nodes");
            throw null;
        }
        char first = peek();
        if (first == '{') {
            this.position++;
            skipWhitespace();
            if (consume('}')) {
                return;
            }
            Set keys = new LinkedHashSet();
            int members = 0;
            while (true) {
                members++;
                if (members > 128) {
                    SubscriptionJson.fail(JsonFailure.INPUT_LIMIT_EXCEEDED, "source.json.members");
                    throw null;
                }
                if (peek() != '\"') {
                    SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
                    throw null;
                }
                String key = readString(true);
                if (!keys.add(key)) {
                    SubscriptionJson.fail(JsonFailure.DUPLICATE_JSON_KEY, "source.json");
                    throw null;
                }
                skipWhitespace();
                if (!consume(':')) {
                    SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
                    throw null;
                }
                skipWhitespace();
                parseValue(depth + 1);
                skipWhitespace();
                if (consume('}')) {
                    return;
                }
                if (!consume(',')) {
                    SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
                    throw null;
                }
                skipWhitespace();
            }
        } else {
            if (first != '[') {
                if (first == '\"') {
                    readString(false);
                    return;
                }
                if (first == 't') {
                    expect("true");
                    return;
                }
                if (first == 'f') {
                    expect("false");
                    return;
                }
                if (first == 'n') {
                    expect("null");
                    return;
                }
                if (first != '-' && ('0' > first || first >= ':')) {
                    SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
                    throw null;
                }
                // Number: optional minus, integer part without leading zeros, optional fraction and exponent.
                int start = this.position;
                consume('-');
                if (!consume('0')) {
                    char firstDigit = peek();
                    if ('1' > firstDigit || firstDigit >= ':') {
                        SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
                        throw null;
                    }
                    while (true) {
                        char digit = peek();
                        if ('0' > digit || digit >= ':') {
                            break;
                        } else {
                            this.position++;
                        }
                    }
                }
                if (consume('.')) {
                    char firstDigit = peek();
                    if ('0' > firstDigit || firstDigit >= ':') {
                        SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
                        throw null;
                    }
                    while (true) {
                        char digit = peek();
                        if ('0' > digit || digit >= ':') {
                            break;
                        } else {
                            this.position++;
                        }
                    }
                }
                if (peek() == 'e' || peek() == 'E') {
                    this.position++;
                    if (peek() == '+' || peek() == '-') {
                        this.position++;
                    }
                    char firstDigit = peek();
                    if ('0' > firstDigit || firstDigit >= ':') {
                        SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
                        throw null;
                    }
                    while (true) {
                        char digit = peek();
                        if ('0' > digit || digit >= ':') {
                            break;
                        } else {
                            this.position++;
                        }
                    }
                }
                if (this.position == start) {
                    SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
                    throw null;
                }
                return;
            }
            this.position++;
            skipWhitespace();
            if (consume(']')) {
                return;
            }
            while (true) {
                parseValue(depth + 1);
                skipWhitespace();
                if (consume(']')) {
                    return;
                }
                if (!consume(',')) {
                    SubscriptionJson.fail(JsonFailure.INVALID_JSON, "source.json");
                    throw null;
                }
                skipWhitespace();
            }
        }
    }
}
