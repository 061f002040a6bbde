/*
 * Holds a position and an offset over one source object, and each group of methods casts that
 * source to the type its constructor stored, so a cursor works only through the group matching how
 * it was built. Over a String, readValue walks one JSON value without building it, advancing
 * position and throwing ParseFailure through fail at the first breach of syntax or limits: depth
 * 8, 1024 values in all, 128 members per container, 128-character keys and 65536-character
 * strings. Over a byte array, readBits reads bits most significant first. The remaining overrides
 * forward to the wrapped object, some shifting indices by position.
 */
package transport;

import app.ui.theme.D_2;
import app.ui.theme.q0;
import app.ui.theme.q_2;
import app.ui.theme.y_2;
import validation.FailureReason;
import app.share.ParseFailure;

import java.io.Serializable;
import java.util.HashSet;

public final class JsonCursor implements q0, androidx.compose.runtime.c_2 {
    /**
     * In the parser, counts values started across the whole parse; in the bit reader, bits already
     * consumed from the current byte; in the forwarding mode, d calls not yet matched by g.
     */
    public int offset;
    /**
     * Index of the next character or byte to read; in the forwarding mode, the base index added to
     * forwarded indices.
     */
    public int position;
    public final Object source;

    public JsonCursor(Serializable serializable) {
        this.source = serializable;
    }

    public JsonCursor() {
        this.source = new JsonCursor[256];
        this.position = 0;
        this.offset = 0;
    }

    public JsonCursor(int position, int bits) {
        this.source = null;
        this.position = position;
        int remainder = bits & 7;
        // A multiple of 8 gives 8 rather than 0: bits 13 gives 5, bits 16 gives 8.
        this.offset = remainder == 0 ? 8 : remainder;
    }

    public JsonCursor(androidx.compose.runtime.c_2 applier, int i) {
        this.source = applier;
        this.position = i;
    }

    public JsonCursor(int duration, int delay, y_2 easing) {
        this.position = duration;
        this.offset = delay;
        // h and j forward to the object built here; duration and delay are also kept in position
        // and offset.
        this.source = new D.i_2(new D_2(duration, delay, easing));
    }

    /**
     * Always throws, so the throw null after each call is never reached and only ends the branch
     * for the compiler.
     */
    public static void fail(FailureReason reason) {
        throw new ParseFailure(reason);
    }

    /**
     * Advances past c only when it is the next character; at the end of input it returns false
     * rather than failing, which lets callers probe for closing brackets and optional characters.
     */
    public boolean tryConsume(char c) {
        String s = (String) this.source;
        if (this.position < s.length()) {
            if (s.charAt(this.position) == c) {
                this.position++;
                return true;
            }
        }
        return false;
    }

    /**
     * Advances by the whole word when the check at the current position succeeds, otherwise fails
     * as MALFORMED; readValue calls this after seeing only the first letter, so a truncated word
     * fails here.
     */
    public void readLiteral(String word) {
        if (v4.u_2.y(this.position, (String) this.source, word, false)) {
            this.position += word.length();
            return;
        }
        fail(FailureReason.MALFORMED);
        throw null;
    }

