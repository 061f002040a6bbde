/*
 * Appends value to the builder as one quoted JSON string literal, character by character, and
 * leaves the builder's earlier content alone.
 */
package app.key;

/** Writes a string as a JSON string literal, escaping quotes, backslashes and control characters. */
public final class JsonEncoding {
    private JsonEncoding() {
    }

    public static void writeString(StringBuilder builder, String value) {
        builder.append('"');
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            // Quote and backslash are escaped so that they neither end the literal nor start an
            // escape, and the five common control characters take their short forms.
            switch (ch) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                default:
                    // Other characters below 0x20, plus U+2028 and U+2029, become six-character
                    // escapes: a backslash, u and four lowercase hex digits, so 0x01 gives u0001
                    // after the backslash.
                    if (ch < 0x20 || ch == '\u2028' || ch == '\u2029') {
                        builder.append(String.format("\\u%04x", (int) ch));
                    } else {
                        builder.append(ch);
                    }
            }
        }
        builder.append('"');
    }
}