    /**
     * Expects position on the opening quote and returns the decoded text with position just past
     * the closing quote; keyMode picks the length limit and the failure reason.
     */
    public String readString(boolean keyMode) {
        expect('"');
        StringBuilder sb = new StringBuilder();
        while (this.position < ((String) this.source).length()) {
            char ch = ((String) this.source).charAt(this.position);
            int i = this.position;
            // Position moves past each character before it is examined, so after the closing quote
            // it already points at what follows.
            this.position = i + 1;
            if (ch == '"') {
                String result = sb.toString();
                n4.k_2.d(result, "toString(...)");
                return result;
            } else if (ch == '\\') {
                if (this.position < ((String) this.source).length()) {
                    int escapeIndex = this.position;
                    this.position = escapeIndex + 1;
                    char escaped = ((String) this.source).charAt(escapeIndex);
                    // These three escapes stand for themselves; b, f, n, r and t map to control
                    // characters, u takes four hex characters, and any other escape letter is
                    // MALFORMED.
                    if (escaped == '\"' || escaped == '/' || escaped == '\\') {
                        sb.append(escaped);
                    } else if (escaped != 'b') {
                        if (escaped != 'f') {
                            if (escaped != 'n') {
                                if (escaped != 'r') {
                                    if (escaped != 't') {
                                        if (escaped != 'u') {
                                            fail(FailureReason.MALFORMED);
                                            throw null;
                                        } else if (this.position + 4 <= ((String) this.source).length()) {
                                            int hex = this.position;
                                            String substring = ((String) this.source).substring(hex, hex + 4);
                                            n4.k_2.d(substring, "substring(...)");
                                            Integer code = v4.u_2.B(16, substring);
                                            if (code != null) {
                                                this.position += 4;
                                                sb.append((char) code.intValue());
                                            } else {
                                                fail(FailureReason.MALFORMED);
                                                throw null;
                                            }
                                        } else {
                                            fail(FailureReason.MALFORMED);
                                            throw null;
                                        }
                                    } else {
                                        sb.append('\t');
                                    }
                                } else {
                                    sb.append('\r');
                                }
                            } else {
                                sb.append('\n');
                            }
                        } else {
                            sb.append('\f');
                        }
                    } else {
                        sb.append('\b');
                    }
                } else {
                    fail(FailureReason.MALFORMED);
                    throw null;
                }
            } else if (ch >= ' ') {
                sb.append(ch);
            } else {
                fail(FailureReason.MALFORMED);
                throw null;
            }
            // The length is checked after each append, so a key may hold 128 characters and the
            // 129th fails with KEY_SIZE; an escape counts as the one character it decodes to.
            int limit = keyMode ? 128 : 65536;
            if (sb.length() > limit) {
                fail(keyMode ? FailureReason.KEY_SIZE : FailureReason.VALUE_SIZE);
                throw null;
            }
        }
        // Reaching the end of input before a closing quote fails as MALFORMED.
        fail(FailureReason.MALFORMED);
        throw null;
    }

    /**
     * Does not skip leading whitespace or check for content after the value; callers handle both.
     * Each container passes depth + 1 to its members, and any depth above 8 fails with DEPTH.
     */
    public void readValue(int depth) {
        if (depth > 8) {
            fail(FailureReason.DEPTH);
            throw null;
        }
        // offset is never reset here, so on one cursor the 1025th value started, nested ones
        // included, fails with COUNT.
        int valueCount = this.offset + 1;
        this.offset = valueCount;
        if (valueCount <= 1024) {
            String str = (String) this.source;
            if (this.position < str.length()) {
                char ch = str.charAt(this.position);
                if (ch == '{') {
                    this.position++;
                    skipWhitespace();
                    if (!tryConsume('}')) {
                        // Decoded keys are collected per object; repeating one within the same
                        // object fails with DUPLICATE.
                        HashSet keys = new HashSet();
                        int count = 0;
                        // After a comma the loop needs another quoted key, so a trailing comma as
                        // in {"a":1,} ends the loop and fails as MALFORMED, as does a key that is
                        // not a string.
                        while (this.position < str.length() && str.charAt(this.position) == '\"') {
                            if (!keys.add(readString(true))) {
                                fail(FailureReason.DUPLICATE);
                                throw null;
                            } else if (count + 1 <= 128) {
                                skipWhitespace();
                                expect(':');
                                skipWhitespace();
                                readValue(depth + 1);
                                skipWhitespace();
                                if (tryConsume('}')) {
                                    return;
                                }
                                expect(',');
                                skipWhitespace();
                                count++;
                            } else {
                                fail(FailureReason.COUNT);
                                throw null;
                            }
                        }
                        fail(FailureReason.MALFORMED);
                        throw null;
                    }
                } else if (ch == '[') {
                    this.position++;
                    skipWhitespace();
                    if (!tryConsume(']')) {
                        int elementCount = 0;
                        while (true) {
                            // An element is read before looking for ']' again, so [1,] fails
                            // inside the nested readValue on the ']'.
                            readValue(depth + 1);
                            int next = elementCount + 1;
                            // Counted after each element is read, so 128 elements pass and the
                            // 129th fails with COUNT once parsed.
                            if (next <= 128) {
                                skipWhitespace();
                                if (tryConsume(']')) {
                                    return;
                                }
                                expect(',');
                                skipWhitespace();
                                elementCount = next;
                            } else {
                                fail(FailureReason.COUNT);
                                throw null;
                            }
                        }
                    }
                } else if (ch == '\"') {
                    readString(false);
                } else if (ch == 't') {
                    readLiteral("true");
                } else if (ch == 'f') {
                    readLiteral("false");
                } else if (ch == 'n') {
                    readLiteral("null");
                } else if (ch == '-' || ('0' <= ch && ch < ':')) {
                    // A lone "-" at the end of input fails here; a "-" followed by anything else
                    // falls to the branches below, so "-a" fails at the 1 to 9 check.
                    if (tryConsume('-') && this.position >= str.length()) {
                        fail(FailureReason.MALFORMED);
                        throw null;
                    } else if (tryConsume('0')) {
                        // A leading zero may not be followed by a digit, so "0" and "0.5" pass but
                        // "01" fails.
                        if (this.position < str.length() && Character.isDigit(str.charAt(this.position))) {
                            fail(FailureReason.MALFORMED);
                            throw null;
                        }
                    } else if (this.position >= str.length()) {
                        fail(FailureReason.MALFORMED);
                        throw null;
                    } else {
                        char first = str.charAt(this.position);
                        if ('1' <= first && first < ':') {
                            while (this.position < str.length() && Character.isDigit(str.charAt(this.position))) {
                                this.position++;
                            }
                        } else {
                            fail(FailureReason.MALFORMED);
                            throw null;
                        }
                    }
                    // A dot needs at least one digit after it, so "1." fails and "1.25" passes.
                    if (tryConsume('.')) {
                        if (this.position >= str.length() || !Character.isDigit(str.charAt(this.position))) {
                            fail(FailureReason.MALFORMED);
                            throw null;
                        }
                        while (this.position < str.length() && Character.isDigit(str.charAt(this.position))) {
                            this.position++;
                        }
                    }
                    // A character passing the check against "eE", then optionally one passing the
                    // check against "+-", must be followed by at least one digit.
                    if (this.position < str.length() && v4.n_2.F("eE", str.charAt(this.position))) {
                        this.position++;
                        if (this.position < str.length() && v4.n_2.F("+-", str.charAt(this.position))) {
                            this.position++;
                        }
                        if (this.position >= str.length() || !Character.isDigit(str.charAt(this.position))) {
                            fail(FailureReason.MALFORMED);
                            throw null;
                        }
                        while (this.position < str.length() && Character.isDigit(str.charAt(this.position))) {
                            this.position++;
                        }
                    }
                } else {
                    fail(FailureReason.MALFORMED);
                    throw null;
                }
            } else {
                fail(FailureReason.MALFORMED);
                throw null;
            }
        } else {
            fail(FailureReason.COUNT);
            throw null;
        }
    }

    /**
     * Requires 1 to 32 bits and no more than bitsRemaining, otherwise throws
     * IllegalArgumentException naming the count. With offset 3 and a request for 7, the first step
     * takes the low 5 bits of the current byte and moves to the next byte, and the last step takes
     * its top 2 bits, giving (low5 << 2) | top2 with offset left at 2.
     */
    public int readBits(int bitCount) {
        if (bitCount < 1 || bitCount > 32 || bitCount > bitsRemaining()) {
            throw new IllegalArgumentException(String.valueOf(bitCount));
        }
        int result = 0;
        // Only when a byte is partly read; with offset 0 the reads below start at a byte boundary.
        if (this.offset > 0) {
            byte[] bytes = (byte[]) this.source;
            int available = 8 - this.offset;
            int min = Math.min(bitCount, available);
            int shift = available - min;
            int index = this.position;
            // Takes the next bits of the partly read byte.
            result = (((255 >> (8 - min)) << shift) & bytes[index]) >> shift;
            bitCount -= min;
            int newOffset = this.offset + min;
            this.offset = newOffset;
            // Finishing a byte resets offset to 0 and steps to the next byte, keeping offset below
            // 8 between calls.
            if (newOffset == 8) {
                this.offset = 0;
                this.position = index + 1;
            }
        }
        if (bitCount > 0) {
            while (bitCount >= 8) {
                byte[] bytes = (byte[]) this.source;
                int index = this.position;
                // Masking with 255 drops the sign extension of Java's signed byte, so a byte of -1
                // adds 255 instead of setting every bit of result.
                result = (result << 8) | (bytes[index] & 255);
                this.position = index + 1;
                bitCount -= 8;
            }
            // A tail shorter than a byte takes the top bits of the current byte and leaves
            // position on it, with offset recording how many were used.
            if (bitCount > 0) {
                int shift = 8 - bitCount;
                byte[] bytes = (byte[]) this.source;
                int index = this.position;
                result = ((((255 >> shift) << shift) & bytes[index]) >> shift) | (result << bitCount);
                this.offset += bitCount;
            }
        }
        return result;
    }

    public int bitsRemaining() {
        // For example, a 4-byte source at position 1 with offset 3 has 3 * 8 - 3 = 21 bits left.
        return ((((byte[]) this.source).length - this.position) * 8) - this.offset;
    }

    public void expect(char c) {
        if (!tryConsume(c)) {
            fail(FailureReason.MALFORMED);
            throw null;
        }
    }

    public void skipWhitespace() {
        while (this.position < ((String) this.source).length() && v4.n_2.F(" \t\r\n", ((String) this.source).charAt(this.position))) {
            this.position++;
        }
    }

    @Override
    public q_2 h(long playTimeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity) {
        return ((D.i_2) this.source).h(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public q_2 j(long playTimeNanos, q_2 initialValue, q_2 targetValue, q_2 initialVelocity) {
        return ((D.i_2) this.source).j(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public int k() {
        return this.position;
    }

    @Override
    public void l(int currentIndex, int targetIndex, int count) {
        int i;
        // Indices are shifted by position only while offset is 0, that is while no d call is
        // unmatched; otherwise they pass through unchanged.
        if (this.offset == 0) {
            i = this.position;
        } else {
            i = 0;
        }
        ((androidx.compose.runtime.c_2) this.source).l(currentIndex + i, targetIndex + i, count);
    }

    @Override
    public Object m() {
        return ((androidx.compose.runtime.c_2) this.source).m();
    }

    @Override
    public int o() {
        return this.offset;
    }

    @Override
    public void c(int index, Object instance) {
        int i;
        // Same shift rule as l.
        if (this.offset == 0) {
            i = this.position;
        } else {
            i = 0;
        }
        ((androidx.compose.runtime.c_2) this.source).c(index + i, instance);
    }

    @Override
    public void d(Object instance) {
        // Each d raises offset and each g lowers it, so the shift in l, c, i and n applies only at
        // the starting level.
        this.offset++;
        ((androidx.compose.runtime.c_2) this.source).d(instance);
    }

    @Override
    public void g() {
        // A g without a matching d is reported through the call below before offset is lowered.
        if (this.offset <= 0) {
            androidx.compose.runtime.o_2.c("OffsetApplier up called with no corresponding down");
        }
        this.offset--;
        ((androidx.compose.runtime.c_2) this.source).g();
    }

    @Override
    public void i(int index, Object instance) {
        int i;
        // Same shift rule as l.
        if (this.offset == 0) {
            i = this.position;
        } else {
            i = 0;
        }
        ((androidx.compose.runtime.c_2) this.source).i(index + i, instance);
    }

    @Override
    public void n(int index, int count) {
        int i;
        // Same shift rule as l.
        if (this.offset == 0) {
            i = this.position;
        } else {
            i = 0;
        }
        ((androidx.compose.runtime.c_2) this.source).n(index + i, count);
    }
}
